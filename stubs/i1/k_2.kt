// Stand-in for Compose's FontWeight companion under the name R8 gave it: the weight read.
package i1

import androidx.compose.ui.text.font.FontWeight

object k_2 {
    val Q: FontWeight = FontWeight.Bold
}
