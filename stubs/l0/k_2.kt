// Stand-in for the holder of Compose's Composer.Empty under the name R8 gave it.
package l0

import androidx.compose.runtime.Composer

object k_2 {
    val a: Any = Composer.Empty
}
