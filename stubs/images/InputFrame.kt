// Stand-in for ML Kit's InputImage (ML Kit face detection is not served): the image a detector is
// given, made from a camera frame, as InputImage.fromMediaImage makes it.
package images

import capture.FrameTracker

class InputFrame(frame: FrameTracker) {
    val width: Int
    val height: Int
    /** The face the stand-in camera put in this frame; only the stand-in detector reads it. */
    val shownFace = frame.face

    init {
        val bitmap = frame.toBitmap()
        width = bitmap.width
        height = bitmap.height
    }
}
