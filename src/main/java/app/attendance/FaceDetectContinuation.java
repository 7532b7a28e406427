package app.attendance;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_face_bundled.T6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import images.InputFrame;

import kotlin.coroutines.Continuation;

/**
 * Resume state for T6.b. It stores the result, sets the high flag bit, and re-enters T6.b with a
 * null first argument.
 */
public final class FaceDetectContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public InputFrame frame;
    public Object input;
    public int flags;

    public FaceDetectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return T6.b(null, this);
    }
}
