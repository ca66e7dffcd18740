// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not served here): a loaded ad
// holding the assets that the app's ad factory reads.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable

class NativeAd(
    val headline: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val advertiser: String? = null,
    val store: String? = null,
    val icon: Image? = null,
    val mediaContent: MediaContent? = null
) {
    class Image(val drawable: Drawable?)
}
