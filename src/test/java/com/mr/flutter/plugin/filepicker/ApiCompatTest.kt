/*
 * Robolectric tests for ApiCompat. One expects setViewImportantForAutofill to leave the given
 * autofill flag on a FlutterView. The other expects the builder from newAudioFocusRequestBuilder
 * to build a request that keeps the focus gain it was given.
 */
package com.mr.flutter.plugin.filepicker

import android.media.AudioManager
import android.view.View
import io.flutter.embedding.android.FlutterView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiCompatTest {
    @Test
    fun setsImportantForAutofillOnTheFlutterView() {
        val flutterView = FlutterView(RuntimeEnvironment.getApplication())
        ApiCompat.setViewImportantForAutofill(flutterView, View.IMPORTANT_FOR_AUTOFILL_NO)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, flutterView.importantForAutofill)
    }

    @Test
    fun buildsAnAudioFocusRequestForTheFocusGain() {
        val request = ApiCompat.newAudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, request.focusGain)
    }
}
