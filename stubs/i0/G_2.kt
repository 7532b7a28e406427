// Stand-in for material3's indeterminate CircularProgressIndicator in its compiled form (colours as
// packed longs): hands on to it, honouring its own default mask.
package i0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object G_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
          changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // changed is ignored: the indicator always runs with a changed mask of 0, whereas
        // material3's compiled form uses the caller's mask to decide whether it can skip.
        val ui: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                color = if (given(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (given(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (given(4)) strokeCap(strokeCap) else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
        (ui as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun strokeCap(value: Int): StrokeCap = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}
