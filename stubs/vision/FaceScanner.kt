// Stand-in for ML Kit's FaceDetector (ML Kit face detection is not served).
package vision

import com.google.android.gms.tasks.Task
import images.InputFrame

interface FaceScanner {
    /** Finds the faces in [frame]; the task completes on the detector's own thread. */
    fun process(frame: InputFrame): Task<List<Face>>
}
