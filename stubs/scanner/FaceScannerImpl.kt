// Stand-in for ML Kit's face detector (no served package detects faces): it reports the face that
// the stand-in camera put in the frame, on a thread of its own as the real detector works.
package scanner

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import images.InputFrame
import java.util.concurrent.Executors
import vision.Face
import vision.FaceScanner

class FaceScannerImpl : FaceScanner {
    private val worker = Executors.newSingleThreadExecutor()

    override fun process(frame: InputFrame): Task<List<Face>> {
        val faces = TaskCompletionSource<List<Face>>()
        worker.execute { faces.setResult(listOfNotNull(frame.shownFace)) }
        return faces.task
    }

    fun close() {
        worker.shutdown()
    }
}
