// Stand-in for the Google Mobile Ads SDK's MediaContent (an ad service, not served here): an ad's
// main media, which may or may not hold a video.
package com.google.android.gms.ads.nativead

class MediaContent(private val videoContent: Boolean) {
    fun hasVideoContent(): Boolean = videoContent
}
