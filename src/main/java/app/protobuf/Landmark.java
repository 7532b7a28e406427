/*
 * Holds a landmark's version code, x and y position and type and writes them as safe-parcel fields
 * 1 to 4 in that order; CREATOR reads them back. Fields 2 and 3 are floats, fields 1 and 4 ints,
 * each following a call with its number and 4.
 */
package app.protobuf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * A face landmark of FaceInfoParcel: its position and type; fields 1 to 4.
 */
public final class Landmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Landmark> CREATOR = new FaceParcelCreator(3);
    public final int versionCode;
    public final float x;
    public final float y;
    public final int type;

    public Landmark(int versionCode, float x, float y, int type) {
        this.versionCode = versionCode;
        this.x = x;
        this.y = y;
        this.type = type;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // headerStart is handed to r0_2.i after field 4.
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 1, 4);
        dest.writeInt(this.versionCode);
        r0_2.j(dest, 2, 4);
        dest.writeFloat(this.x);
        r0_2.j(dest, 3, 4);
        dest.writeFloat(this.y);
        r0_2.j(dest, 4, 4);
        // type is written last, as field 4.
        dest.writeInt(this.type);
        r0_2.i(dest, headerStart);
    }
}
