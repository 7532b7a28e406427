// Stand-in for play-services-identity-credentials GetCredentialRequest (not served), read by app.parcel2.MultiParcelCreator(25).
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.identitycredentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.parcel2.MultiParcelCreator
import app.parcel2.writeSafeObject
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import credentials.BundleStringsHolder

/** Credential options (field 1), request data (2), origin (3) and the receiver of the result (4). */
class GetCredentialRequest(
    @JvmField val credentialOptions: ArrayList<BundleStringsHolder>?, @JvmField val data: Bundle?,
    @JvmField val origin: String?, @JvmField val resultReceiver: ResultReceiver?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        credentialOptions?.let { SafeParcelWriter.writeTypedList(parcel, 1, it, false) }
        data?.let { SafeParcelWriter.writeBundle(parcel, 2, it, false) }
        origin?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        resultReceiver?.let { SafeParcelWriter.writeParcelable(parcel, 4, it, flags, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(25) as Parcelable.Creator<GetCredentialRequest>
    }
}
