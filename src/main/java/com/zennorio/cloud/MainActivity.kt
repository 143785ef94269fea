/*
 * Hosts the Flutter UI that HomeActivity's play button opens.
 */
package com.zennorio.cloud

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
