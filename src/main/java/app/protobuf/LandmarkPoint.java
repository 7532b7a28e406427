/*
 * Holds a landmark's type and PointF position and writes them as safe-parcel fields 1 and 2;
 * CREATOR reads them back. Unlike Landmark, the position stays one PointF object, passed whole
 * with the flags to r0_2.d, as FaceResult does with its bounds.
 */
package app.protobuf;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * A face landmark of FaceResult: its type and position; fields 1 and 2.
 */
public final class LandmarkPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LandmarkPoint> CREATOR = new FaceParcelCreator(7);
    public final int type;
    public final PointF position;

    public LandmarkPoint(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 1, 4);
        dest.writeInt(this.type);
        r0_2.d(dest, 2, this.position, flags);
        r0_2.i(dest, headerStart);
    }
}
