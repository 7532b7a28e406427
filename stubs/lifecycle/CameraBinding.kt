// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served): a camera that shows what it is
// given through feed(), handing each frame, one at a time, to the analyzer bound to it.
package lifecycle

import android.graphics.Bitmap
import capture.FrameTracker
import java.util.ArrayDeque
import java.util.concurrent.Executor
import vision.Face

object CameraBinding {
    private val waiting = ArrayDeque<FrameTracker>()
    private var open: FrameTracker? = null
    private var executor: Executor? = null
    private var analyzer: ((FrameTracker) -> Unit)? = null

    /** Binds an analyzer to the front camera, as bindToLifecycle with an ImageAnalysis use case. */
    @Synchronized
    fun bind(executor: Executor, analyzer: (FrameTracker) -> Unit) {
        this.executor = executor
        this.analyzer = analyzer
        next()
    }

    /** Unbinds every use case; frames not yet analysed are dropped. */
    @Synchronized
    fun releaseAll() {
        executor = null
        analyzer = null
        open = null
        waiting.clear()
    }

    /** The camera sees [face] (or no face) in its next frame, of [width] by [height] pixels. */
    @Synchronized
    fun feed(face: Face?, width: Int = 480, height: Int = 640) {
        waiting.add(FrameTracker(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), face))
        next()
    }

    @Synchronized
    internal fun closed(frame: FrameTracker) {
        if (open === frame) {
            open = null
            next()
        }
    }

    // Like ImageAnalysis, a frame is handed on only once the one before it has been closed.
    private fun next() {
        val run = analyzer ?: return
        val on = executor ?: return
        if (open != null) return
        val frame = waiting.poll() ?: return
        open = frame
        on.execute { run(frame) }
    }
}
