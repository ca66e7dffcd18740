// Stand-in for the Flutter engine (a whole engine, not rebuilt here): only the handle that plugins
// register against; it runs no Dart.
package io.flutter.embedding.engine

import android.content.Context

class FlutterEngine(val context: Context)
