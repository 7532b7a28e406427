/*
 * Describes a public-key credential returned to the caller as a tree of safe-parcel objects rooted
 * at DataBundle, whose eight optional members are written as fields 1 to 8. Its attestation,
 * assertion, error and client-output members are typed by marker interfaces whose companion
 * creators point at MultiParcelCreator classes, so a reader gets FourFieldHolder, FiveBytesHolder,
 * IntPairStringHolder or ApiError. Client outputs nest further objects for
 * user-verification-method entries, a byte-string pair, credential properties and a flag with
 * bytes. Nullable members are left out when null, while every Int, Short and Boolean member is
 * always written.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import binary.ByteArrayWrapper
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A public-key credential (id, type, raw id, the three responses, client outputs, attachment: fields 1-8), read by ParcelCreator(20). */
class DataBundle(
    @JvmField val id: String?, @JvmField val type: String?, @JvmField val rawId: ByteArray?, @JvmField val attestation: LocationPayload?,
    @JvmField val assertion: ImagePayload?, @JvmField val error: ContactPayload?, @JvmField val clientOutputs: ItemPayload?, @JvmField val attachment: String?,
) : AbstractSafeParcelable() {
    /**
     * Unlike the request classes, ids start at 1 here: id is field 1 and attachment is field 8.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        id?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        type?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        rawId?.let { SafeParcelWriter.writeByteArray(parcel, 3, it, false) }
        // Each of fields 4 to 6 is written whenever its member is non-null, so one bundle can
        // carry more than one response kind at once.
        attestation?.let { SafeParcelWriter.writeParcelable(parcel, 4, it, flags, false) }
        assertion?.let { SafeParcelWriter.writeParcelable(parcel, 5, it, flags, false) }
        error?.let { SafeParcelWriter.writeParcelable(parcel, 6, it, flags, false) }
        clientOutputs?.let { SafeParcelWriter.writeParcelable(parcel, 7, it, flags, false) }
        attachment?.let { SafeParcelWriter.writeString(parcel, 8, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(20) as Parcelable.Creator<DataBundle>
    }
}

// The parts of DataBundle: each field's type is the name DataBundle gives it, and the object read is the
// MultiParcelCreator class that implements that name.

interface LocationPayload : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FourFieldHolder> = FourFieldHolder.CREATOR
    }
}

interface ImagePayload : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FiveBytesHolder> = FiveBytesHolder.CREATOR
    }
}

interface ContactPayload : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IntPairStringHolder> = IntPairStringHolder.CREATOR
    }
}

interface ItemPayload : Parcelable {
    companion object {
        /**
         * ItemPayload is the type of DataBundle.clientOutputs, so field 7 reads back as an
         * ApiError.
         */
        @JvmField val CREATOR: Parcelable.Creator<ApiError> = ApiError.CREATOR
    }
}

/** An attestation response (key handle, client data, attestation object, transports: fields 2-5), read by MultiParcelCreator(11). */
class FourFieldHolder(@JvmField val keyHandle: ByteArray?, @JvmField val clientData: ByteArray?, @JvmField val attestation: ByteArray?, @JvmField val transports: Array<String>?) :
    AbstractSafeParcelable(), LocationPayload {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        keyHandle?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
        clientData?.let { SafeParcelWriter.writeByteArray(parcel, 3, it, false) }
        attestation?.let { SafeParcelWriter.writeByteArray(parcel, 4, it, false) }
        // Transports are written as a string array, so here each one is free text, not a Transport
        // parcelable as in ListPayload.
        transports?.let { SafeParcelWriter.writeStringArray(parcel, 5, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(11) as Parcelable.Creator<FourFieldHolder>
    }
}

/** An assertion response (key handle, client data, authenticator data, signature, user handle: fields 2-6), read by MultiParcelCreator(10). */
class FiveBytesHolder(
    @JvmField val keyHandle: ByteArray?, @JvmField val clientData: ByteArray?, @JvmField val authenticatorData: ByteArray?,
    @JvmField val signature: ByteArray?, @JvmField val userHandle: ByteArray?,
) : AbstractSafeParcelable(), ImagePayload {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // Index i becomes field i + 2: keyHandle 2, clientData 3, authenticatorData 4, signature
        // 5, userHandle 6. A null array leaves its id out while the others keep their numbers.
        listOf(keyHandle, clientData, authenticatorData, signature, userHandle)
            .forEachIndexed { i, bytes -> bytes?.let { SafeParcelWriter.writeByteArray(parcel, i + 2, it, false) } }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(10) as Parcelable.Creator<FiveBytesHolder>
    }
}

/** An error response (code field 2, message field 3, internal code field 4), read by MultiParcelCreator(12). */
class IntPairStringHolder(@JvmField val code: Int, @JvmField val internalCode: Int, @JvmField val message: String?) : AbstractSafeParcelable(), ContactPayload {
    /**
     * Fields go out in id order 2, 3, 4, which is not the constructor's order;
     * IntPairStringHolder(35, 0, null) writes 35 as field 2, nothing as field 3 and 0 as field 4,
     * and 35 is IntKindParser.NOT_ALLOWED_ERR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        SafeParcelWriter.writeInt(parcel, 2, code)
        message?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        SafeParcelWriter.writeInt(parcel, 4, internalCode)
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(12) as Parcelable.Creator<IntPairStringHolder>
    }
}

/** Client extension outputs (fields 1-5), read by MultiParcelCreator(5). */
class ApiError(
    @JvmField val uvmEntries: ItemListHolder?, @JvmField val keyPair: ByteArrayPairHolder?, @JvmField val credProps: EnabledFlagHolder?,
    @JvmField val prf: FlagWithBytesHolder?, @JvmField val label: String?,
) : AbstractSafeParcelable(), ItemPayload {
    /**
     * Ids 1 to 5 follow constructor order; label is the only direct string, and the other members
     * are nested objects with their own headers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        uvmEntries?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) }
        keyPair?.let { SafeParcelWriter.writeParcelable(parcel, 2, it, flags, false) }
        credProps?.let { SafeParcelWriter.writeParcelable(parcel, 3, it, flags, false) }
        prf?.let { SafeParcelWriter.writeParcelable(parcel, 4, it, flags, false) }
        label?.let { SafeParcelWriter.writeString(parcel, 5, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(5) as Parcelable.Creator<ApiError>
    }
}

/** User-verification-method entries (field 1), read by MultiParcelCreator(3). */
class ItemListHolder(@JvmField val entries: ArrayList<ShortTripleHolder>?) : AbstractSafeParcelable() {
    /**
     * Entries keep their list order; an empty list still writes field 1 with a count of zero,
     * while null leaves it out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { entries?.let { SafeParcelWriter.writeTypedList(parcel, 1, it, false) } }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(3) as Parcelable.Creator<ItemListHolder>
    }
}

/** One user-verification-method entry (method, key protection, matcher protection: fields 1-3), read by MultiParcelCreator(4). */
class ShortTripleHolder(@JvmField val method: Int, @JvmField val keyProtection: Short, @JvmField val matcherProtection: Short) : AbstractSafeParcelable() {
    /**
     * All three values are always written, so an entry never lacks a field; the two protections go
     * out through writeShort.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        SafeParcelWriter.writeInt(parcel, 1, method)
        SafeParcelWriter.writeShort(parcel, 2, keyProtection)
        SafeParcelWriter.writeShort(parcel, 3, matcherProtection)
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(4) as Parcelable.Creator<ShortTripleHolder>
    }
}

/** The credential-properties output flag (field 1), read by MultiParcelCreator(7). */
class EnabledFlagHolder(@JvmField val value: Boolean) : AbstractSafeParcelable() {
    /**
     * Field 1 is written even when the flag is false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(7) as Parcelable.Creator<EnabledFlagHolder>
    }
}

/** Two byte strings (fields 1-2), read by MultiParcelCreator(8). */
class ByteArrayPairHolder(@JvmField val first: ByteArrayWrapper?, @JvmField val second: ByteArrayWrapper?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // The same null chain as in ByteArrayValues applies: a wrapper that is not there drops
        // only its own id.
        first?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 1, it, false) }
        second?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(8) as Parcelable.Creator<ByteArrayPairHolder>
    }
}

/** A flag (field 1) and a byte string (field 2), read by MultiParcelCreator(9). */
class FlagWithBytesHolder(@JvmField val enabled: Boolean, @JvmField val bytes: ByteArrayWrapper?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // enabled is always field 1; field 2 appears only when bytes?.bytes yields an array, so a
        // true flag with no bytes is written as field 1 alone.
        SafeParcelWriter.writeBoolean(parcel, 1, enabled)
        bytes?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(9) as Parcelable.Creator<FlagWithBytesHolder>
    }
}
