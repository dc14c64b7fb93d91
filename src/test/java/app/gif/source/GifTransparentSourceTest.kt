package app.gif.source

import okio.Buffer
import okio.buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Test

class GifTransparentSourceTest {
    private fun gif(delayLo: Int) = byteArrayOf(0x47, 0x00, 0x21, 0xF9.toByte(), 0x04, 0x05, delayLo.toByte(), 0x00, 0x07, 0x00, 0x3B)

    private fun rewrite(bytes: ByteArray) = GifTransparentSource(Buffer().write(bytes)).buffer().readByteArray()

    @Test
    fun frameDelaysBelowTwoBecomeTenOthersStay() {
        assertArrayEquals(gif(10), rewrite(gif(0)))
        assertArrayEquals(gif(10), rewrite(gif(1)))
        assertArrayEquals(gif(2), rewrite(gif(2)))
        assertArrayEquals(gif(10) + gif(5), rewrite(gif(1) + gif(5)))
    }
}
