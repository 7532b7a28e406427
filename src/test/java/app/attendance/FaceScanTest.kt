/*
 * Runs FaceScan under Robolectric with a real FaceScannerImpl over synthetic frames, each a blank
 * 100 by 200 bitmap given to FrameTracker with a Face or with null. detectFace turns one frame
 * into a capture or null, and step feeds that result into the phase state the holders share, while
 * each capture lands in captured.
 */
package app.attendance

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import capture.FrameTracker
import com.google.android.gms.internal.mlkit_vision_face_bundled.FaceScan
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scanner.FaceScannerImpl
import vision.Face

@RunWith(RobolectricTestRunner::class)
class FaceScanTest {
    private val detector = FaceScannerImpl()
    private val captured = mutableListOf<Any?>()
    /**
     * phase, since and problem are shared by every holder built below, so progress carries from
     * one step to the next although each step gets a new holder.
     */
    private val phase = mutableStateOf<Any?>(DetectionPhase.FIND_FACE)
    private val since = mutableLongStateOf(0L)
    private val problem = mutableStateOf<Any?>(null)

    private fun face(eyes: Float) = Face(Rect(0, 0, 50, 40), 10f, -5f, eyes, eyes + 0.05f)

    private fun holder(face: Face?) = DetectorHolder(
        detector, FrameTracker(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888), face),
        RuntimeEnvironment.getApplication(), { captured.add(it) }, { },
        phase, since, problem,
    )

    @Test
    fun detectionMeasuresTheOneFaceAndTakesAJpeg() = runBlocking {
        val capture = FaceScan.detectFace(holder(face(0.8f)))!!
        // 0.1 matches the box's share of the frame, 50 by 40 over 100 by 200, and the eye value
        // kept is 0.8, not 0.85.
        assertEquals(FaceInfo(0.1, 10f, -5f, 0.8f), capture.face)
        // A JPEG starts with the FF D8 start-of-image marker, so only those two bytes are checked.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), capture.jpeg.copyOf(2))
        assertNull(FaceScan.detectFace(holder(null)))
    }

    @Test
    fun onlyAWholeBlinkInTimeCaptures() {
        // Each step is the eye-open probability the camera shows, "-" for no face, "wait" for 6 s.
        val cases = mapOf(
            "0.9 0.1 0.9" to 1,
            "0.1 0.9 0.1 0.9" to 1,
            "0.9 0.9 0.9" to 0,
            "0.1 0.9 0.5 0.9" to 0,
            "0.9 0.1 - 0.9" to 0,
            "0.9 0.1 wait 0.9" to 0,
            "0.9 0.1 0.9 0.1 0.9" to 1,
        )
        // A capture needs open, closed, open in order: 0.5 does not count as closed, a missing
        // face or a 6 s pause in the middle spoils the blink, and a second blink after a capture
        // adds none.
        for ((steps, captures) in cases) {
            captured.clear()
            // Reset between cases so one sequence's count and phase do not carry into the next.
            phase.value = DetectionPhase.FIND_FACE
            runBlocking {
                for (step in steps.split(" ")) {
                    // Robolectric's main looper is paused, so "wait" moves its clock by 6 s; a
                    // face step passes detectFace's result to step, while "-" passes null.
                    when (step) {
                        "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
                        "-" -> FaceScan.step(holder(null), null)
                        else -> holder(face(step.toFloat())).let { FaceScan.step(it, FaceScan.detectFace(it)) }
                    }
                }
            }
            assertEquals(steps, captures, captured.size)
        }
    }
}
