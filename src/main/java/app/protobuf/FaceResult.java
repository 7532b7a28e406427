/*
 * Holds one detected face and writes it as numbered safe-parcel fields: the id, the bounds Rect,
 * seven floats, then the landmark and contour lists. The floats go through one loop that derives
 * each field number from an array index, so the array's order fixes the layout. The lists are
 * turned into typed arrays before writing, and a null list is passed on as null. CREATOR reads the
 * parcel back.
 */
package app.protobuf;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;
import java.util.List;

/**
 * A detected face: id, bounds, head angles, probabilities, confidence, landmarks and contours;
 * fields 1 to 11.
 */
public final class FaceResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FaceResult> CREATOR = new FaceParcelCreator(6);
    public final int id;
    public final Rect bounds;
    public final float rollAngle;
    public final float panAngle;
    public final float tiltAngle;
    public final float leftEyeOpenProbability;
    public final float rightEyeOpenProbability;
    public final float smileProbability;
    public final float confidence;
    public final List<LandmarkPoint> landmarks;
    public final List<Contour> contours;

    public FaceResult(int id, Rect bounds, float rollAngle, float panAngle, float tiltAngle, float leftEyeOpenProbability, float rightEyeOpenProbability, float smileProbability, float confidence, List<LandmarkPoint> landmarks, List<Contour> contours) {
        this.id = id;
        this.bounds = bounds;
        this.rollAngle = rollAngle;
        this.panAngle = panAngle;
        this.tiltAngle = tiltAngle;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smileProbability = smileProbability;
        this.confidence = confidence;
        this.landmarks = landmarks;
        this.contours = contours;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = r0_2.h(dest, 20293);
        r0_2.j(dest, 1, 4);
        dest.writeInt(this.id);
        // The bounds go out as one Rect object at field 2, passed with the flags, not as separate
        // ints.
        r0_2.d(dest, 2, this.bounds, flags);
        // The index in this array fixes the field number as 3 + index: rollAngle (0) lands at
        // field 3, smileProbability (5) at 8, confidence (6) at 9. Inserting or reordering an
        // entry shifts every later float's field.
        float[] values = {this.rollAngle, this.panAngle, this.tiltAngle, this.leftEyeOpenProbability, this.rightEyeOpenProbability, this.smileProbability, this.confidence};
        for (int i = 0; i < values.length; i++) {
            // Each float follows a call with its derived field number and 4, as the fixed float
            // writes elsewhere do.
            r0_2.j(dest, 3 + i, 4);
            dest.writeFloat(values[i]);
        }
        // Typed lists go out in the same form as typed arrays.
        r0_2.f(dest, 10, this.landmarks == null ? null : this.landmarks.toArray(new LandmarkPoint[0]), flags);
        // toArray with an empty typed array returns a Contour[] sized to the list, so an empty
        // list yields an empty array.
        r0_2.f(dest, 11, this.contours == null ? null : this.contours.toArray(new Contour[0]), flags);
        // Closes on headerStart, after both lists.
        r0_2.i(dest, headerStart);
    }
}
