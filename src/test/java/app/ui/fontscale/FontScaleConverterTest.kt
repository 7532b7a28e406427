/*
 * Checks that a converter built from the sp table 8, 10, 20 and the dp table 12, 15, 24 maps sizes
 * both ways, rejects bad tables and compares by content.
 */
package app.ui.fontscale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FontScaleConverterTest {
    private val converter = FontScaleConverter(floatArrayOf(8f, 10f, 20f), floatArrayOf(12f, 15f, 24f))

    @Test
    fun convertsThroughTheTablesBothWays() {
        assertEquals(15f, converter.convertSpToDp(10f), 0.001f)
        assertEquals(-15f, converter.convertSpToDp(-10f), 0.001f)
        // 15 sp lies halfway between the entries 10 and 20, so the expected dp lies halfway
        // between 15 and 24.
        assertEquals(19.5f, converter.convertSpToDp(15f), 0.001f)
        // Below the first entry the expected ratio is that of 8 to 12: 4 × 1.5 = 6.
        assertEquals(6f, converter.convertSpToDp(4f), 0.001f)
        // Past the last entry the ratio 24/20 holds: 40 × 1.2 = 48.
        assertEquals(48f, converter.convertSpToDp(40f), 0.001f)
        assertEquals(10f, converter.convertDpToSp(15f), 0.001f)
        assertEquals(15f, converter.convertDpToSp(19.5f), 0.001f)
    }

    @Test
    fun refusesTablesOfDifferentOrZeroLength() {
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(1f), floatArrayOf(1f, 2f)) }
        assertThrows(IllegalArgumentException::class.java) { FontScaleConverter(floatArrayOf(), floatArrayOf()) }
        assertEquals(converter, FontScaleConverter(floatArrayOf(8f, 10f, 20f), floatArrayOf(12f, 15f, 24f)))
        assertEquals(converter.hashCode(), FontScaleConverter(floatArrayOf(8f, 10f, 20f), floatArrayOf(12f, 15f, 24f)).hashCode())
    }
}
