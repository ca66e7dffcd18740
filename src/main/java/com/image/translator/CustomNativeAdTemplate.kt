/*
 * Builds Google Mobile Ads native ad views for a Flutter host, choosing one of three layouts per
 * ad. createNativeAd picks a builder from the "smallAdd" option and whether the ad's media content
 * has video. Each builder inflates its layout and reads styling options, falling back to defaults.
 * It then paints a rounded background, registers the asset views on the NativeAdView, fills or
 * hides them from the ad's assets, and binds the ad last. getRoundedCornerDrawable is shared by
 * all builders for both the ad background and the call-to-action button.
 */
package com.image.translator

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Holds only the inflater; every call inflates a fresh view with a null parent, so no view state
 * is shared between ads.
 */
class CustomNativeAdTemplate(
    private val layoutInflater: LayoutInflater
) : GoogleMobileAdsPlugin.NativeAdFactory {
    /**
     * Only a Boolean true under "smallAdd" selects a small layout; null options, a missing key or
     * a non-Boolean value such as the string "true" all fall through to the medium layout.
     */
    override fun createNativeAd(
        nativeAd: NativeAd?,
        customOptions: Map<String, Any>?
    ): NativeAdView {
        val isSmallAd = customOptions?.get("smallAdd") as? Boolean
        return if (isSmallAd == true) {
            // A null ad yields false here, so a null ad with smallAdd true goes to smallNative.
            val hasMediaContent = nativeAd?.mediaContent!=null
            var containsVideoContent = false
            if (hasMediaContent){
                val mediaContent = nativeAd?.mediaContent
                val hasVideoContent = mediaContent?.hasVideoContent()
                if (hasVideoContent == true){
                    containsVideoContent = true
                }
                else{
                    containsVideoContent = false
                }
            }
            else{
                containsVideoContent = false
            }
            // Video ads get the layout with a MediaView; an image-only ad with smallAdd true goes
            // to smallNative, which has no media view.
            if (containsVideoContent){
                smallMediaNative(nativeAd, customOptions)
            }
            else{
                smallNative(nativeAd, customOptions)
            }
        } else {
            mediumNative(nativeAd, customOptions)
        }
    }

    /**
     * Medium layout: media, headline, body, call to action, icon and advertiser, with missing text
     * assets hidden but still taking up space.
     */
    private fun mediumNative(nativeAd: NativeAd?, customOptions: Map<String, Any>?): NativeAdView {
        val adView =
            layoutInflater.inflate(R.layout.medium_template, null) as NativeAdView
        // Colors must be strings Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; any
        // other string makes parseColor throw IllegalArgumentException when parsed below.
        val backgroundColorHex = customOptions?.get("backgroundColor") as? String ?: "#FFFFFF"
        val textColorHex = customOptions?.get("textColor") as? String ?: "#000000"
        val buttonBackgroundColorHex = customOptions?.get("buttonBackgroundColor") as? String ?:     "#0000FF"
        val buttonTextColorHex = customOptions?.get("buttonTextColor") as? String ?: "#FFFFFF"
        // The safe cast accepts only a Double, so an Int value such as 12 falls back to 100f; 12.0
        // gives 12f.
        val buttonCornerRadius =(customOptions?.get("buttonCornerRadius") as? Double)?.toFloat() ?:     100f
        val adCornerRadius = (customOptions?.get("adCornerRadius") as? Double)?.toFloat() ?: 100f
        // Padding must arrive as Int and is applied in pixels; a Double such as 8.0 fails the cast
        // and gives 0.
        val paddingLeft = customOptions?.get("paddingLeft") as? Int ?: 0
        val paddingTop = customOptions?.get("paddingTop") as? Int ?: 0
        val paddingRight = customOptions?.get("paddingRight") as? Int ?: 0
        val paddingBottom = customOptions?.get("paddingBottom") as? Int ?: 0
        val textColor = Color.parseColor(textColorHex)
        val buttonBackgroundColor = Color.parseColor(buttonBackgroundColorHex)
        val buttonTextColor = Color.parseColor(buttonTextColorHex)
        // Replaces the layout's own background with a solid rounded shape; the radius is
        // adCornerRadius on every corner.
        adView.background = getRoundedCornerDrawable(Color.parseColor(backgroundColorHex),     adCornerRadius)
        adView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // Registering each asset view on the NativeAdView tells the SDK which child shows which
        // asset; this must happen before setNativeAd below.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media_medium)
        adView.headlineView = adView.findViewById(R.id.ad_headline_medium)
        adView.bodyView = adView.findViewById(R.id.ad_body_medium)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_medium)
        adView.iconView = adView.findViewById(R.id.ad_app_icon_medium)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser_medium)
        (adView.headlineView as TextView).setTextColor(textColor)
        (adView.bodyView as TextView).setTextColor(textColor)
        (adView.advertiserView as TextView).setTextColor(textColor)
        (adView.headlineView as TextView).text = nativeAd?.headline
        // A null ad leaves the MediaView with null content.
        adView.mediaView?.mediaContent = nativeAd?.mediaContent
        // INVISIBLE keeps the body's space in the layout, unlike the GONE used for the icon below.
        if (nativeAd?.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE;
            (adView.bodyView as TextView).setText(nativeAd.body)
        }
        if (nativeAd?.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            // The cast requires the layout's call-to-action view to be a Button.
            val callToActionButton = adView.callToActionView as Button
            callToActionButton.text = nativeAd.callToAction
            callToActionButton.setBackgroundColor(buttonBackgroundColor)
            callToActionButton.setTextColor(buttonTextColor)
            // This rounded drawable in the button color replaces the plain background set two
            // lines above, so it is what is drawn.
            callToActionButton.background =getRoundedCornerDrawable(buttonBackgroundColor,         buttonCornerRadius)
        }
        // GONE removes the icon's space so neighbouring views can take it.
        if (nativeAd?.icon == null) {
            adView.iconView?.visibility = View.GONE;
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            );
            adView.iconView?.visibility = View.VISIBLE;
        }
        if (nativeAd?.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE;
        } else {
            adView.advertiserView?.visibility = View.VISIBLE;
            (adView.advertiserView as TextView).text = nativeAd.advertiser;
        }
        // Binding comes last, after every asset view is registered and filled; a null ad returns
        // the styled view unbound.
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }
        return adView
    }

    /**
     * Solid fill with one radius, in pixels, for all four corners and no stroke; for example,
     * (white, 100f) gives a white shape with corners rounded by 100 pixels.
     */
    private fun getRoundedCornerDrawable(color: Int, cornerRadius: Float): Drawable {
        val shape = GradientDrawable()
        shape.cornerRadius = cornerRadius
        shape.setColor(color)
        return shape
    }

    /**
     * Small layout without media: headline, icon, body and call to action, with missing assets set
     * to GONE so the row collapses.
     */
    private fun smallNative(nativeAd: NativeAd?, customOptions: Map<String, Any>?): NativeAdView {
        val adView =
            layoutInflater.inflate(R.layout.small_template, null) as NativeAdView
        val backgroundColorHex = customOptions?.get("backgroundColor") as? String ?: "#FFFFFF"
        val textColorHex = customOptions?.get("textColor") as? String ?: "#000000"
        val buttonBackgroundColorHex = customOptions?.get("buttonBackgroundColor") as? String ?:     "#0000FF"
        val buttonTextColorHex = customOptions?.get("buttonTextColor") as? String ?: "#FFFFFF"
        val buttonCornerRadius =(customOptions?.get("buttonCornerRadius") as? Double)?.toFloat() ?:     100f
        val adCornerRadius = (customOptions?.get("adCornerRadius") as? Double)?.toFloat() ?: 100f
        val paddingLeft = customOptions?.get("paddingLeft") as? Int ?: 0
        val paddingTop = customOptions?.get("paddingTop") as? Int ?: 0
        val paddingRight = customOptions?.get("paddingRight") as? Int ?: 0
        val paddingBottom = customOptions?.get("paddingBottom") as? Int ?: 0
        val textColor = Color.parseColor(textColorHex)
        val buttonBackgroundColor = Color.parseColor(buttonBackgroundColorHex)
        val buttonTextColor = Color.parseColor(buttonTextColorHex)
        adView.background = getRoundedCornerDrawable(Color.parseColor(backgroundColorHex),     adCornerRadius)
        adView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action_small)
        // Looked up directly rather than registered as advertiserView, and only its text color is
        // set here.
        val adAdvertiserOrStoreView = adView.findViewById<TextView>(R.id.ad_advertiser_or_store)
        (adView.headlineView as TextView).setTextColor(textColor)
        (adView.bodyView as TextView).setTextColor(textColor)
        adAdvertiserOrStoreView.setTextColor(textColor)
        val headline = nativeAd?.headline
        // Both checks are needed for the smart cast; a missing headline removes the headline view.
        if (nativeAd != null && headline != null) {
            val headlineView = adView.headlineView
            if (headlineView is TextView) {
                headlineView.text = headline
            }
        } else {
            adView.headlineView?.visibility = View.GONE
        }
        if (nativeAd?.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE;
            (adView.bodyView as TextView).setText(nativeAd.body)
        }
        // Sets the drawable only if the icon view is an ImageView, but shows the view either way.
        if (nativeAd?.icon != null) {
            val iconView = adView.iconView
            if (iconView is ImageView) {
                iconView.setImageDrawable(nativeAd.icon!!.drawable)
            }
            adView.iconView?.visibility = View.VISIBLE
        } else {
            adView.iconView?.visibility = View.GONE
        }


        val callToAction = nativeAd?.callToAction
        if (nativeAd != null && callToAction != null) {
            val callToActionView = adView.callToActionView
            // The text is set only for a Button, yet the styling below casts unconditionally, so
            // the view must still be a Button.
            if (callToActionView is Button) {
                callToActionView.text = callToAction
            }
            val callToActionButton = adView.callToActionView as Button
            callToActionButton.setBackgroundColor(buttonBackgroundColor)
            callToActionButton.setTextColor(buttonTextColor)
            callToActionButton.background =
                getRoundedCornerDrawable(buttonBackgroundColor, buttonCornerRadius)
        } else {
            // With no call-to-action text the button is removed rather than shown empty.
            adView.callToActionView?.visibility = View.GONE
        }
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }
        return adView
    }

    /**
     * True only when the store is non-empty and the advertiser is null or empty; a null ad makes
     * the store null, so the result is false. If both are set it is also false.
     */
    private fun adHasOnlyStore(nativeAd: NativeAd?): Boolean {
        val store = nativeAd?.store
        val advertiser = nativeAd?.advertiser
        return !store.isNullOrEmpty() && advertiser.isNullOrEmpty()
    }

    /**
     * Same flow as smallNative on the media layout, but with a MediaView in place of the icon; the
     * icon view is neither registered nor filled here.
     */
    private fun smallMediaNative(nativeAd: NativeAd?, customOptions: Map<String, Any>?): NativeAdView {
        val adView =
            layoutInflater.inflate(R.layout.media_small_template, null) as NativeAdView
        val backgroundColorHex = customOptions?.get("backgroundColor") as? String ?: "#FFFFFF"
        val textColorHex = customOptions?.get("textColor") as? String ?: "#000000"
        val buttonBackgroundColorHex = customOptions?.get("buttonBackgroundColor") as? String ?:     "#0000FF"
        val buttonTextColorHex = customOptions?.get("buttonTextColor") as? String ?: "#FFFFFF"
        val buttonCornerRadius =(customOptions?.get("buttonCornerRadius") as? Double)?.toFloat() ?:     100f
        val adCornerRadius = (customOptions?.get("adCornerRadius") as? Double)?.toFloat() ?: 100f
        val paddingLeft = customOptions?.get("paddingLeft") as? Int ?: 0
        val paddingTop = customOptions?.get("paddingTop") as? Int ?: 0
        val paddingRight = customOptions?.get("paddingRight") as? Int ?: 0
        val paddingBottom = customOptions?.get("paddingBottom") as? Int ?: 0
        val textColor = Color.parseColor(textColorHex)
        val buttonBackgroundColor = Color.parseColor(buttonBackgroundColorHex)
        val buttonTextColor = Color.parseColor(buttonTextColorHex)
        adView.background = getRoundedCornerDrawable(Color.parseColor(backgroundColorHex),     adCornerRadius)
        adView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // The MediaView must be registered so the SDK can render the video content assigned below.
        adView.mediaView = adView.findViewById<MediaView>(R.id.media_ad_media_medium)
        adView.headlineView = adView.findViewById(R.id.media_ad_headline)
        adView.bodyView = adView.findViewById(R.id.media_ad_body)
        adView.callToActionView = adView.findViewById(R.id.media_ad_call_to_action_small)
        val adAdvertiserOrStoreView = adView.findViewById<TextView>(R.id.media_ad_advertiser_or_store)
        // createNativeAd routes only ads whose media content has video to this builder, so the
        // content set here normally carries video.
        adView.mediaView?.mediaContent = nativeAd?.mediaContent
        (adView.headlineView as TextView).setTextColor(textColor)
        (adView.bodyView as TextView).setTextColor(textColor)
        adAdvertiserOrStoreView.setTextColor(textColor)
        val headline = nativeAd?.headline
        if (nativeAd != null && headline != null) {
            val headlineView = adView.headlineView
            if (headlineView is TextView) {
                headlineView.text = headline
            }
        } else {
            // A null ad also lands here, hiding the headline.
            adView.headlineView?.visibility = View.GONE
        }
        // GONE collapses the body line when the ad has no body text.
        if (nativeAd?.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).setText(nativeAd.body)
        }


        val callToAction = nativeAd?.callToAction
        if (nativeAd != null && callToAction != null) {
            val callToActionView = adView.callToActionView
            if (callToActionView is Button) {
                callToActionView.text = callToAction
            }
            val callToActionButton = adView.callToActionView as Button
            callToActionButton.setBackgroundColor(buttonBackgroundColor)
            callToActionButton.setTextColor(buttonTextColor)
            callToActionButton.background =
                getRoundedCornerDrawable(buttonBackgroundColor, buttonCornerRadius)
        } else {
            // GONE leaves no empty button space when the ad has no call to action.
            adView.callToActionView?.visibility = View.GONE
        }
        // Bound only after all assets and styling are applied; a null ad returns the unbound view.
        if (nativeAd != null) {
            adView.setNativeAd(nativeAd)
        }
        return adView
    }
}
