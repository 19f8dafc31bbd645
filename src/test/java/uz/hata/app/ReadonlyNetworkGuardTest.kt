package uz.hata.app

import com.facebook.react.modules.network.OkHttpClientProvider
import okhttp3.Dns
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ReadonlyNetworkGuardTest {
  private fun get(url: String) = Request.Builder().url(url).build()

  private fun approved(url: String) = ReadonlyNetworkGuard.approved(get(url))

  @Test
  fun productionHostsAndRedirectsIntoThemAreDenied() {
    MockWebServer().use { server ->
      val client = OkHttpClientProvider.createClient().newBuilder()
        .dns(object : Dns {
          override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress())
        }).build()
      for (host in listOf("listings.example", "api.listings.example", "firsts3.ru", "s3.firstvds.ru")) {
        assertThrows(IOException::class.java) { client.newCall(get("http://$host:${server.port}/")).execute() }
      }
      assertEquals(0, server.requestCount)
      server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "http://listings.example:${server.port}/"))
      val denied = assertThrows(IOException::class.java) { client.newCall(get(server.url("/go").toString())).execute() }
      assertEquals("Production redirect denied in debug", denied.message)
      assertEquals(1, server.requestCount)
    }
  }

  @Test
  fun approvedRules() {
    val api = "https://listings.example/api2_0"
    assertTrue(approved("$api/board/feed"))
    assertTrue(ReadonlyNetworkGuard.approved(Request.Builder().url("$api/board/feed").head().build()))
    assertFalse(ReadonlyNetworkGuard.approved(Request.Builder().url("$api/board/feed").post("".toRequestBody()).build()))
    assertFalse(approved("http://listings.example/api2_0/board/feed"))
    assertFalse(approved("https://listings.example:8443/api2_0/board/feed"))
    assertFalse(approved("https://user:pass@listings.example/api2_0/board/feed"))
    assertFalse(approved("$api/board/feed#top"))
    for (header in listOf("Authorization", "Cookie", "Origin", "Referer", "X-API-Key")) {
      assertFalse(ReadonlyNetworkGuard.approved(Request.Builder().url("$api/board/feed").header(header, "x").build()))
    }
    assertTrue(approved("https://firsts3.ru/listing-objects/objects/1.jpg"))
    assertTrue(approved("https://firsts3.ru/listing-objects/external-orgs/2.png"))
    assertFalse(approved("https://firsts3.ru/listing-objects/objects/1.jpg?w=1"))
    assertFalse(approved("https://firsts3.ru/other/1.jpg"))
    for (path in listOf("/planet", "/planet/1/2/3.pbf", "/fonts/a.pbf", "/styles/liberty", "/sprites/a.png")) {
      assertTrue(approved("https://tiles.openfreemap.org$path"))
    }
    assertFalse(approved("https://tiles.openfreemap.org/planet?v=1"))
    assertFalse(approved("https://tiles.openfreemap.org/other"))
    assertFalse(approved("https://elsewhere.example/api2_0/board/feed"))
    for (path in listOf(
      "/board/feed", "/object-types/tree/", "/object/by-slug/a-1", "/analytics/locations/summary",
      "/market/overview", "/public/agents", "/public/developers/d1", "/public/complexes/c1/inventory",
      "/public/complexes/c1/units/u1", "/public/agencies/a1/agents",
    )) {
      assertTrue(path, approved("$api$path"))
      assertFalse(path, approved("$api$path/x/y"))
    }
    assertTrue(approved("$api/board/feed?q=x&city_id=1&page=2&page_size=10&limit=8"))
    assertFalse(approved("$api/board/feed?token=x"))
    assertFalse(approved("$api/board/feed?page=3"))
    assertTrue(approved("$api/board/feed?page=abc"))
    assertFalse(approved("$api/board/feed?page_size=11"))
    assertFalse(approved("$api/board/feed?limit=9"))
    assertTrue(approved("$api/board/feed?include=type,,city"))
    assertFalse(approved("$api/board/feed?include=type,owner"))
  }

  @Test
  fun apiBaseAndRedirects() {
    assertEquals(
      "https://listings.example/api2_0",
      ReadonlyNetworkGuard.apiBase(get("https://u:p@listings.example/api2_0/board/feed?page=1#top")),
    )
    assertNull(ReadonlyNetworkGuard.apiBase(get("https://listings.example/other/api2_0/")))
    assertTrue(ReadonlyNetworkGuard.isRedirect(302))
    assertFalse(ReadonlyNetworkGuard.isRedirect(304))
    assertFalse(ReadonlyNetworkGuard.isRedirect(200))
  }
}
