/*
 * Holds a frame's size, id, rotation and timestamp and writes them as safe-parcel fields 2 to 6;
 * CREATOR reads them back. The write order follows the field numbers, not the order of the Java
 * fields, so the timestamp goes out at field 5 before rotation at field 6.
 */
package app.protobuf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

/**
 * Describes a frame given to a face detector: width, height, id, timestamp and rotation;
 * fields 2 to 6.
 */
public final class FaceMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceMetadata> CREATOR = new FaceParcelCreator(8);
    public final int width;
    public final int height;
    public final int id;
    public final int rotation;
    public final long timestampMillis;

    public FaceMetadata(int width, int height, int id, int rotation, long timestampMillis) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.rotation = rotation;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 2, 4);
        dest.writeInt(this.width);
        r0_2.j(dest, 3, 4);
        dest.writeInt(this.height);
        r0_2.j(dest, 4, 4);
        dest.writeInt(this.id);
        // The timestamp is the only long: its call passes 8 instead of 4, and writeLong follows.
        r0_2.j(dest, 5, 8);
        dest.writeLong(this.timestampMillis);
        r0_2.j(dest, 6, 4);
        // Rotation is written last, as field 6.
        dest.writeInt(this.rotation);
        r0_2.i(dest, headerStart);
    }
}
