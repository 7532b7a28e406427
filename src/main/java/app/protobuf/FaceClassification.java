/*
 * Holds the options a face detector runs with and writes them as safe-parcel fields 1 to 6 in
 * declaration order; CREATOR reads them back. The layout resembles DetectorOptions, but numbering
 * starts at 1, performance and contour modes are carried, and there is no prominent-face flag.
 * Every field is written between r0_2.h and r0_2.i, which closes on the int that h returned.
 */
package app.protobuf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * The options a face detector runs with (landmark, classification, performance and contour
 * modes, tracking, smallest face size); fields 1 to 6.
 */
public final class FaceClassification extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceClassification> CREATOR = new FaceParcelCreator(5);
    public final int landmarkMode;
    public final int classificationMode;
    public final int performanceMode;
    public final int contourMode;
    public final boolean trackingEnabled;
    public final float minFaceSize;

    public FaceClassification(int landmarkMode, int classificationMode, int performanceMode, int contourMode, boolean trackingEnabled, float minFaceSize) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.contourMode = contourMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // headerStart is kept for the closing r0_2.i call, so any field added must go between the
        // two calls.
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 1, 4);
        dest.writeInt(this.landmarkMode);
        r0_2.j(dest, 2, 4);
        dest.writeInt(this.classificationMode);
        r0_2.j(dest, 3, 4);
        dest.writeInt(this.performanceMode);
        r0_2.j(dest, 4, 4);
        dest.writeInt(this.contourMode);
        r0_2.j(dest, 5, 4);
        // trackingEnabled goes out as an int, 1 when true and 0 when false.
        dest.writeInt(this.trackingEnabled ? 1 : 0);
        r0_2.j(dest, 6, 4);
        // minFaceSize is the last field, written with writeFloat after a call with 4.
        dest.writeFloat(this.minFaceSize);
        r0_2.i(dest, headerStart);
    }
}
