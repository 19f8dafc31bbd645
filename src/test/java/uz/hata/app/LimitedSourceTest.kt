package uz.hata.app

import okio.Buffer
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class LimitedSourceTest {
  @Test
  fun failsAndClosesPastTheLimit() {
    val upstream = ByteArray(120).inputStream().source().buffer()
    val source = LimitedSource(100, upstream)
    assertEquals(60L, source.read(Buffer(), 60))
    assertThrows(IOException::class.java) { source.read(Buffer(), 60) }
    assertFalse(upstream.isOpen)
  }

  @Test
  fun endOfStreamIsNotCounted() {
    val source = LimitedSource(100, Buffer().write(ByteArray(100)))
    assertEquals(100L, source.read(Buffer(), 100))
    assertEquals(-1L, source.read(Buffer(), 100))
    assertEquals(100L, source.total)
  }
}
