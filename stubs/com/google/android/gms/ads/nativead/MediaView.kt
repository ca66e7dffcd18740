// Stand-in for the Google Mobile Ads SDK's MediaView (an ad service, not served here): a plain view,
// inflated from the layouts, that keeps the media content it is given to show.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Only kept here; the SDK's MediaView also renders the content.
     */
    var mediaContent: MediaContent? = null
}
