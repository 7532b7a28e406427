/*
 * Disposal hook for a Compose effect. It releases the camera bindings, closes the face scanner and
 * shuts down the executor, in that order.
 */
package app.attendance;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f0_2;

import java.util.concurrent.ExecutorService;

import lifecycle.CameraBinding;

import scanner.FaceScannerImpl;

import vision.FaceScanner;

public final class ResourceCloser implements DisposableEffectResult {
    public final Context context;
    public final FaceScanner detector;
    public final ExecutorService executor;

    public ResourceCloser(Context context, FaceScanner detector, ExecutorService executorService) {
        this.context = context;
        this.detector = detector;
        this.executor = executorService;
    }

    @Override
    public final void dispose() {
        // Only the camera release is guarded. A failure in close or shutdown below still
        // propagates.
        try {
            ((CameraBinding) f0_2.a(this.context).get()).releaseAll();
        } catch (Exception ignored) {
            // Failures while releasing the camera are ignored so the rest still closes.
        }
        ((FaceScannerImpl) this.detector).close();
        // shutdown stops new tasks from being accepted, but already submitted ones may still run,
        // and the call doesn't wait for them.
        this.executor.shutdown();
    }
}
