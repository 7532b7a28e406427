/*
 * Holds the six settings a native face detector is created with and writes them to a Parcel as
 * numbered safe-parcel fields, mode at field 2 through minFaceSize at field 7, with no field 1.
 * CREATOR reads such a parcel back. writeToParcel puts every field between the call to r0_2.h and
 * the call to r0_2.i, and hands i the int that h returned.
 */
package app.protobuf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * The settings a native face detector is made with; fields 2 to 7.
 */
public final class DetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptions> CREATOR = new FaceParcelCreator(2);
    public final int mode;
    public final int landmarkType;
    public final int classificationType;
    public final boolean prominentFaceOnly;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    public DetectorOptions(int mode, int landmarkType, int classificationType, boolean prominentFaceOnly, boolean trackingEnabled, float minFaceSize) {
        this.mode = mode;
        this.landmarkType = landmarkType;
        this.classificationType = classificationType;
        this.prominentFaceOnly = prominentFaceOnly;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // headerStart must reach r0_2.i after the last field, so any new field belongs between
        // these two calls.
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 2, 4);
        dest.writeInt(this.mode);
        r0_2.j(dest, 3, 4);
        dest.writeInt(this.landmarkType);
        r0_2.j(dest, 4, 4);
        dest.writeInt(this.classificationType);
        r0_2.j(dest, 5, 4);
        // Booleans go out as ints, true as 1 and false as 0; prominentFaceOnly false writes 0 at
        // field 5.
        dest.writeInt(this.prominentFaceOnly ? 1 : 0);
        r0_2.j(dest, 6, 4);
        dest.writeInt(this.trackingEnabled ? 1 : 0);
        r0_2.j(dest, 7, 4);
        // The float at field 7 follows a call with 4, just as each int field does.
        dest.writeFloat(this.minFaceSize);
        r0_2.i(dest, headerStart);
    }
}
