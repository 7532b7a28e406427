// Stand-in for foundation's Arrangement under the name R8 gave it: the two arrangements read.
package Z

import androidx.compose.foundation.layout.Arrangement

object f {
    val a: Arrangement.Horizontal = Arrangement.Start
    val b: Arrangement.Vertical = Arrangement.Top
}
