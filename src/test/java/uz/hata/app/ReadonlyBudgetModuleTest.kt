package uz.hata.app

import android.content.Context
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.network.OkHttpClientProvider
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadonlyBudgetModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val module = app.reactHost.getNativeModule("HataReadonlyBudget") as ReadonlyBudgetModule

  private fun remaining(day: Long, used: Int): Any? {
    app.getSharedPreferences("readonly_request_budget", Context.MODE_PRIVATE).edit()
      .putLong("day", day).putInt("api_media", used).commit()
    var result: Any? = null
    module.remaining { result = it }
    return result
  }

  private fun runtimeInfo(): WritableMap {
    var result: Any? = null
    module.runtimeInfo { result = it }
    return result as WritableMap
  }

  @Test
  fun remainingIsTodaysAllowanceLeft() {
    val today = System.currentTimeMillis() / 86_400_000L
    assertEquals(75, remaining(today, 45))
    assertEquals(0, remaining(today, 130))
    assertEquals(120, remaining(today - 1, 45))
  }

  @Test
  fun runtimeInfoReportsTheLastApiRequest() {
    val before = runtimeInfo()
    assertEquals("uz.hata.app", before["packageId"])
    assertEquals(false, before["productionReadonly"])
    assertFalse(before.containsKey("observedApiStatus"))
    MockWebServer().use { server ->
      server.enqueue(MockResponse())
      server.enqueue(MockResponse().setResponseCode(404))
      val client = OkHttpClientProvider.createClient()
      client.newCall(Request.Builder().url(server.url("/api2_0/board/feed")).build()).execute().close()
      client.newCall(Request.Builder().url(server.url("/other")).build()).execute().close()
      val after = runtimeInfo()
      assertEquals(server.url("/api2_0").toString(), after["observedApiBase"])
      assertEquals(200, after["observedApiStatus"])
    }
  }
}
