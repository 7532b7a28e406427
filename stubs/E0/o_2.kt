// Stand-in for Compose UI's Color companion in compiled form (packed colour longs): the three read.
package E0

import androidx.compose.ui.graphics.Color

object o_2 {
    val b: Long = Color.Black.value.toLong()
    val c: Long = Color.DarkGray.value.toLong()
    val d: Long = Color.Gray.value.toLong()
}
