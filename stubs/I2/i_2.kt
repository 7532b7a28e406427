// Stand-in for Compose UI's PathBuilder under the name R8 gave it (its constructor number unused):
// each call hands on to PathBuilder, and L is the builder's own node list.
package I2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class i_2(kind: Int) {
    private val path = PathBuilder()

    val L: List<PathNode> get() = path.nodes

    fun z(x: Float, y: Float) { path.moveTo(x, y) }
    fun x(x: Float, y: Float) { path.lineTo(x, y) }
    fun y(dx: Float, dy: Float) { path.lineToRelative(dx, dy) }
    fun v(dx: Float) { path.horizontalLineToRelative(dx) }
    fun G(dy: Float) { path.verticalLineToRelative(dy) }
    fun q(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { path.curveTo(x1, y1, x2, y2, x3, y3) }
    fun r(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun A(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun p() { path.close() }
}
