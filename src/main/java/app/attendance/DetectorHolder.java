/*
 * Bundles the face scanner, frame tracker, context, two one-argument callbacks and three Compose
 * state holders into one object with final fields. This lets them be passed around together. The
 * holder only stores these references and adds no behaviour of its own.
 */
package app.attendance;

import android.content.Context;

import capture.FrameTracker;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import vision.FaceScanner;

public final class DetectorHolder {
    public final FaceScanner detector;
    public final FrameTracker tracker;
    public final Context context;
    /**
     * onFound and onLost each take one argument, typed as Object.
     */
    public final Function1<Object, Object> onFound;
    public final Function1<Object, Object> onLost;
    public final MutableState cameraState;
    /**
     * frameSource is a MutableLongState holding a primitive long, while cameraState and errorState
     * hold objects.
     */
    public final MutableLongState frameSource;
    public final MutableState errorState;

    public DetectorHolder(FaceScanner detector, FrameTracker tracker, Context context, Function1<Object, Object> onFound, Function1<Object, Object> onLost, MutableState cameraState, MutableLongState frameSource, MutableState errorState) {
        this.detector = detector;
        this.tracker = tracker;
        this.context = context;
        this.onFound = onFound;
        this.onLost = onLost;
        this.cameraState = cameraState;
        this.frameSource = frameSource;
        this.errorState = errorState;
    }
}
