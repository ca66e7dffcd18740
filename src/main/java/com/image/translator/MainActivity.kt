/*
 * Registers CustomNativeAdTemplate under the id customNativeAd each time the engine is configured,
 * so the plugin's ad requests for that id reach it.
 */
package com.image.translator

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "customNativeAd", CustomNativeAdTemplate(layoutInflater)
        )
    }
}
