// Stand-in for R8's one-argument ImageVector.Builder (the material icon form: 24 dp, a 24 x 24
// viewport) and its addPath with a fill: hands on to ImageVector.Builder.
package K0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds the path made of [nodes] with [fill]; entries that are no PathNode draw nothing. */
        @JvmStatic
        fun a(builder: d_2, nodes: ArrayList<*>, fill: Brush) {
            builder.builder.addPath(nodes.filterIsInstance<PathNode>(), fill = fill)
        }
    }
}
