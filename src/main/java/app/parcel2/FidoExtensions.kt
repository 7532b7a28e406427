/*
 * Builds the authentication-extension tree that sits in field 12 of DataValue: CompositeHolder
 * holds up to twelve optional extension objects, each a small safe-parcel object written through
 * writeSafeObject. Every writer skips a null member entirely rather than writing a null marker, so
 * an absent field is simply not present in the object. Marker interfaces with companion CREATORs
 * let a CompositeHolder field be typed by an interface while its creator points at the concrete
 * class behind it; BundleHolder, for instance, hands out BooleanHolder's creator. Non-null
 * primitive members (booleans, longs, counts) are always written.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import binary.ByteArrayWrapper
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/** Writes one safe-parcel object: its header, the fields that [fields] writes, then its size. */
internal inline fun Parcel.writeSafeObject(fields: () -> Unit) {
    // beginObjectHeader writes the header and returns its position, and finishObjectHeader later
    // fills in the object's length from that position. fields() must therefore write only this
    // object's entries between the two calls.
    val start = SafeParcelWriter.beginObjectHeader(this)
    // An object written inside fields() gets its own header and length, which is how
    // CompositeHolder nests its extension objects.
    fields()
    SafeParcelWriter.finishObjectHeader(this, start)
}

/** Authentication extensions (fields 2-13), read by MultiParcelCreator(6); field 12 of DataValue. */
class CompositeHolder(
    @JvmField val appId: StringHolder?, @JvmField val cable: ItemListWrapper?, @JvmField val uvm: BooleanFlagHolder?,
    @JvmField val fieldFive: BundleHolder?, @JvmField val fieldSix: CompositeFieldSix?, @JvmField val fieldSeven: CompositeFieldSeven?,
    @JvmField val fieldEight: EmptyParcelHolder?, @JvmField val fieldNine: CompositeFieldNine?, @JvmField val fieldTen: CompositeFieldTen?,
    @JvmField val fieldEleven: CompositeFieldEleven?, @JvmField val fieldTwelve: CompositeFieldTwelve?, @JvmField val fieldThirteen: CompositeFieldThirteen?,
) : AbstractSafeParcelable(), PendingPayload {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // List position fixes the field id: index i is written as field i + 2, so appId goes to 2,
        // uvm to 4 and fieldThirteen to 13. Reordering this list renumbers the wire fields, and a
        // null entry leaves a gap in the ids.
        listOf(appId, cable, uvm, fieldFive, fieldSix, fieldSeven, fieldEight, fieldNine, fieldTen, fieldEleven, fieldTwelve, fieldThirteen)
            .forEachIndexed { i, field -> field?.let { SafeParcelWriter.writeParcelable(parcel, i + 2, it, flags, false) } }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(6) as Parcelable.Creator<CompositeHolder>
    }
}

// The members of CompositeHolder that ParcelCreator reads: each field's type is the name CompositeHolder
// gives it, and the object read is the ParcelCreator class that implements that name.

interface BundleHolder : Parcelable {
    companion object {
        /**
         * The creator is typed to BooleanHolder, the one class in these files that implements
         * BundleHolder, so field 5 reads back as a BooleanHolder.
         */
        @JvmField val CREATOR: Parcelable.Creator<BooleanHolder> = BooleanHolder.CREATOR
    }
}

interface CompositeFieldSix : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LongValue> = LongValue.CREATOR
    }
}

interface CompositeFieldSeven : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BooleanValue> = BooleanValue.CREATOR
    }
}

interface CompositeFieldNine : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StringValue> = StringValue.CREATOR
    }
}

interface CompositeFieldTen : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BooleanPayload> = BooleanPayload.CREATOR
    }
}

interface CompositeFieldEleven : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ByteArrayArrayValue> = ByteArrayArrayValue.CREATOR
    }
}

interface CompositeFieldTwelve : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ByteArrayValues> = ByteArrayValues.CREATOR
    }
}

interface CompositeFieldThirteen : Parcelable {
    companion object {
        /**
         * Unlike its siblings, this companion does not reuse its concrete class's CREATOR:
         * StringHolder.CREATOR is MultiParcelCreator(19), while field 13 is read with
         * ParcelCreator(27).
         */
        @JvmField val CREATOR: Parcelable.Creator<StringHolder> = ParcelCreator(27) as Parcelable.Creator<StringHolder>
    }
}

/** A flag (field 1), read by ParcelCreator(12). */
class BooleanHolder(@JvmField val value: Boolean) : AbstractSafeParcelable(), BundleHolder {
    /**
     * Field 1 is written even when the value is false, so false on the wire is different from an
     * absent field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = ParcelCreator(12) as Parcelable.Creator<BooleanHolder>
    }
}

/** A number (field 1), read by ParcelCreator(13). */
class LongValue(@JvmField val value: Long) : AbstractSafeParcelable(), CompositeFieldSix {
    /**
     * The long is always written, so a value of 0 still appears as field 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeLong(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = ParcelCreator(13) as Parcelable.Creator<LongValue>
    }
}

/** A flag (field 1), read by ParcelCreator(14). */
class BooleanValue(@JvmField val value: Boolean) : AbstractSafeParcelable(), CompositeFieldSeven {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = ParcelCreator(14) as Parcelable.Creator<BooleanValue>
    }
}

/** A flag (field 1), read by ParcelCreator(15). */
class BooleanPayload(@JvmField val value: Boolean) : AbstractSafeParcelable(), CompositeFieldTen {
    /**
     * BooleanValue, BooleanPayload and BooleanHolder write the same layout; only the creator and
     * the marker interface differ.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = ParcelCreator(15) as Parcelable.Creator<BooleanPayload>
    }
}

/** A string (field 1), read by ParcelCreator(16). */
class StringValue(@JvmField val value: String?) : AbstractSafeParcelable(), CompositeFieldNine {
    /**
     * A null value leaves the object with only its header and no field 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { value?.let { SafeParcelWriter.writeString(parcel, 1, it, false) } }

    companion object {
        @JvmField val CREATOR = ParcelCreator(16) as Parcelable.Creator<StringValue>
    }
}

/** Three byte strings (fields 1-3) and a count (field 4), read by ParcelCreator(17). */
class ByteArrayValues(@JvmField val first: ByteArrayWrapper?, @JvmField val second: ByteArrayWrapper?, @JvmField val third: ByteArrayWrapper?, @JvmField val count: Int) :
    AbstractSafeParcelable(), CompositeFieldTwelve {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // first?.bytes is null whenever first is, so a wrapper that is not there drops field 1 and
        // the other two ids keep their numbers.
        first?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 1, it, false) }
        second?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
        third?.bytes?.let { SafeParcelWriter.writeByteArray(parcel, 3, it, false) }
        // count is written as field 4 even when all three byte strings are absent; a count of 0 is
        // written too.
        SafeParcelWriter.writeInt(parcel, 4, count)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator(17) as Parcelable.Creator<ByteArrayValues>
    }
}

/** A list of byte strings (field 1), read by ParcelCreator(18). */
class ByteArrayArrayValue(@JvmField val value: Array<ByteArray>?) : AbstractSafeParcelable(), CompositeFieldEleven {
    /**
     * writeByteArrayArray keeps element order; a null outer array drops field 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { value?.let { SafeParcelWriter.writeByteArrayArray(parcel, 1, it, false) } }

    companion object {
        @JvmField val CREATOR = ParcelCreator(18) as Parcelable.Creator<ByteArrayArrayValue>
    }
}

/**
 * One string. MultiParcelCreator(19) reads it from field 2 (the app id, field 2 of CompositeHolder) and
 * ParcelCreator(27) from field 1 (field 13 of CompositeHolder), so it is written under both ids.
 */
class StringHolder(@JvmField val value: String?) : AbstractSafeParcelable(), CompositeFieldThirteen {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // The string goes out as field 1 and then as field 2; a null value writes neither, leaving
        // a header-only object for both readers.
        value?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        value?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(19) as Parcelable.Creator<StringHolder>
    }
}

/** The user-verification-method extension flag (field 1), read by MultiParcelCreator(1). */
class BooleanFlagHolder(@JvmField val value: Boolean) : AbstractSafeParcelable() {
    /**
     * Field 1 is always written, so false still appears on the wire; CompositeHolder types uvm
     * directly as this class, with no marker interface.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { SafeParcelWriter.writeBoolean(parcel, 1, value) }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(1) as Parcelable.Creator<BooleanFlagHolder>
    }
}

/** Cable authentication data (version, client id, authenticator id, session key: fields 1-4), read by MultiParcelCreator(15). */
class LongBytesHolder(@JvmField val version: Long, @JvmField val clientId: ByteArray?, @JvmField val authenticatorId: ByteArray?, @JvmField val sessionKey: ByteArray?) :
    AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {
        // version is always written, so each list item carries at least field 1 even when all
        // three byte arrays are null.
        SafeParcelWriter.writeLong(parcel, 1, version)
        clientId?.let { SafeParcelWriter.writeByteArray(parcel, 2, it, false) }
        authenticatorId?.let { SafeParcelWriter.writeByteArray(parcel, 3, it, false) }
        sessionKey?.let { SafeParcelWriter.writeByteArray(parcel, 4, it, false) }
    }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(15) as Parcelable.Creator<LongBytesHolder>
    }
}

/** The cable authentication extension (field 1), read by MultiParcelCreator(16). */
class ItemListWrapper(@JvmField val items: ArrayList<LongBytesHolder>?) : AbstractSafeParcelable() {
    /**
     * writeTypedList writes each LongBytesHolder with its own object header, in list order; a null
     * list drops field 1, while an empty list still writes it with a count of zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject { items?.let { SafeParcelWriter.writeTypedList(parcel, 1, it, false) } }

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(16) as Parcelable.Creator<ItemListWrapper>
    }
}

/** An extension whose only field (1) is dropped when read, read by MultiParcelCreator(17). */
class EmptyParcelHolder : AbstractSafeParcelable() {
    /**
     * The block is empty, so the object is just a header whose length covers no fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSafeObject {}

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(17) as Parcelable.Creator<EmptyParcelHolder>
    }
}
