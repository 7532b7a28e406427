// Stand-ins for play-services-identity-credentials parcels (not served); their creators R8 merged into app.parcel2.MultiParcelCreator (tags 22-29).
@file:Suppress("UNCHECKED_CAST")

package credentials

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator
import app.parcel2.writeSafeObject
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** A response holding one flag (field 1), read by MultiParcelCreator(22). */
class BooleanHolder(@JvmField val value: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(22) as Parcelable.Creator<BooleanHolder>
    }
}

/** Credential: a type (field 1) and its data (field 2), read by MultiParcelCreator(23). */
class StringBundleHolder(@JvmField val type: String?, @JvmField val data: Bundle?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        type?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        data?.let { SafeParcelWriter.writeBundle(parcel, 2, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(23) as Parcelable.Creator<StringBundleHolder>
    }
}

/** CredentialOption (type, retrieval data, query data, request matcher, request type, protocol type: fields 1-6), read by MultiParcelCreator(24). */
class BundleStringsHolder(
    @JvmField val type: String?, @JvmField val retrievalData: Bundle?, @JvmField val queryData: Bundle?,
    @JvmField val requestMatcher: String?, @JvmField val requestType: String?, @JvmField val protocolType: String?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        type?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        retrievalData?.let { SafeParcelWriter.writeBundle(parcel, 2, it, false) }
        queryData?.let { SafeParcelWriter.writeBundle(parcel, 3, it, false) }
        requestMatcher?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        requestType?.let { SafeParcelWriter.writeString(parcel, 5, it, false) }
        protocolType?.let { SafeParcelWriter.writeString(parcel, 6, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(24) as Parcelable.Creator<BundleStringsHolder>
    }
}

/** GetCredentialResponse: a credential (field 1), read by MultiParcelCreator(26). */
class StringBundleWrapper(@JvmField val credential: StringBundleHolder?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { credential?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) } }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(26) as Parcelable.Creator<StringBundleWrapper>
    }
}

/** PendingGetCredentialHandle: a PendingIntent (field 1), read by MultiParcelCreator(27). */
class PendingIntentHolder(@JvmField val pendingIntent: PendingIntent?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { pendingIntent?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) } }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(27) as Parcelable.Creator<PendingIntentHolder>
    }
}

/** Another handle holding a PendingIntent (field 1), read by MultiParcelCreator(28). */
class PendingIntentWrapper(@JvmField val pendingIntent: PendingIntent?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { pendingIntent?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) } }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(28) as Parcelable.Creator<PendingIntentWrapper>
    }
}

/** A parcel without fields, read by MultiParcelCreator for any tag it does not know. */
class EmptyHolder : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {}

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(29) as Parcelable.Creator<EmptyHolder>
    }
}
