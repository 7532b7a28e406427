package app.attendance;

import android.graphics.Bitmap;

import com.google.android.gms.internal.mlkit_vision_face_bundled.FaceScan;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import images.InputFrame;

import kotlin.coroutines.Continuation;

/**
 * Resume state for FaceScan.detectFace. It stores the result, sets the high flag bit, and re-enters
 * FaceScan.detectFace with a null first argument.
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
        return FaceScan.detectFace(null, this);
    }
}
