// Stand-ins for androidx.fragment's saved-state parcels (their creators R8 merged into app.parcel.ParcelCreator, types 5-9), in their plain-parcel layouts.
@file:Suppress("UNCHECKED_CAST")

package scan

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.parcel.ParcelCreator

/** BackStackRecordState: one saved back-stack transaction, read by ParcelCreator(5). */
class ScanResultLike(parcel: Parcel) : Parcelable {
    @JvmField val ops: IntArray? = parcel.createIntArray()
    @JvmField val fragmentWhos: ArrayList<String>? = parcel.createStringArrayList()
    @JvmField val oldMaxStates: IntArray? = parcel.createIntArray()
    @JvmField val currentMaxStates: IntArray? = parcel.createIntArray()
    @JvmField val transition = parcel.readInt()
    @JvmField val name: String? = parcel.readString()
    @JvmField val index = parcel.readInt()
    @JvmField val titleRes = parcel.readInt()
    @JvmField val title: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    @JvmField val shortTitleRes = parcel.readInt()
    @JvmField val shortTitle: CharSequence? = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
    @JvmField val sourceNames: ArrayList<String>? = parcel.createStringArrayList()
    @JvmField val targetNames: ArrayList<String>? = parcel.createStringArrayList()
    @JvmField val reorderingAllowed = parcel.readInt() != 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(ops)
        parcel.writeStringList(fragmentWhos)
        parcel.writeIntArray(oldMaxStates)
        parcel.writeIntArray(currentMaxStates)
        parcel.writeInt(transition)
        parcel.writeString(name)
        parcel.writeInt(index)
        parcel.writeInt(titleRes)
        TextUtils.writeToParcel(title, parcel, 0)
        parcel.writeInt(shortTitleRes)
        TextUtils.writeToParcel(shortTitle, parcel, 0)
        parcel.writeStringList(sourceNames)
        parcel.writeStringList(targetNames)
        parcel.writeInt(if (reorderingAllowed) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(5) as Parcelable.Creator<ScanResultLike>
    }
}

/** BackStackState: a saved back stack (fragment ids and transactions), read by ParcelCreator(6). */
class ScanItem(parcel: Parcel) : Parcelable {
    @JvmField val fragments: ArrayList<String>? = parcel.createStringArrayList()
    @JvmField val transactions: ArrayList<ScanResultLike>? = parcel.createTypedArrayList(ScanResultLike.CREATOR)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(fragments)
        parcel.writeTypedList(transactions)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(6) as Parcelable.Creator<ScanItem>
    }
}

/** FragmentManager.LaunchedFragmentInfo: who launched a request, and its code; read by ParcelCreator(7). */
class ScanEntry : Parcelable {
    /**
     * Unlike FragmentManager.LaunchedFragmentInfo, which is built either from a who and a request
     * code or from a Parcel through its own constructors, this stub has only a no-argument
     * constructor and leaves key and code settable, starting as null and 0.
     */
    @JvmField var key: String? = null
    @JvmField var code = 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(code)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(7) as Parcelable.Creator<ScanEntry>
    }
}

/** FragmentManagerState: the saved fragment manager, read by ParcelCreator(8). */
class ScanBundle : Parcelable {
    @JvmField var keys: ArrayList<String>? = null
    @JvmField var values: ArrayList<String>? = null
    @JvmField var results: Array<ScanResultLike>? = null
    @JvmField var index = 0
    @JvmField var label: String? = null
    @JvmField var tags: ArrayList<String>? = null
    @JvmField var items: ArrayList<ScanItem>? = null
    @JvmField var entries: ArrayList<ScanEntry>? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(keys)
        parcel.writeStringList(values)
        parcel.writeTypedArray(results, flags)
        parcel.writeInt(index)
        parcel.writeString(label)
        parcel.writeStringList(tags)
        parcel.writeTypedList(items)
        parcel.writeTypedList(entries)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(8) as Parcelable.Creator<ScanBundle>
    }
}

/** FragmentState: one saved fragment, read by ParcelCreator(9). */
class ScanConfig(parcel: Parcel) : Parcelable {
    @JvmField val className: String? = parcel.readString()
    @JvmField val who: String? = parcel.readString()
    @JvmField val fromLayout = parcel.readInt() != 0
    @JvmField val fragmentId = parcel.readInt()
    @JvmField val containerId = parcel.readInt()
    @JvmField val tag: String? = parcel.readString()
    @JvmField val retainInstance = parcel.readInt() != 0
    @JvmField val removing = parcel.readInt() != 0
    @JvmField val detached = parcel.readInt() != 0
    @JvmField val hidden = parcel.readInt() != 0
    @JvmField val maxLifecycleState = parcel.readInt()
    @JvmField val targetWho: String? = parcel.readString()
    @JvmField val targetRequestCode = parcel.readInt()
    @JvmField val userVisibleHint = parcel.readInt() != 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(className)
        parcel.writeString(who)
        parcel.writeInt(if (fromLayout) 1 else 0)
        parcel.writeInt(fragmentId)
        parcel.writeInt(containerId)
        parcel.writeString(tag)
        for (flag in listOf(retainInstance, removing, detached, hidden)) parcel.writeInt(if (flag) 1 else 0)
        parcel.writeInt(maxLifecycleState)
        parcel.writeString(targetWho)
        parcel.writeInt(targetRequestCode)
        parcel.writeInt(if (userVisibleHint) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(9) as Parcelable.Creator<ScanConfig>
    }
}
