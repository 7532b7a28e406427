/*
 * Converts between sp and dp through two parallel lookup tables. It builds a
 * FontScaleConverterTable on each call and swaps the tables for the dp-to-sp direction. Equality,
 * hashing and toString all use the array contents.
 */
package app.ui.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable
import java.util.Arrays

class FontScaleConverter(@JvmField val fromSpValues: FloatArray, @JvmField val toDpValues: FloatArray) :
    androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    init {
        // Both tables are indexed together by FontScaleConverterTable, so their lengths must match and be nonzero.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Passing toDpValues as the source table makes the same convertSpToDp lookup run in reverse,
     * from dp to sp.
     */
    override fun convertDpToSp(dp: Float): Float = FontScaleConverterTable(toDpValues, fromSpValues).convertSpToDp(dp)
    override fun convertSpToDp(sp: Float): Float = FontScaleConverterTable(fromSpValues, toDpValues).convertSpToDp(sp)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        // Arrays.equals compares element by element, so two converters with separately allocated
        // but equal tables are equal.
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    /**
     * The hash is derived from the same contents as equals, so equal converters always hash alike.
     */
    override fun hashCode(): Int = Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues)

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + Arrays.toString(fromSpValues) +
            ", toDpValues=" + Arrays.toString(toDpValues) + "}"
}
