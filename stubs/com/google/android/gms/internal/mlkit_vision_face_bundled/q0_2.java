// Stand-in for the safe-parcel reader under the short name R8 gave it: each member hands on to SafeParcelReader.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class q0_2 {
    private q0_2() {
    }

    /** validateObjectHeader */
    public static int o(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField */
    public static void n(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd */
    public static void g(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** readInt */
    public static int k(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** readBoolean */
    public static boolean h(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** readFloat */
    public static float i(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    /** readLong */
    public static long l(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** readSize */
    public static int m(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** ensureSize */
    public static void p(Parcel parcel, int size, int required) {
        SafeParcelReader.ensureSize(parcel, size, required);
    }

    /** createString */
    public static String d(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** createByteArray */
    public static byte[] b(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    /** createBundle */
    public static Bundle a(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    /** readIBinder */
    public static IBinder j(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /** createParcelable */
    public static <T extends Parcelable> T c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** createTypedArray */
    public static <T> T[] e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /** createTypedList */
    public static <T> ArrayList<T> f(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
