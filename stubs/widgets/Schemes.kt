// Stand-in for material3's lightColorScheme with only the primary colour given (R8's $default form):
// hands on to lightColorScheme.
package widgets

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object Schemes {
    /** Bit 0 of [defaults] clear means [primary] (a packed colour) is given. */
    @JvmStatic
    fun build(defaults: Int, primary: Long): ColorScheme =
        if (defaults and 1 == 0) lightColorScheme(primary = Color(primary.toULong())) else lightColorScheme()
}
