// Stand-in for Compose UI's Color(Long) (an ARGB long) under the name R8 gave it.
package E0

import androidx.compose.ui.graphics.Color

object B_2 {
    fun b(argb: Long): Color = Color(argb)
}
