// Stand-ins for androidx.activity's ActivityResult and IntentSenderRequest under the names app.parcel2.MultiParcelCreator (tags 20-21) builds.
@file:Suppress("UNCHECKED_CAST")

package intents

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.parcel2.MultiParcelCreator

/** ActivityResult: the result code, then the Intent if there is one; read by MultiParcelCreator(20). */
class IntentWithCodeHolder(@JvmField val data: Intent?, @JvmField val resultCode: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resultCode)
        parcel.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(20) as Parcelable.Creator<IntentWithCodeHolder>
    }
}

/** IntentSenderRequest (sender, fill-in Intent, flag mask, flag values), read by MultiParcelCreator(21). */
class SenderIntentHolder(@JvmField val intentSender: IntentSender, @JvmField val fillInIntent: Intent?, @JvmField val flagsMask: Int, @JvmField val flagsValues: Int) :
    Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(intentSender, flags)
        parcel.writeParcelable(fillInIntent, flags)
        parcel.writeInt(flagsMask)
        parcel.writeInt(flagsValues)
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(21) as Parcelable.Creator<SenderIntentHolder>
    }
}
