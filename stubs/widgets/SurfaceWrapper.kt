// Stand-in for material3's Surface in the compiled form R8 left (one elevation, no border) under the
// name ActivityComposable calls: hands on to Surface, honouring Surface's own default mask.
package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import lambdas.LambdaHolder

object SurfaceWrapper {
    @JvmStatic
    fun render(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, elevation: Float, content: LambdaHolder,
               composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The changed argument is ignored and 0 is passed on, so Compose checks each argument
        // itself rather than relying on the caller's change bits, as compiled Surface does.
        val ui: @Composable () -> Unit = {
            val surface = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0)) modifier else Modifier,
                shape = if (given(1) && shape != null) shape else RectangleShape,
                color = surface,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surface),
                tonalElevation = if (given(4)) elevation.dp else 0.dp,
                content = content as @Composable () -> Unit,
            )
        }
        (ui as (Composer, Int) -> Unit)(composer, 0)
    }
}
