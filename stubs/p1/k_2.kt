// Stand-in for Compose's TextAlign constructor (internal to Compose) under the name R8 gave it: TextAlign
// numbers its values 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package p1

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
