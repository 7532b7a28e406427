/*
 * Client-side binder proxy that sends a wrapped object and detector options in transaction 1. It
 * turns the returned binder into a NativeFaceDetector, or null when no binder comes back.
 */
package app.protobuf;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeFaceDetectorProxy extends BaseProxy implements NativeDetectorService {

    public NativeFaceDetectorProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }

    @Override
    public final NativeFaceDetector getNativeFaceDetector(IObjectWrapper wrapper, DetectorOptions options) {
        Parcel data = this.obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        // Writes 1 before the options as the non-null marker for a Parcelable; options must not be
        // null, since writeToParcel is called on it directly.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = this.transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        NativeFaceDetector detector;
        if (binder == null) {
            detector = null;
        } else {
            // A local object from the same process is used directly; otherwise the binder is
            // wrapped in a new proxy with the same descriptor.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            if (local instanceof NativeFaceDetector) {
                detector = (NativeFaceDetector) local;
            } else {
                detector = new NativeFaceDetector(binder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector", 4);
            }
        }

        reply.recycle();
        return detector;
    }
}
