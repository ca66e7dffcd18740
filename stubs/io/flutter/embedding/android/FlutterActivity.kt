// Stand-in for the Flutter engine's FlutterActivity (a whole engine, not rebuilt here): an Activity
// that creates its FlutterEngine when created and hands it to configureFlutterEngine.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine(this).also { configureFlutterEngine(it) }
    }

    /**
     * Empty here; Flutter's FlutterActivity registers the app's generated plugins in it.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
}
