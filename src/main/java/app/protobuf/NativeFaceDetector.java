package app.protobuf;

import android.os.IBinder;
import binder.BaseProxy;

/**
 * A face detector made by NativeDetectorService, called over its binder.
 */
public class NativeFaceDetector extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.vision.face.internal.client.INativeFaceDetector";

    public NativeFaceDetector(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
