// Stand-in for the font-scale table lookup that R8 renamed n3.u_2 (Compose's FontScaleConverterTable
// lookupAndInterpolate, which Compose keeps private): the same table walk, written from its caller.
package n3

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign

object u_2 {
    /** Maps [value] from the [from] table to the [to] table: exact entries, linear between entries,
     *  from zero below the first, and by the last entry's ratio past the last; the sign is kept. */
    fun c(value: Float, from: FloatArray, to: FloatArray): Float {
        val magnitude = abs(value)
        val index = Arrays.binarySearch(from, magnitude)
        if (index >= 0) {
            return sign(value) * to[index]
        }
        val lower = -(index + 1) - 1
        if (lower >= from.size - 1) {
            val last = from.size - 1
            return if (from[last] == 0f) 0f else value * (to[last] / from[last])
        }
        val startFrom = if (lower == -1) 0f else from[lower]
        val startTo = if (lower == -1) 0f else to[lower]
        val fraction = ((magnitude - startFrom) / (from[lower + 1] - startFrom)).coerceIn(0f, 1f)
        return sign(value) * (startTo + (to[lower + 1] - startTo) * fraction)
    }
}
