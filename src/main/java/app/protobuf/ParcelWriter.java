package app.protobuf;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes AIDL arguments to a parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes the interface's binder, or a null binder for a null interface.
     */
    public static void writeInterface(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
