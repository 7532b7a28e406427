/*
 * Describes a credential creation request as a tree of safe-parcel objects rooted at DataValue,
 * whose thirteen optional members are written as fields 2 to 14. Each member class writes its own
 * fields inside writeSafeObject, nesting objects for the relying party, user, parameters, exclude
 * list, selection criteria, token binding and extensions. Every field is nullable and left out
 * when null, so a request can carry any subset of them. Two marker interfaces send typed fields to
 * concrete creators: ObjectPayload to NullableFlagHolder and PendingPayload to CompositeHolder.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.fido.common.Transport

/** The options of a credential creation request (fields 2-14), read by ParcelCreator(19). */
class DataValue(
    @JvmField val rp: TripleStringPayload?, @JvmField val user: ByteStringPayload?, @JvmField val challenge: ByteArray?,
    @JvmField val parameters: ArrayList<IntegerPayload>?, @JvmField val timeoutSeconds: Double?, @JvmField val excludeList: ArrayList<ListPayload>?,
    @JvmField val selection: ObjectPayload?, @JvmField val requestId: Int?, @JvmField val tokenBinding: StringPairPayload?,
    @JvmField val attestationPreference: String?, @JvmField val extensions: PendingPayload?, @JvmField val json: String?,
    @JvmField val resultReceiver: ResultReceiver?,
) : AbstractSafeParcelable() {
    /**
     * Ids run from 2 to 14 in constructor order; this class never writes field 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        rp?.let { SafeParcelWriter.writeParcelable(parcel, 2, it, flags, false) }
        user?.let { SafeParcelWriter.writeParcelable(parcel, 3, it, flags, false) }
        challenge?.let { SafeParcelWriter.writeByteArray(parcel, 4, it, false) }
        // Each IntegerPayload is written with its own object header, in list order; an empty list
        // still writes field 5, while null leaves it out.
        parameters?.let { SafeParcelWriter.writeTypedList(parcel, 5, it, false) }
        // The timeout is written as a boxed double, so 30.0 goes out as 30.0 and a null leaves
        // field 6 out.
        timeoutSeconds?.let { SafeParcelWriter.writeDoubleObject(parcel, 6, it, false) }
        excludeList?.let { SafeParcelWriter.writeTypedList(parcel, 7, it, false) }
        selection?.let { SafeParcelWriter.writeParcelable(parcel, 8, it, flags, false) }
        // requestId is boxed as well, so 0 is written and differs from an absent id.
        requestId?.let { SafeParcelWriter.writeIntegerObject(parcel, 9, it, false) }
        tokenBinding?.let { SafeParcelWriter.writeParcelable(parcel, 10, it, flags, false) }
        // attestationPreference is a plain string, not a TextCodeParser, so this writer sends
        // whatever text it holds; TextCodeParser.fromString can map it to the enum.
        attestationPreference?.let { SafeParcelWriter.writeString(parcel, 11, it, false) }
        // extensions is typed by PendingPayload, whose creator reads a CompositeHolder back.
        extensions?.let { SafeParcelWriter.writeParcelable(parcel, 12, it, flags, false) }
        json?.let { SafeParcelWriter.writeString(parcel, 13, it, false) }
        // ResultReceiver is itself Parcelable, so it goes through writeParcelable like the nested
        // payloads.
        resultReceiver?.let { SafeParcelWriter.writeParcelable(parcel, 14, it, flags, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(19) as Parcelable.Creator<DataValue>
    }
}

/** The relying party (id, name, icon: fields 2-4), read by ParcelCreator(23). */
class TripleStringPayload(@JvmField val id: String?, @JvmField val name: String?, @JvmField val icon: String?) : AbstractSafeParcelable() {
    /**
     * As in DataValue, ids start at 2 and each null string drops its own field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        id?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        name?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        icon?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(23) as Parcelable.Creator<TripleStringPayload>
    }
}

/** The user (id, name, icon, display name: fields 2-5), read by ParcelCreator(25). */
class ByteStringPayload(@JvmField val id: ByteArray?, @JvmField val name: String?, @JvmField val icon: String?, @JvmField val displayName: String?) :
    AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // The user id is raw bytes, unlike the relying party's string id, so it is written with
        // writeByteArray.
        id?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
        name?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        icon?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        displayName?.let { SafeParcelWriter.writeString(parcel, 5, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(25) as Parcelable.Creator<ByteStringPayload>
    }
}

/** A credential type and algorithm (fields 2-3), read by ParcelCreator(22). */
class IntegerPayload(@JvmField val type: String?, @JvmField val algorithm: Int?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        type?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        // algorithm is boxed, so null leaves field 3 out while 0 is written;
        // IntCodeParser.ES256.code, for example, goes out as -7.
        algorithm?.let { SafeParcelWriter.writeIntegerObject(parcel, 3, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(22) as Parcelable.Creator<IntegerPayload>
    }
}

/** A credential descriptor (type, id, transports: fields 2-4), read by ParcelCreator(21). */
class ListPayload(@JvmField val type: String?, @JvmField val id: ByteArray?, @JvmField val transports: ArrayList<Transport>?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        type?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        id?.let { SafeParcelWriter.writeByteArray(parcel, 3, it, false) }
        // Each Transport is written by its own writeToParcel, in list order; a null list leaves
        // field 4 out.
        transports?.let { SafeParcelWriter.writeTypedList(parcel, 4, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(21) as Parcelable.Creator<ListPayload>
    }
}

/** A token binding (status, id: fields 2-3), read by ParcelCreator's last type. */
class StringPairPayload(@JvmField val status: String?, @JvmField val id: String?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // status is a plain string; TypePayload.fromString maps "present", "supported" or
        // "not-supported" and throws on any other value.
        status?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        id?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(29) as Parcelable.Creator<StringPairPayload>
    }
}

/** Authenticator selection criteria, field 8 of DataValue; the object read is a NullableFlagHolder. */
interface ObjectPayload : Parcelable {
    companion object {
        /**
         * Typed to NullableFlagHolder, the one class in these files that implements ObjectPayload.
         */
        @JvmField val CREATOR: Parcelable.Creator<NullableFlagHolder> = NullableFlagHolder.CREATOR
    }
}

/** Authentication extensions, field 12 of DataValue; the object read is a CompositeHolder. */
interface PendingPayload : Parcelable {
    companion object {
        /**
         * CompositeHolder both implements this interface and owns the creator handed out here, so
         * field 12 is read through MultiParcelCreator(6).
         */
        @JvmField val CREATOR: Parcelable.Creator<CompositeHolder> = CompositeHolder.CREATOR
    }
}

/** Authenticator selection criteria (attachment, resident key, user verification, resident-key requirement: fields 2-5), read by MultiParcelCreator(13). */
class NullableFlagHolder(@JvmField val attachment: String?, @JvmField val requireResidentKey: Boolean?, @JvmField val userVerification: String?, @JvmField val residentKey: String?) :
    AbstractSafeParcelable(), ObjectPayload {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // Each of the three strings can be parsed by the enum that matches it: attachment by
        // ScopeCode, userVerification by TextKindParser and residentKey by ConfigPayload.
        attachment?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        // requireResidentKey is a boxed Boolean written with writeBooleanObject, so false and
        // absent stay distinct.
        requireResidentKey?.let { SafeParcelWriter.writeBooleanObject(parcel, 3, it, false) }
        userVerification?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        residentKey?.let { SafeParcelWriter.writeString(parcel, 5, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(13) as Parcelable.Creator<NullableFlagHolder>
    }
}
