package app.protobuf;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * A face contour of FaceInfoParcel: its points and type; fields 2 and 3. FaceParcelCreator(0)
 * reads it back as its subclass ShortTripleHolder.
 */
public class ContourGroup extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ShortTripleHolder> CREATOR = new FaceParcelCreator(0);
    public final PointF[] points;
    public final int type;

    public ContourGroup(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = r0_2.h(dest, 20293);
        r0_2.f(dest, 2, this.points, flags);
        r0_2.j(dest, 3, 4);
        dest.writeInt(this.type);
        r0_2.i(dest, headerStart);
    }
}
