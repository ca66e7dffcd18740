/*
 * Exercises CustomNativeAdTemplate only through createNativeAd: each test builds an ad from the
 * stub NativeAd and reads back the asset views of the returned NativeAdView. The view ids tell
 * apart three layouts. The medium layout is used unless smallAdd is the Boolean true; then the
 * small layout is used without video and the media-small layout with it. The tests also pin how
 * style options reach the backgrounds, text colours and padding, which visibility a missing asset
 * gets, which option types are ignored in favour of defaults, and that a malformed colour throws.
 * JUnit builds a fresh instance, and so a fresh factory, for each test.
 */
package com.image.translator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomNativeAdTemplateTest {
    /**
     * Inflates with the Robolectric application's LayoutInflater, so the layouts and R ids resolve
     * from the app's resources.
     */
    private val factory = CustomNativeAdTemplate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
    private val icon = ColorDrawable(Color.RED)
    /**
     * Only the Boolean true selects the small layouts; templateChoiceNeedsBooleanSmallAddAndVideo
     * shows that the string "true" keeps the medium one.
     */
    private val small = mapOf<String, Any>("smallAdd" to true)

    /**
     * Fills every asset, so an asset view left unset or hidden is down to the template; media that
     * is null or has no video steers smallAdd to the small layout.
     */
    private fun fullAd(media: MediaContent?) =
        NativeAd("Headline", "Body", "Install", "Advertiser", "Play", NativeAd.Image(icon), media)

    /**
     * Throws ClassCastException, failing the test, if the template leaves a background that is not
     * a GradientDrawable.
     */
    private fun background(view: View) = view.background as GradientDrawable

    /**
     * A view the template never set maps to null instead of throwing, so the list comparison
     * reports it.
     */
    private fun visibilities(vararg views: View?) = views.map { it?.visibility }

    @Test
    fun mediumAdIsStyledFromOptionsAndBound() {
        // Video is present but smallAdd is absent, so the medium layout is still expected.
        val ad = fullAd(MediaContent(true))
        val options = mapOf<String, Any>(
            "backgroundColor" to "#112233", "textColor" to "#445566", "buttonBackgroundColor" to "#778899",
            "buttonTextColor" to "#AABBCC", "buttonCornerRadius" to 8.0, "adCornerRadius" to 12.0,
            "paddingLeft" to 1, "paddingTop" to 2, "paddingRight" to 3, "paddingBottom" to 4
        )
        val view = factory.createNativeAd(ad, options)

        assertEquals(R.id.ad_media_medium, view.mediaView?.id)
        assertEquals(Color.parseColor("#112233"), background(view).color?.defaultColor)
        // The Double option 12.0 arrives as the Float radius 12f.
        assertEquals(12f, background(view).cornerRadius)
        assertEquals(listOf(1, 2, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        for ((textView, text) in listOf(view.headlineView to "Headline", view.bodyView to "Body", view.advertiserView to "Advertiser")) {
            assertEquals(text, (textView as TextView).text.toString())
            assertEquals(Color.parseColor("#445566"), textView.currentTextColor)
        }
        val button = view.callToActionView as Button
        assertEquals("Install", button.text.toString())
        assertEquals(Color.parseColor("#AABBCC"), button.currentTextColor)
        assertEquals(Color.parseColor("#778899"), background(button).color?.defaultColor)
        assertEquals(8f, background(button).cornerRadius)
        // assertSame: the ImageView gets the icon's own Drawable object.
        assertSame(icon, (view.iconView as ImageView).drawable)
        assertSame(ad.mediaContent, view.mediaView?.mediaContent)
        // Binding goes through setNativeAd, which the stub records as boundAd.
        assertSame(ad, view.boundAd)
    }

    @Test
    fun smallAdWithoutVideoUsesSmallTemplate() {
        val view = factory.createNativeAd(fullAd(MediaContent(false)), small)

        assertEquals(R.id.ad_headline, view.headlineView?.id)
        assertEquals("Headline", (view.headlineView as TextView).text.toString())
        assertEquals("Install", (view.callToActionView as Button).text.toString())
        assertSame(icon, (view.iconView as ImageView).drawable)
        // The small layout carries no media view, so mediaView stays null.
        assertNull(view.mediaView)
    }

    @Test
    fun smallAdWithVideoUsesMediaSmallTemplate() {
        val ad = fullAd(MediaContent(true))
        val view = factory.createNativeAd(ad, small)

        // This id marks the media-small layout.
        assertEquals(R.id.media_ad_media_medium, view.mediaView?.id)
        assertSame(ad.mediaContent, view.mediaView?.mediaContent)
        assertEquals("Body", (view.bodyView as TextView).text.toString())
        assertSame(ad, view.boundAd)
    }

    @Test
    fun templateChoiceNeedsBooleanSmallAddAndVideo() {
        // Null media counts as no video, so smallAdd true gives the small layout.
        assertEquals(R.id.ad_headline, factory.createNativeAd(fullAd(null), small).headlineView?.id)
        // A String "true" is not the Boolean, so the medium layout is kept.
        assertEquals(R.id.ad_headline_medium, factory.createNativeAd(fullAd(null), mapOf("smallAdd" to "true")).headlineView?.id)
    }

    @Test
    fun missingAssetsAreInvisibleInMediumAndGoneInSmallTemplates() {
        val medium = factory.createNativeAd(NativeAd(headline = "Headline"), null)
        // In the medium layout, missing text assets are INVISIBLE and keep their space, while a
        // missing icon is GONE.
        assertEquals(List(3) { View.INVISIBLE }, visibilities(medium.bodyView, medium.callToActionView, medium.advertiserView))
        assertEquals(View.GONE, medium.iconView?.visibility)

        // Both small layouts hide every missing asset with GONE.
        val smallView = factory.createNativeAd(NativeAd(), small)
        assertEquals(List(4) { View.GONE }, visibilities(smallView.headlineView, smallView.bodyView, smallView.iconView, smallView.callToActionView))

        val mediaSmall = factory.createNativeAd(NativeAd(mediaContent = MediaContent(true)), small)
        assertEquals(List(3) { View.GONE }, visibilities(mediaSmall.headlineView, mediaSmall.bodyView, mediaSmall.callToActionView))
    }

    @Test
    fun optionsOfTheWrongTypeFallBackToDefaults() {
        // Each value has the wrong type for its key: an Int colour instead of a String, Int and
        // Float radii instead of Double, and a Long padding instead of an Int.
        val options = mapOf<String, Any>("backgroundColor" to 0x112233, "buttonCornerRadius" to 8, "adCornerRadius" to 12f, "paddingLeft" to 5L)
        val view = factory.createNativeAd(fullAd(null), options)

        // The ignored values fall back to a white background, a radius of 100f on both the ad and
        // its button, and zero padding.
        assertEquals(Color.WHITE, background(view).color?.defaultColor)
        assertEquals(100f, background(view).cornerRadius)
        assertEquals(100f, background(view.callToActionView!!).cornerRadius)
        assertEquals(0, view.paddingLeft)
    }

    @Test(expected = IllegalArgumentException::class)
    fun malformedColourFailsTheAd() {
        // Five hex digits match no format that Color.parseColor accepts, so it throws
        // IllegalArgumentException, and the test expects that exception to leave createNativeAd
        // rather than fall back to a default.
        factory.createNativeAd(fullAd(null), small + ("buttonTextColor" to "#12345"))
    }

    @Test
    fun nullAdGivesStyledUnboundView() {
        // Covers the medium options and the small options alike.
        for (options in listOf(mapOf<String, Any>("backgroundColor" to "#112233"), small + ("backgroundColor" to "#112233"))) {
            val view: NativeAdView = factory.createNativeAd(null, options)
            assertEquals(Color.parseColor("#112233"), background(view).color?.defaultColor)
            // With a null ad the view is still styled, but setNativeAd is never called.
            assertNull(view.boundAd)
        }
    }
}
