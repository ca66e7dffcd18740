// Stand-in for the google_mobile_ads Flutter plugin (the host that calls the app's ad factory, not
// served here): keeps the factories registered per engine and id, and hands a loaded ad and the
// options that the app's Dart side sends to the factory registered under the requested id.
package io.flutter.plugins.googlemobileads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.embedding.engine.FlutterEngine

class GoogleMobileAdsPlugin {
    interface NativeAdFactory {
        fun createNativeAd(nativeAd: NativeAd?, customOptions: Map<String, Any>?): NativeAdView
    }

    companion object {
        private val factories = mutableMapOf<FlutterEngine, MutableMap<String, NativeAdFactory>>()

        @JvmStatic
        fun registerNativeAdFactory(engine: FlutterEngine, factoryId: String, factory: NativeAdFactory) {
            // A repeated id silently replaces the earlier factory here, whereas the plugin keeps
            // the first one and returns false.
            factories.getOrPut(engine) { mutableMapOf() }[factoryId] = factory
        }

        /** An ad request from the Dart side: fails when no factory is registered under the id. */
        @JvmStatic
        fun loadNativeAd(
            engine: FlutterEngine,
            factoryId: String,
            nativeAd: NativeAd,
            customOptions: Map<String, Any>?
        ): NativeAdView {
            val factory = factories[engine]?.get(factoryId)
                ?: throw IllegalStateException("No NativeAdFactory registered under $factoryId")
            return factory.createNativeAd(nativeAd, customOptions)
        }
    }
}
