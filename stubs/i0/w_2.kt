// Stand-in for material3's Icon(ImageVector) in the compiled form R8 left (no content description):
// hands on to Icon, honouring Icon's own default mask.
package i0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object w_2 {
    @JvmStatic
    @JvmName("a")
    fun a(icon: ImageVector, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) {
        val ui: @Composable () -> Unit = {
            Icon(
                icon,
                contentDescription = null,
                modifier = if (defaults and 0b100 == 0 && modifier != null) modifier else Modifier,
                tint = if (defaults and 0b1000 == 0) tint else LocalContentColor.current,
            )
        }
        (ui as (Composer, Int) -> Unit)(composer, 0)
    }
}
