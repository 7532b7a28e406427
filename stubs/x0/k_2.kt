// Stand-in for Compose UI's Modifier companion under the name R8 gave it.
package x0

import androidx.compose.ui.Modifier

object k_2 {
    val a: Modifier = Modifier
}
