/*
 * Checks the wiring end to end: Robolectric's setup() runs onCreate, which creates the engine and
 * calls MainActivity's configureFlutterEngine. A request under customNativeAd with smallAdd true
 * must then come back from the small layout with its headline set.
 */
package com.image.translator

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun adRequestUnderTheFactoryIdReachesCustomNativeAdTemplate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = GoogleMobileAdsPlugin.loadNativeAd(
            activity.flutterEngine!!, "customNativeAd", NativeAd(headline = "Hello"), mapOf("smallAdd" to true)
        )
        assertEquals(R.id.ad_headline, view.headlineView?.id)
        assertEquals("Hello", (view.headlineView as TextView).text.toString())
    }
}
