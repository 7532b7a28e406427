// Stand-in for CameraX's ImageProxy (CameraX is not served): one camera frame, with the face the
// stand-in camera was told it shows; closing it lets the camera hand on the next one.
package capture

import android.graphics.Bitmap
import lifecycle.CameraBinding
import vision.Face

class FrameTracker(private val bitmap: Bitmap, internal val face: Face?) {
    fun toBitmap(): Bitmap = bitmap

    fun close() = CameraBinding.closed(this)
}
