/*
 * Runs the face-scan screen: camera frames go to a face detector, and a live face is accepted only
 * after the eyes are seen open, then closed, then open again. ScanScreen remembers the phase, the
 * phase's start time and an error text, and hands them to a DetectorHolder with each frame.
 * detectFace turns the frame into a FaceCapture or null, and step then moves the phase on, writing
 * those states so that the screen's text recomposes. A capture goes out through the holder's
 * onFound only on the move into CAPTURING; after that, step ignores further frames.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.attendance.ComposeSingletons
import app.attendance.DetectionPhase
import app.attendance.DetectorHolder
import app.attendance.FaceCapture
import app.attendance.FaceDetectContinuation
import app.attendance.FaceInfo
import app.attendance.ResourceCloser
import app.attendance.ScanBarContent
import images.InputFrame
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import scanner.FaceScannerImpl
import vision.Face

/** The face-scan screen and its detection: a blink shows a live face before the photo is taken. */
object FaceScan {
    /** Eyes count as open at or above this probability, and as closed at or below [CLOSED]. */
    const val OPEN = 0.7f
    /**
     * Probabilities strictly between CLOSED and OPEN move no phase, so half-closed eyes neither
     * start nor finish a blink.
     */
    const val CLOSED = 0.3f

    /** A blink, once the open eyes were seen, must be done within this time. */
    const val BLINK_WINDOW_MS = 5_000L

    /** The scan screen: [onCapture] takes the capture, [onError] an error message, [onCancel] cancels. */
    @JvmStatic
    fun screen(onCapture: (Any?) -> Any?, onError: (Any?) -> Any?, onCancel: () -> Any?, composer: Composer, changed: Int) {
        // The restart group lets Compose rerun just this call. endRestartGroup gives null when
        // nothing inside it read state, and then no recompose scope is set.
        val restart = composer.startRestartGroup(-1309270218)
        val ui: @Composable () -> Unit = { ScanScreen(onCapture, onError, onCancel) }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(restart, 0)
        // On recomposition, Compose calls the ScanBarContent, which carries the same three
        // callbacks and changed.
        @Suppress("UNCHECKED_CAST")
        restart.endRestartGroup()?.updateScope(ScanBarContent(onCapture, onError, onCancel, changed) as (Composer, Int) -> Unit)
    }

    /**
     * Finds the face in the holder's frame. Exactly one face gives the frame's photo with that
     * face's measures; none or several give null. Its continuation is [FaceDetectContinuation].
     */
    @JvmStatic
    suspend fun detectFace(holder: DetectorHolder?): FaceCapture? = suspendCoroutineUninterceptedOrReturn { detect(holder, it) }

    /**
     * Works as a resumable step machine over the continuation's flags. Step 0 starts detection and
     * either suspends or falls through at once with the result. Step 1, reached on resume, reloads
     * the saved bitmap and frame. Both steps then build the capture from the face list.
     */
    private fun detect(holder: DetectorHolder?, completion: Continuation<*>): Any? {
        // Only a FaceDetectContinuation whose flags carry the sign bit is reused, and that bit is
        // cleared first so that flags holds just the step number matched below. Any other
        // completion is wrapped in a new continuation, which starts at 0.
        val continuation = if (completion is FaceDetectContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.flags -= Int.MIN_VALUE
            completion
        } else {
            FaceDetectContinuation(completion)
        }
        var result = continuation.input
        val bitmap: Bitmap
        val frame: InputFrame
        when (continuation.flags) {
            0 -> {
                t4.b(result)
                // holder must not be null on this first step. The bitmap kept for the photo and
                // the InputFrame sent to the detector both come from its tracker.
                bitmap = holder!!.tracker.toBitmap()
                frame = InputFrame(holder.tracker)
                // Kept on the continuation because locals do not survive a suspension; step 1
                // reads them back.
                continuation.bitmap = bitmap
                continuation.frame = frame
                // Set before the task starts, so that a resume enters step 1.
                continuation.flags = 1
                val task = holder.detector.process(frame)
                // A task that is already complete is read at once, without suspending.
                if (!task.isComplete) {
                    val resumed = continuation.intercepted()
                    // Resumed on the detector's thread; the continuation's dispatcher takes it from there.
                    task.addOnCompleteListener({ it.run() }) { done ->
                        val error = done.exception
                        // A failed task resumes with its exception, so detectFace throws and
                        // ScanScreen's catch reports it through onError.
                        if (error == null) resumed.resume(done.result) else resumed.resumeWithException(error)
                    }
                    // Tells detectFace's caller that it is suspended; the face list arrives later
                    // through resume.
                    return COROUTINE_SUSPENDED
                }
                result = task.result
            }
            1 -> {
                t4.b(result)
                bitmap = continuation.bitmap
                frame = continuation.frame
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val face = (result as List<Face>).singleOrNull() ?: return null
        val box = face.boundingBox
        // A missing probability counts as 0, and the smaller eye wins. Left 0.95 and right 0.8
        // give 0.8; left 0.95 with right null gives 0.
        val eyesOpen = minOf(face.leftEyeOpenProbability ?: 0f, face.rightEyeOpenProbability ?: 0f)
        // The first measure is the box's share of the frame, computed in Double. For example, a
        // 200 by 260 box in a 640 by 480 frame gives 52000 / 307200, about 0.169. The head's Y and
        // Z angles follow, then eyesOpen.
        val info = FaceInfo(
            box.width().toDouble() * box.height() / (frame.width.toDouble() * frame.height),
            face.headEulerAngleY, face.headEulerAngleZ, eyesOpen,
        )
        val jpeg = ByteArrayOutputStream()
        // The whole bitmap, not just the face box, is compressed to JPEG at quality 85.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, jpeg)
        return FaceCapture(jpeg.toByteArray(), info)
    }

    /**
     * Moves the scan on by one analysed frame: open eyes, then closed, then open again, and only
     * then the capture. A lost face, or a blink not done in time, starts over.
     */
    fun step(holder: DetectorHolder, capture: FaceCapture?) {
        // The holder's states are the ones ScanScreen remembers; writing them here is what changes
        // the screen's text.
        @Suppress("UNCHECKED_CAST")
        val phaseState = holder.cameraState as MutableState<DetectionPhase>
        @Suppress("UNCHECKED_CAST")
        val problem = holder.errorState as MutableState<String?>
        val since = holder.frameSource
        val phase = phaseState.value
        // Nothing in this method leaves CAPTURING, so later frames stop at this line and this
        // method does not call onFound again for the same phase state.
        if (phase == DetectionPhase.CAPTURING) return
        // elapsedRealtime is monotonic, so changes to the wall clock neither shorten nor stretch
        // the blink window.
        val now = SystemClock.elapsedRealtime()
        // The phase and its start time are written together, so each move restarts the window.
        val moveTo = { next: DetectionPhase ->
            phaseState.value = next
            since.longValue = now
        }
        // No single face was found. The phase falls back to FIND_FACE, and its start time is reset
        // only when the phase actually changes.
        if (capture == null) {
            problem.value = "Keep just your face in view of the camera."
            if (phase != DetectionPhase.FIND_FACE) moveTo(DetectionPhase.FIND_FACE)
            return
        }
        problem.value = null
        // FIND_FACE has no time limit. In the later phases, a phase entered at 10 000 ms fails on
        // a frame at 15 001 ms but not on one at 15 000 ms, and the eyes in that late frame are
        // not looked at.
        if (phase != DetectionPhase.FIND_FACE && now - since.longValue > BLINK_WINDOW_MS) {
            moveTo(DetectionPhase.FIND_FACE)
            return
        }
        val eyes = capture.face.eyesOpen
        // The else branch is REOPEN, since CAPTURING returned above. The blink frames 0.95, 0.05
        // and 0.95 go from FIND_FACE to BLINK to REOPEN to CAPTURING.
        when (phase) {
            DetectionPhase.FIND_FACE -> if (eyes >= OPEN) moveTo(DetectionPhase.BLINK)
            DetectionPhase.BLINK -> if (eyes <= CLOSED) moveTo(DetectionPhase.REOPEN)
            else -> if (eyes >= OPEN) {
                // The phase is set before onFound runs, so the screen already says to hold still.
                moveTo(DetectionPhase.CAPTURING)
                holder.onFound.invoke(capture)
            }
        }
    }

    // Unchecked: the holder is a function of two and of three arguments, which an explicit cast to a
    // function type would reject.
    @Suppress("UNCHECKED_CAST")
    private fun <T> label(holder: Any): T = holder as T

    /**
     * The remembered states outlive recompositions. The DisposableEffect keyed on Unit binds the
     * camera once, for as long as the screen stays composed. The ResourceCloser it returns, given
     * the context, detector and executor, is what Compose runs when the screen leaves.
     */
    @Composable
    private fun ScanScreen(onCapture: (Any?) -> Any?, onError: (Any?) -> Any?, onCancel: () -> Any?) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val phase = remember { mutableStateOf(DetectionPhase.FIND_FACE) }
        // Starting at 0 is harmless, because FIND_FACE has no time limit and every move writes a
        // fresh time.
        val since = remember { mutableLongStateOf(0L) }
        val problem = remember { mutableStateOf<String?>(null) }
        DisposableEffect(Unit) {
            val detector = FaceScannerImpl()
            val executor = Executors.newSingleThreadExecutor()
            f0_2.a(context).get().bind(executor) { frame ->
                val holder = DetectorHolder(detector, frame, context, onCapture, onError, phase, since, problem)
                // Each frame gets its own coroutine in the screen's scope, which Compose cancels
                // when the screen leaves.
                scope.launch {
                    try {
                        // detectFace must finish before step runs; step receives its capture or
                        // null.
                        step(holder, detectFace(holder))
                    } catch (e: Exception) {
                        onError.invoke("The face check failed: " + e.message)
                    } finally {
                        // Closed whether detection gave a capture, gave null or threw.
                        frame.close()
                    }
                }
            }
            ResourceCloser(context, detector, executor)
        }
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(Icons.Filled.Face, contentDescription = null, modifier = Modifier.size(96.dp))
            Spacer(Modifier.height(16.dp))
            Text(
                when (phase.value) {
                    DetectionPhase.FIND_FACE -> "Look straight at the camera."
                    DetectionPhase.BLINK -> "Now blink."
                    DetectionPhase.REOPEN -> "Open your eyes."
                    DetectionPhase.CAPTURING -> "Hold still…"
                },
                style = MaterialTheme.typography.titleMedium,
            )
            // Shown only while non-null; step clears it on every frame with exactly one face.
            problem.value?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(24.dp))
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = onCancel as () -> Unit, content = label(ComposeSingletons.transitionSpec))
        }
    }
}
