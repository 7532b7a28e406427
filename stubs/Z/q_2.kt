// Stand-in for foundation's ColumnScope under the name R8 gave it: the receiver type of the screens.
package Z

typealias q_2 = androidx.compose.foundation.layout.ColumnScope
