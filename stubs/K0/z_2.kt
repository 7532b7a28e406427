// Stand-in for Compose UI's DefaultFillType holder under the name R8 gave it.
package K0

import androidx.compose.ui.graphics.vector.DefaultFillType

object z_2 {
    val a = DefaultFillType
}
