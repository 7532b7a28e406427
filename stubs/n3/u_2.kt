// Stand-in for the font-scale table lookup that R8 renamed n3.u_2: hands on to Compose's FontScaleConverterTable.
package n3

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object u_2 {
    /** Maps [value] from the [from] table to the [to] table, by Compose's own table walk. */
    fun c(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
