// Stand-in for Play services' native face-detector service (the vision module cannot be had): it hands out detector binders that keep the options sent.
package facedetector;

import android.os.IBinder;
import android.os.Parcel;
import app.protobuf.AbstractProtoMessage;
import app.protobuf.DetectorOptions;
import app.protobuf.NativeFaceDetector;
import app.protobuf.ParcelWriter;
import base.StubBase;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class FaceDetectorService extends AbstractProtoMessage {
    public FaceDetectorService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public NativeFaceDetector getNativeFaceDetector(IObjectWrapper wrapper, DetectorOptions options) {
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
            // Every code gives false here, so this stub serves no detector call made through the
            // binder, unlike Play services' detector, which does; only the attached local
            // NativeFaceDetector does the work.
            return false;
        }
    }
}
