/*
 * Wraps an OkHttp response body so reads pass through a LimitedSource, while the content type and
 * declared length still come from the wrapped body.
 */
package uz.hata.app

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

private class LimitedResponseBody(
  private val body: ResponseBody,
  maxBytes: Long,
) : ResponseBody() {
  private val stream: BufferedSource = LimitedSource(maxBytes, body.source()).buffer()
  override fun contentType(): MediaType? = body.contentType()
  override fun contentLength(): Long = body.contentLength()
  override fun source(): BufferedSource = stream
}
