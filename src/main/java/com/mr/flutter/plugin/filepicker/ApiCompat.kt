package com.mr.flutter.plugin.filepicker

import android.media.AudioFocusRequest
import io.flutter.embedding.android.FlutterView

/** Calls into framework APIs that only exist on newer Android versions. */
object ApiCompat {
    /**
     * Requires API 26 or later; callers must check SDK_INT first.
     */
    @JvmStatic
    fun setViewImportantForAutofill(flutterView: FlutterView, importantForAutofill: Int) {
        flutterView.setImportantForAutofill(importantForAutofill)
    }

    /**
     * Also API 26+; focusGain is an AudioManager focus-gain type.
     */
    @JvmStatic
    fun newAudioFocusRequestBuilder(focusGain: Int): AudioFocusRequest.Builder {
        return AudioFocusRequest.Builder(focusGain)
    }
}
