// Stand-in for the string-concatenation helper R8 outlined.
package E4

object b_2 {
    @JvmStatic
    fun j(text: String, value: Int): String = text + value
}
