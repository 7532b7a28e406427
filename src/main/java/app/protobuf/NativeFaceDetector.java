package app.protobuf;

import android.os.IBinder;
import android.os.Parcel;
import binder.BaseProxy;
import dynamic.ObjectWrapper;

/**
 * A face detector made by NativeDetectorService, called over its binder.
 */
public class NativeFaceDetector extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.vision.face.internal.client.INativeFaceDetector";

    public NativeFaceDetector(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    /**
     * Call 1: the faces found in the wrapped frame that metadata describes.
     */
    public final FaceInfoParcel[] detect(ObjectWrapper frame, FaceMetadata metadata) {
        Parcel data = this.obtainData();
        ParcelWriter.writeInterface(data, frame);
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        Parcel reply = this.transactAndRead(data, 1);
        FaceInfoParcel[] faces = reply.createTypedArray(FaceInfoParcel.CREATOR);
        reply.recycle();
        return faces;
    }
}
