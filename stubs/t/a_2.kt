// Stand-in for CameraX's DeviceQuirks (CameraX is not served here): a holds the quirks of this device,
// and v(type) gives the one of that type, or null.
package t

class a_2(private val quirks: List<Any>) {
    fun v(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        /** No camera device is known here, so it has no quirks. */
        @JvmField val a = a_2(emptyList())
    }
}
