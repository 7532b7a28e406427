// Stand-in for Compose UI's ImageVector under the name R8 gave it.
package K0

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
