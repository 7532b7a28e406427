package app.attendance

/** The photo taken after the blink, as a JPEG, with the measures of the face in it. */
class FaceCapture(val jpeg: ByteArray, val face: FaceInfo)
