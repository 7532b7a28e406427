// Stand-in for the name R8 gave Compose's FontScaleConverter interface: a(dp) converts dp to sp and
// b(sp) sp to dp; it hands both on as Compose's own interface, so Compose can use an implementation.
package r1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

interface a_2 : FontScaleConverter {
    fun a(dp: Float): Float
    fun b(sp: Float): Float

    override fun convertDpToSp(dp: Float): Float = a(dp)
    override fun convertSpToDp(sp: Float): Float = b(sp)
}
