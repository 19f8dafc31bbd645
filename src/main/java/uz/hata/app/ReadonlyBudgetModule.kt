/*
 * Exposes two promise-based methods to JavaScript under the name HataReadonlyBudget: one reports
 * today's remaining request budget, the other a snapshot of runtime flags and of what the network
 * guard last observed.
 */
package uz.hata.app

import android.content.Context
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

internal class ReadonlyBudgetModule(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  override fun getName(): String = "HataReadonlyBudget"

  @ReactMethod
  fun remaining(promise: Promise) {
    val preferences = reactApplicationContext
      .getSharedPreferences("readonly_request_budget", Context.MODE_PRIVATE)
    // Whole UTC days since the epoch. A count stored for another day is treated as 0, so the
    // result is 120 minus today's usage, floored at 0; for example, 130 used gives 0.
    val day = System.currentTimeMillis() / 86_400_000L
    val used = if (preferences.getLong("day", -1) == day) preferences.getInt("api_media", 0) else 0
    promise.resolve((120 - used).coerceAtLeast(0))
  }

  @ReactMethod
  fun runtimeInfo(promise: Promise) {
    val result = Arguments.createMap()
    result.putString("packageId", reactApplicationContext.packageName)
    result.putBoolean("productionReadonly", BuildConfig.PRODUCTION_READONLY)
    result.putString("observedApiBase", ReadonlyNetworkGuard.observedApiBase)
    // The status key is left out while no API response has been seen.
    ReadonlyNetworkGuard.observedApiStatus?.let { result.putInt("observedApiStatus", it) }
    promise.resolve(result)
  }
}
