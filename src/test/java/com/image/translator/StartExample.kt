/*
 * Follows one request from activity start to a filled view. onCreate registers the factory, and
 * loadNativeAd hands it the ad and three colour options. The returned view's asset views are then
 * read back as text.
 */
package com.image.translator

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start example, not a test: launches MainActivity under Robolectric, requests one native
 * ad through the plugin as the app's Dart side would, and prints what the ad view shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    /**
     * Formats an ARGB int as # followed by eight uppercase hex digits, so opaque red 0xFFFF0000
     * gives #FFFF0000; null stays null and prints as "null".
     */
    private fun hex(color: Int?) = color?.let { String.format("#%08X", it) }

    /**
     * Yields null when the view has no GradientDrawable background, where the tests' cast would
     * throw instead.
     */
    private fun colour(view: View?) = hex((view?.background as? GradientDrawable)?.color?.defaultColor)

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The store and icon are null and the media has no video.
        val ad = NativeAd("Translate any photo", "Point your camera at text.", "Install", "Example Apps", null, null, MediaContent(false))
        // No smallAdd key, so the medium layout is expected and the first line should read
        // medium_template.
        val options = mapOf<String, Any>("backgroundColor" to "#FFF3E0", "textColor" to "#212121", "buttonBackgroundColor" to "#E65100")
        val view = GoogleMobileAdsPlugin.loadNativeAd(activity.flutterEngine!!, "customNativeAd", ad, options)
        val headline = view.headlineView as TextView
        val button = view.callToActionView as TextView
        // Any headline id other than the two listed falls to media_small_template.
        println("layout: " + mapOf(R.id.ad_headline_medium to "medium_template", R.id.ad_headline to "small_template")
            .getOrDefault(headline.id, "media_small_template"))
        println("headline: ${headline.text}, text colour ${hex(headline.currentTextColor)}")
        println("body: ${(view.bodyView as TextView).text}")
        // buttonTextColor is not passed, so the printed text colour is the template's own default.
        println("button: ${button.text}, text colour ${hex(button.currentTextColor)}, colour ${colour(button)}")
        println("background: ${colour(view)}")
    }
}
