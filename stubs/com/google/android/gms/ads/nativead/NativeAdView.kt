// Stand-in for the Google Mobile Ads SDK's NativeAdView (an ad service, not served here): a plain
// view, inflated from the layouts, that keeps the asset views it is given and the ad bound to it.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null
    var boundAd: NativeAd? = null
        private set

    fun setNativeAd(nativeAd: NativeAd) {
        // Only stores the ad; the SDK's NativeAdView also tracks its impressions and clicks.
        boundAd = nativeAd
    }
}
