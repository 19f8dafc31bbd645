// Stand-in for React Native's ReactHost: no JavaScript runtime; it keeps the packages it is given
// and hands JavaScript's side the native module of a name, built from them.
package com.facebook.react

import android.content.Context
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  fun getNativeModule(name: String): NativeModule? {
    val reactContext = ReactApplicationContext(context)
    return packages.flatMap { it.createNativeModules(reactContext) }.firstOrNull { it.getName() == name }
  }
}
