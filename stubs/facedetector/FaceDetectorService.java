// Stand-in for Play services' native face-detector service (the vision module cannot be had): its detectors report the face the frame carries.
package facedetector;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.protobuf.AbstractProtoMessage;
import app.protobuf.DetectorOptions;
import app.protobuf.FaceInfoParcel;
import app.protobuf.FaceMetadata;
import app.protobuf.NativeFaceDetector;
import app.protobuf.ParcelWriter;
import base.StubBase;
import dynamic.ObjectWrapper;

/**
 * No served package detects faces, so a frame here is any object wrapped with
 * ObjectWrapper.wrap, and a FaceInfoParcel frame carries that one face.
 */
public final class FaceDetectorService extends AbstractProtoMessage {
    public FaceDetectorService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public NativeFaceDetector getNativeFaceDetector(ObjectWrapper wrapper, DetectorOptions options) {
        return new Detector(options).local;
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder context = data.readStrongBinder();
        DetectorOptions options = data.readInt() != 0 ? DetectorOptions.CREATOR.createFromParcel(data) : null;
        NativeFaceDetector detector = getNativeFaceDetector(context == null ? null : () -> context, options);
        reply.writeNoException();
        ParcelWriter.writeInterface(reply, detector);
        return true;
    }

    /** The detector binder; in this process it hands out its NativeFaceDetector directly. */
    public static final class Detector extends StubBase {
        public final DetectorOptions options;
        final NativeFaceDetector local;

        Detector(DetectorOptions options) {
            this.options = options;
            this.local = new NativeFaceDetector(this, NativeFaceDetector.DESCRIPTOR, 4);
            attachInterface(local, NativeFaceDetector.DESCRIPTOR);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            Object frame = ObjectWrapper.unwrap(data.readStrongBinder());
            if (data.readInt() != 0) {
                FaceMetadata.CREATOR.createFromParcel(data);
            }
            FaceInfoParcel[] faces = frame instanceof FaceInfoParcel
                    ? new FaceInfoParcel[] {(FaceInfoParcel) frame} : new FaceInfoParcel[0];
            reply.writeNoException();
            reply.writeTypedArray(faces, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }
    }
}
