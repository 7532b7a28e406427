// Stand-ins for three small Play services result parcels whose creators R8 merged into app.parcel.ParcelCreator (types 2-4).
@file:Suppress("UNCHECKED_CAST")

package status

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.parcel2.writeSafeObject
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A flag (field 1) and a code (field 2), read by ParcelCreator(2). */
class StatusWithFlag(@JvmField val code: Int, @JvmField val flag: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        SafeParcelWriter.writeBoolean(parcel, 1, flag)
        SafeParcelWriter.writeInt(parcel, 2, code)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(2) as Parcelable.Creator<StatusWithFlag>
    }
}

/** A PendingIntent (field 1), read by ParcelCreator(3). */
class PendingResult(@JvmField val pendingIntent: PendingIntent?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { pendingIntent?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) } }

    companion object {
        @JvmField val CREATOR = ParcelCreator(3) as Parcelable.Creator<PendingResult>
    }
}

/** A code (field 1) and a flag (field 2), read by ParcelCreator(4). */
class StatusWithCode(@JvmField val code: Int, @JvmField val flag: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        SafeParcelWriter.writeInt(parcel, 1, code)
        SafeParcelWriter.writeBoolean(parcel, 2, flag)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(4) as Parcelable.Creator<StatusWithCode>
    }
}
