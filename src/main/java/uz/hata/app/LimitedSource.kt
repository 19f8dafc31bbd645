/*
 * Forwards reads from a source while keeping a running byte count, and fails once that count
 * passes maxBytes.
 */
package uz.hata.app

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import java.io.IOException

internal class LimitedSource(
  private val maxBytes: Long,
  source: BufferedSource,
) : ForwardingSource(source) {
  var total = 0L
  override fun read(sink: Buffer, byteCount: Long): Long {
    val read = super.read(sink, byteCount)
    if (read > 0) total += read
    // End of stream returns -1 and is not counted. With maxBytes 100, reads of 60 then 50 make
    // total 110, so the second read closes the source and throws.
    if (total > maxBytes) {
      close()
      throw IOException("Readonly streaming size limit exceeded")
    }
    return read
  }
}
