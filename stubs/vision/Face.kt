// Stand-in for ML Kit's Face (ML Kit face detection is not served): one detected face, with its box
// in the upright image, head angles and eye-open probabilities.
package vision

import android.graphics.Rect

class Face(
    val boundingBox: Rect,
    val headEulerAngleY: Float,
    val headEulerAngleZ: Float,
    val leftEyeOpenProbability: Float?,
    val rightEyeOpenProbability: Float?,
)
