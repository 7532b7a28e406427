/*
 * Rebuilds face-detection value objects from an Android Parcel, with one creator class serving
 * nine result types picked by the kind given at construction. createFromParcel reads headed fields
 * until the read position reaches an end value taken from q0_2.o. Each recognised field lands in a
 * local that starts at a default, and any other header is handed to q0_2.n. It then calls q0_2.g
 * with that end value and only then builds the object. newArray uses the same kind-to-type
 * mapping, so arrays and elements agree. Nested arrays, lists and single parcelables are decoded
 * by passing the CREATOR of ShortTripleHolder, Landmark, Contour, LandmarkPoint, PointF or Rect to
 * q0_2.
 */
package app.protobuf;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.q0_2;

import java.util.ArrayList;

/**
 * One instance always yields a single type, because kind is fixed. Kinds 0 to 7 map to specific
 * types, and every other value, negative ones included, falls to FaceMetadata.
 */
public final class FaceParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; being final, the chosen type
     * cannot change after construction.
     */
    public final int kind;

    /**
     * No range check is made: an out-of-range kind is accepted and simply selects the default
     * FaceMetadata branch.
     */
    public FaceParcelCreator(final int kind) {
        this.kind = kind;
    }

    /**
     * Returns a plain Object typed by kind, which callers must cast. A field missing from the
     * parcel leaves its local at its declared default. A field id seen twice keeps the last value
     * read, since each case only reassigns.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Used by kinds 1 and 2; stays -1 when the field is absent
        float optionalValue = -1.0f;
        switch(this.kind) {
            case 0: {
                int end = q0_2.o(parcel);
                PointF[] points = null;
                int field3 = 0;
                // Runs while the read position is before end; with an empty payload the body never
                // runs and the constructor receives only defaults.
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id; for
                    // example 0x00080003 becomes 3 and selects field3. The full header, not the
                    // id, is what each q0_2 call receives.
                    switch((char)header) {
                        case 2: {
                            points = (PointF[])q0_2.e(parcel, header, PointF.CREATOR);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.k(parcel, header);
                            break;
                        }
                        default: {
                            // Ids not listed for this kind go to q0_2.n rather than raising an
                            // error here.
                            q0_2.n(parcel, header);
                        }
                    }
                }
                // Called after the loop has reached end and before the object is built, with the
                // same end value from q0_2.o; keep this order when adding fields.
                q0_2.g(parcel, end);
                // Points come first and the int from id 3 second; points stays null when id 2 is
                // absent.
                return new ShortTripleHolder(points, field3);
            }
            // Kind 1 reads fifteen ids, 1 to 15, into FaceInfoParcel, two of them typed arrays.
            case 1: {
                int end = q0_2.o(parcel);
                Landmark[] landmarks = null;
                ShortTripleHolder[] holders = null;
                int field1 = 0;
                int field2 = 0;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field6 = 0.0f;
                float field10 = 0.0f;
                float field11 = 0.0f;
                float field12 = 0.0f;
                // Ids 14, 7 and 8 default to Float.MAX_VALUE when absent, unlike the other floats
                // here, which default to 0.
                float field14 = Float.MAX_VALUE;
                float field7 = Float.MAX_VALUE;
                float field8 = Float.MAX_VALUE;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = q0_2.k(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.i(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.i(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = q0_2.i(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = q0_2.i(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = q0_2.i(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = q0_2.i(parcel, header);
                            break;
                        }
                        case 9: {
                            // Ids 9 and 13 pass the element type's CREATOR to q0_2.e and cast the
                            // result to the matching typed array; each stays null if its id never
                            // appears.
                            landmarks = (Landmark[])q0_2.e(parcel, header, Landmark.CREATOR);
                            break;
                        }
                        case 10: {
                            field10 = q0_2.i(parcel, header);
                            break;
                        }
                        case 11: {
                            field11 = q0_2.i(parcel, header);
                            break;
                        }
                        case 12: {
                            field12 = q0_2.i(parcel, header);
                            break;
                        }
                        case 13: {
                            holders = (ShortTripleHolder[])q0_2.e(parcel, header, ShortTripleHolder.CREATOR);
                            break;
                        }
                        case 14: {
                            field14 = q0_2.i(parcel, header);
                            break;
                        }
                        case 15: {
                            optionalValue = q0_2.i(parcel, header);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                // Argument order differs from id order: id 14 follows id 8, then landmarks (id 9),
                // ids 10 to 12, holders (id 13), and last the id 15 value. Several neighbours
                // share the float type, so a swap here would still compile.
                return new FaceInfoParcel(field1, field2, field3, field4, field5, field6, field7, field8, field14, landmarks, field10, field11, field12, holders, optionalValue);
            }
            // Kind 2 reads ints from ids 2 to 4, booleans from ids 5 and 6, and a float from id 7;
            // id 1 is not listed, so it reaches q0_2.n.
            case 2: {
                int end = q0_2.o(parcel);
                boolean field5 = false;
                boolean field6 = false;
                int field2 = 0;
                int field4 = 0;
                int field3 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 2: {
                            field2 = q0_2.k(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.k(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.k(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = q0_2.h(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = q0_2.h(parcel, header);
                            break;
                        }
                        case 7: {
                            optionalValue = q0_2.i(parcel, header);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                // Ints are passed in id order 2, 3, 4 even though the locals are declared with 4
                // before 3.
                return new DetectorOptions(field2, field3, field4, field5, field6, optionalValue);
            }
            // Kind 3 maps ids 1 to 4 onto int, float, float, int and passes them to Landmark in
            // that same order.
            case 3: {
                int end = q0_2.o(parcel);
                int field1 = 0;
                float field2 = 0.0f;
                float field3 = 0.0f;
                int field4 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = q0_2.i(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.i(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.k(parcel, header);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new Landmark(field1, field2, field3, field4);
            }
            // Unlike kind 0, kind 4 takes its points from q0_2.f as a raw ArrayList rather than a
            // PointF array.
            case 4: {
                int end = q0_2.o(parcel);
                ArrayList points = null;
                int field1 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            points = q0_2.f(parcel, header, PointF.CREATOR);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new Contour(field1, points);
            }
            // Kind 5 reads four ints, one boolean and one float from ids 1 to 6 and passes them in
            // id order.
            case 5: {
                int end = q0_2.o(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                boolean field5 = false;
                float field6 = 0.0f;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            field2 = q0_2.k(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.k(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.k(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = q0_2.h(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = q0_2.i(parcel, header);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new FaceClassification(field1, field2, field3, field4, field5, field6);
            }
            // Kind 6 reads an int, one Rect, seven floats from ids 3 to 9, and two lists from ids
            // 10 and 11, all passed to FaceResult in id order.
            case 6: {
                int end = q0_2.o(parcel);
                int field1 = 0;
                Rect bounds = null;
                ArrayList landmarkPoints = null;
                ArrayList contours = null;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                float field6 = 0.0f;
                float field7 = 0.0f;
                float field8 = 0.0f;
                float field9 = 0.0f;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            // Id 2 passes Rect.CREATOR to q0_2.c and casts the result to a single
                            // Rect, not an array; bounds stays null if id 2 is absent.
                            bounds = (Rect)q0_2.c(parcel, header, Rect.CREATOR);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.i(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.i(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = q0_2.i(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = q0_2.i(parcel, header);
                            break;
                        }
                        case 7: {
                            field7 = q0_2.i(parcel, header);
                            break;
                        }
                        case 8: {
                            field8 = q0_2.i(parcel, header);
                            break;
                        }
                        case 9: {
                            field9 = q0_2.i(parcel, header);
                            break;
                        }
                        case 10: {
                            landmarkPoints = q0_2.f(parcel, header, LandmarkPoint.CREATOR);
                            break;
                        }
                        case 11: {
                            contours = q0_2.f(parcel, header, Contour.CREATOR);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new FaceResult(field1, bounds, field3, field4, field5, field6, field7, field8, field9, landmarkPoints, contours);
            }
            // Kind 7 pairs the int from id 1 with one PointF from id 2, fetched the same way as
            // the Rect in kind 6.
            case 7: {
                int end = q0_2.o(parcel);
                int field1 = 0;
                PointF point = null;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 1: {
                            field1 = q0_2.k(parcel, header);
                            break;
                        }
                        case 2: {
                            point = (PointF)q0_2.c(parcel, header, PointF.CREATOR);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new LandmarkPoint(field1, point);
            }
            // Any kind other than 0 to 7 lands here. Id 5 is the only long in this creator and
            // comes from q0_2.l; ids 2, 3, 4 and 6 are ints.
            default: {
                int end = q0_2.o(parcel);
                long field5 = 0L;
                int field4 = 0;
                int field3 = 0;
                int field6 = 0;
                int field2 = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)header) {
                        case 2: {
                            field2 = q0_2.k(parcel, header);
                            break;
                        }
                        case 3: {
                            field3 = q0_2.k(parcel, header);
                            break;
                        }
                        case 4: {
                            field4 = q0_2.k(parcel, header);
                            break;
                        }
                        case 5: {
                            field5 = q0_2.l(parcel, header);
                            break;
                        }
                        case 6: {
                            field6 = q0_2.k(parcel, header);
                            break;
                        }
                        default: {
                            q0_2.n(parcel, header);
                        }
                    }
                }
                q0_2.g(parcel, end);
                // The int from id 6 is passed before the long from id 5, so the long is last.
                return new FaceMetadata(field2, field3, field4, field6, field5);
            }
        }
    }

    /**
     * Sizes the array with the same kind mapping as createFromParcel; a negative size throws
     * NegativeArraySizeException from the array creation.
     */
    @Override
    public final Object[] newArray(final int size) {
        switch(this.kind) {
            case 0: {
                return new ShortTripleHolder[size];
            }
            case 1: {
                return new FaceInfoParcel[size];
            }
            case 2: {
                return new DetectorOptions[size];
            }
            case 3: {
                return new Landmark[size];
            }
            case 4: {
                return new Contour[size];
            }
            case 5: {
                return new FaceClassification[size];
            }
            case 6: {
                return new FaceResult[size];
            }
            case 7: {
                return new LandmarkPoint[size];
            }
            // Matches the FaceMetadata branch above, so kinds outside 0 to 7 stay consistent
            // across both methods.
            default: {
                return new FaceMetadata[size];
            }
        }
    }
}
