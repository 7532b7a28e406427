// Stand-in for Compose UI's SolidColor constructor taking a packed colour, under the name R8 gave it.
package E0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun H_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
