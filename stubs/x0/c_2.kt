// Stand-in for Compose UI's Alignment companion under the name R8 gave it: the two alignments read.
package x0

import androidx.compose.ui.Alignment

object c_2 {
    val T: Alignment.Vertical = Alignment.CenterVertically
    val V: Alignment.Horizontal = Alignment.Start
}
