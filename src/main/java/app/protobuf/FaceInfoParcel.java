/*
 * Holds one face result as fifteen final values and writes them to an Android Parcel. The
 * constructor only stores its arguments, so both arrays are kept by reference. writeToParcel emits
 * the values in field-number order from 1 to 15, between an opening r0_2.h call and a closing
 * r0_2.i call. The two arrays go through r0_2.f, and each scalar follows an r0_2.j call.
 */
package app.protobuf;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

public final class FaceInfoParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances; here it is a
     * FaceParcelCreator built with argument 1.
     */
    public static final Parcelable.Creator<FaceInfoParcel> CREATOR = new FaceParcelCreator(1);
    public final int type;
    public final int subtype;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float rotationY;
    public final float rotationZ;
    public final Landmark[] landmarks;
    public final float smileProbability;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final float headEulerAngleY;
    public final ContourGroup[] contours;
    public final float headEulerAngleZ;

    /**
     * Parameter order differs from the written field numbers: smileProbability comes ninth here
     * but is written as field 14, while landmarks is written as field 9.
     */
    public FaceInfoParcel(
            int type,
            int subtype,
            float left,
            float top,
            float right,
            float bottom,
            float rotationY,
            float rotationZ,
            float smileProbability,
            Landmark[] landmarks,
            float leftEyeOpenProbability,
            float rightEyeOpenProbability,
            float headEulerAngleY,
            ContourGroup[] contours,
            float headEulerAngleZ)
    {
        this.type = type;
        this.subtype = subtype;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.smileProbability = smileProbability;
        this.landmarks = landmarks;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.headEulerAngleY = headEulerAngleY;
        this.contours = contours;
        this.headEulerAngleZ = headEulerAngleZ;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // The int returned here is handed to r0_2.i after the last field, so every field write
        // must stay between these two calls.
        int headerStart = r0_2.h(dest, 20293);
        int typeValue = this.type;
        // Each scalar is preceded by an r0_2.j call with its field number and 4; int and float
        // fields both pass 4.
        r0_2.j(dest, 1, 4);
        dest.writeInt(typeValue);
        int subtypeValue = this.subtype;
        r0_2.j(dest, 2, 4);
        dest.writeInt(subtypeValue);
        float leftValue = this.left;
        r0_2.j(dest, 3, 4);
        dest.writeFloat(leftValue);
        float topValue = this.top;
        r0_2.j(dest, 4, 4);
        dest.writeFloat(topValue);
        float rightValue = this.right;
        r0_2.j(dest, 5, 4);
        dest.writeFloat(rightValue);
        float bottomValue = this.bottom;
        r0_2.j(dest, 6, 4);
        dest.writeFloat(bottomValue);
        float rotationYValue = this.rotationY;
        r0_2.j(dest, 7, 4);
        dest.writeFloat(rotationYValue);
        float rotationZValue = this.rotationZ;
        r0_2.j(dest, 8, 4);
        dest.writeFloat(rotationZValue);
        // Landmarks go out as field 9 through r0_2.f, which also receives the caller's flags.
        r0_2.f(dest, 9, this.landmarks, flags);
        float leftEyeValue = this.leftEyeOpenProbability;
        r0_2.j(dest, 10, 4);
        dest.writeFloat(leftEyeValue);
        float rightEyeValue = this.rightEyeOpenProbability;
        r0_2.j(dest, 11, 4);
        dest.writeFloat(rightEyeValue);
        float eulerYValue = this.headEulerAngleY;
        r0_2.j(dest, 12, 4);
        dest.writeFloat(eulerYValue);
        // Contours follow the same way as field 13, after the eye probabilities and the head Y
        // angle.
        r0_2.f(dest, 13, this.contours, flags);
        // Smile probability is written as field 14, not at its constructor position.
        float smileValue = this.smileProbability;
        r0_2.j(dest, 14, 4);
        dest.writeFloat(smileValue);
        float eulerZValue = this.headEulerAngleZ;
        r0_2.j(dest, 15, 4);
        dest.writeFloat(eulerZValue);
        // Closing call paired with headerStart; every field of this object is written before it.
        r0_2.i(dest, headerStart);
    }
}
