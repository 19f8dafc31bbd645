/*
 * Replaces React Native's OkHttp client factory so that every client it builds refuses the listed
 * production hosts and records the API base it last contacted. blockProductionHosts runs as an
 * application interceptor, once per call. logAndRoute runs as a network interceptor, on every hop
 * including followed redirects, and writes observedApiBase and observedApiStatus. These fields are
 * @Volatile so the budget module, reading on another thread, sees the latest write. approved is a
 * separate predicate for the read-only allowlist.
 */
package uz.hata.app

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.facebook.react.modules.network.OkHttpClientProvider
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

internal object ReadonlyNetworkGuard {
  private var lastCall = 0L
  /**
   * Each pattern must match the whole encoded path, so /api2_0/object/by-slug/flat-12 passes, but
   * the same path with a trailing slash or an extra segment does not.
   */
  private val apiPaths = listOf(
    Regex("""/api2_0/board/feed"""),
    Regex("""/api2_0/object-types/tree/"""),
    Regex("""/api2_0/object/by-slug/[a-zA-Z0-9_-]+"""),
    Regex("""/api2_0/analytics/locations/summary"""),
    Regex("""/api2_0/market/overview"""),
    Regex("""/api2_0/public/(complexes|developers|agencies|agents|realtors)"""),
    Regex("""/api2_0/public/(complexes|developers|agencies|agents|realtors)/[a-zA-Z0-9_-]+"""),
    Regex("""/api2_0/public/complexes/[a-zA-Z0-9_-]+/(inventory|objects)"""),
    Regex("""/api2_0/public/complexes/[a-zA-Z0-9_-]+/units/[a-zA-Z0-9_-]+"""),
    Regex("""/api2_0/public/(developers|agencies|agents)/[a-zA-Z0-9_-]+/(objects|units|agents)"""),
  )
  /**
   * Every query parameter name must be in this set; one unknown key rejects the request.
   */
  private val allowedApiQueryKeys = setOf(
    "page","page_size","sort","include","images",
    "currency","lang",
    "q",
    "city_id",
    "area_id",
    "type_id",
    "deal_type_id",
    "region_id",
    "price_min",
    "price_max",
    "price_currency",
    "total_area_min",
    "total_area_max",
    "floor_min",
    "floor_max",
    "limit",
    "rooms",
    "deal_kind",
    "market_type",
    "indexable_only",
    "live_showcase",
  )
  private val allowedInclude = setOf("promotion","type","city","area","type_deal","view_stats","fields")
  @Volatile
  var observedApiBase: String? = null
    private set
  @Volatile
  var observedApiStatus: Int? = null
    private set
  @Volatile
  private var stopped = false

  fun install(context: Context) {
    val preferences = context.getSharedPreferences("readonly_request_budget", Context.MODE_PRIVATE)
    // The factory runs whenever React Native asks for a client, so each such client carries both
    // interceptors.
    OkHttpClientProvider.setOkHttpClientFactory {
      buildClient({ blockProductionHosts(preferences, it) }, { logAndRoute(it) })
    }
  }

  /**
   * Connect timeout is 20 s and read timeout 30 s; redirects, including those that change scheme,
   * are followed, and each one passes the network interceptor again.
   */
  private fun buildClient(interceptor: Interceptor, networkInterceptor: Interceptor): OkHttpClient =
    OkHttpClientProvider.createClientBuilder()
      .followRedirects(true)
      .followSslRedirects(true)
      .retryOnConnectionFailure(true)
      .connectTimeout(20, TimeUnit.SECONDS)
      .readTimeout(30, TimeUnit.SECONDS)
      .addInterceptor(interceptor)
      .addNetworkInterceptor(networkInterceptor)
      .build()

  fun approved(request: Request): Boolean {
    if (request.method !in setOf("GET", "HEAD") || request.body != null) return false
    val url = request.url
    // A URL with no explicit port reports 443 for https, so only the default or an explicit 443
    // passes.
    if (!url.isHttps || url.port != 443 || url.username.isNotEmpty() || url.password.isNotEmpty() || url.fragment != null) return false
    // Any of these headers rejects the request, whatever the host.
    if (listOf("Authorization", "Cookie", "Origin", "Referer", "X-API-Key").any { request.header(it) != null }) return false
    if (url.host == "firsts3.ru") {
      val path = url.encodedPath
      return (path.startsWith("/listing-objects/objects/") || path.startsWith("/listing-objects/external-orgs/"))
        && url.query == null
    }
    if (url.host == "tiles.openfreemap.org") {
      return url.query == null && (
        url.encodedPath == "/planet" ||
          url.encodedPath.startsWith("/planet/") ||
          url.encodedPath.startsWith("/fonts/") ||
          url.encodedPath.startsWith("/styles/liberty") ||
          url.encodedPath.startsWith("/sprites/")
      )
    }
    if (url.host != "listings.example") return false
    if (!apiPaths.any { it.matches(url.encodedPath) }) return false
    if (!allowedApiQueryKeys.containsAll(url.queryParameterNames)) return false
    val page = url.queryParameter("page")?.toIntOrNull() ?: 1
    val size = url.queryParameter("page_size")?.toIntOrNull() ?: 10
    // Missing values default to 1, 10 and 8, so page=3, page_size=20 or limit=9 is rejected.
    if (page !in 1..2 || size !in 1..10) return false
    val limit = url.queryParameter("limit")?.toIntOrNull() ?: 8
    if (limit !in 1..8) return false
    // Empty items are skipped, so include=type,,city passes and include=type,owner fails.
    url.queryParameter("include")?.split(",")?.forEach { item ->
      if (item.isNotEmpty() && item !in allowedInclude) return false
    }
    return true
  }

  private fun blockProductionHosts(preferences: SharedPreferences, chain: Interceptor.Chain): Response {
    val request = chain.request()
    // Runs before any connection is opened: these hosts fail with an IOException, and any other
    // request goes on unchanged. Subdomains are matched only for listings.example.
    if (request.url.host == "s3.firstvds.ru" || request.url.host == "firsts3.ru" || request.url.host == "listings.example" || request.url.host.endsWith(".listings.example")) {
      throw IOException("Production is disabled in ordinary debug builds")
    }
    return chain.proceed(request)
  }

  private fun logAndRoute(chain: Interceptor.Chain): Response {
    // Repeats the host check on every network hop, so a redirect from an allowed host to a blocked
    // one also fails.
    if (chain.request().url.host == "s3.firstvds.ru" || chain.request().url.host == "firsts3.ru" || chain.request().url.host == "listings.example" || chain.request().url.host.endsWith(".listings.example")) {
      throw IOException("Production redirect denied in debug")
    }
    val base = apiBase(chain.request())
    if (base != null) {
      observedApiBase = base
      // Cleared before sending, so a call that throws leaves the status null instead of showing an
      // earlier code; with concurrent calls, the last write wins.
      observedApiStatus = null
      Log.i("HataRuntime", "SEND ${chain.request().method} api=$base")
    }
    val response = chain.proceed(chain.request())
    if (base != null) {
      observedApiStatus = response.code
      Log.i("HataRuntime", "RESPONSE ${response.code} api=$base")
    }
    return response
  }

  fun apiBase(request: Request): String? {
    val path = request.url.encodedPath
    if (!path.startsWith("/api2_0/")) return null
    return request.url.newBuilder()
      .username("")
      .password("")
      .encodedPath("/api2_0")
      .query(null)
      .fragment(null)
      .build()
      .toString()
  }

  /**
   * Returns true for 3xx codes other than 304, so 301 and 307 count and 304 does not.
   */
  fun isRedirect(code: Int): Boolean = code in 300..399 && code != 304
}
