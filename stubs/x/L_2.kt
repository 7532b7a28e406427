// Stand-in for CameraX's ImageCapture (CameraX is not served here): the flash mode it is set to (D),
// the mode locked while a capture runs (p) and the mode last handed to the camera control (G).
package x

import java.util.concurrent.atomic.AtomicReference

class L_2(private val flashMode: Int) {
    @JvmField val p = AtomicReference<Int?>()

    /** The flash mode the camera control was last given; null before any. */
    @JvmField var cameraFlashMode: Int? = null

    fun D(): Int = flashMode

    fun G() {
        cameraFlashMode = D()
    }
}
