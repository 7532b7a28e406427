package app.protobuf;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;
import java.util.List;

/**
 * A face contour of FaceResult: its type and points; fields 1 and 2.
 */
public final class Contour extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Contour> CREATOR = new FaceParcelCreator(4);
    public final int type;
    public final List<PointF> points;

    public Contour(int type, List<PointF> points) {
        this.type = type;
        this.points = points;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 1, 4);
        dest.writeInt(this.type);
        // A typed list goes out in the same form as a typed array.
        r0_2.f(dest, 2, this.points == null ? null : this.points.toArray(new PointF[0]), flags);
        r0_2.i(dest, headerStart);
    }
}
