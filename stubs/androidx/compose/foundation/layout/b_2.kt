// Stand-in for the foundation-layout size and padding helpers R8 merged into b_2 (dp given as Int):
// each hands on to SizeKt / PaddingKt.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    @JvmStatic fun d(modifier: Modifier, padding: Int): Modifier = modifier.padding(padding.dp)

    @JvmStatic fun f(top: Int): Modifier = Modifier.padding(top = top.dp)

    @JvmStatic fun g(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun h(width: Int): Modifier = Modifier.width(width.dp)
}
