package app.protobuf;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The native face-detector service: makes a detector for the given settings. Call 1 over a
 * Binder; NativeFaceDetectorProxy is the calling side, AbstractProtoMessage the serving side.
 */
public interface NativeDetectorService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator";

    NativeFaceDetector getNativeFaceDetector(IObjectWrapper wrapper, DetectorOptions options);
}
