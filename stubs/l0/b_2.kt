// Stand-in for Compose's Updater.set as R8 outlined it (block, value, composer): hands on to Updater.
package l0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object b_2 {
    fun <T, V> m(block: T.(V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }
}
