// Stand-in for the Flutter engine's host activity, which no registry here serves: a plain activity
// that opens; nothing of the engine is rebuilt.
package io.flutter.embedding.android

import android.app.Activity

open class FlutterActivity : Activity()
