// Stand-in for the name R8 gave androidx.core.util.Consumer: a(value) hands on to accept(value).
package G1

import androidx.core.util.Consumer

fun interface a_2 : Consumer<Any?> {
    fun a(value: Any?) = accept(value)
}
