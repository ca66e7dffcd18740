// Stand-in for the Flutter engine's FlutterView (a whole engine, not rebuilt here): a plain Android
// view in which Flutter would draw.
package io.flutter.embedding.android

import android.content.Context
import android.widget.FrameLayout

class FlutterView(context: Context) : FrameLayout(context)
