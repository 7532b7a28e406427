/*
 * Decodes parcel data into one of 29 kinds of object, or a fallback, using a single creator class
 * whose integer tag is fixed at construction and picks the branch in both createFromParcel and
 * newArray. Most branches follow one pattern. SafeParcelReader validates an object header and
 * yields an end offset, a loop reads field headers and dispatches on the field id, unknown ids are
 * skipped, and the position is checked against end before the holder is built. Nested fields are
 * decoded through the CREATOR of their type, so one object pulls others out of the same parcel in
 * sequence. Tags 0, 2, 14 and 18 hand a single string or int to a parser, and tags 20 and 21 read
 * raw values in a fixed order with no header.
 */
package app.parcel2

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import binary.ByteArrayWrapper
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.mlkit_vision_face_bundled.SafeParcelReader
import credentials.BooleanHolder
import credentials.BundleStringsHolder
import credentials.EmptyHolder
import credentials.PendingIntentHolder
import credentials.PendingIntentWrapper
import credentials.StringBundleHolder
import credentials.StringBundleWrapper
import intents.IntentWithCodeHolder
import intents.SenderIntentHolder

/** Parcelable creator that builds one of several types, chosen by [tag]. */
class MultiParcelCreator(val tag: Int) : Parcelable.Creator<Any> {

    /**
     * Reads one object from the parcel's current position. In the header-framed branches the field
     * id is the header's low 16 bits, which toChar() keeps, so a header of 0x00040001 selects
     * field 1. Fields may arrive in any order. A repeated id overwrites the earlier value, and a
     * field that never appears keeps the default set before its loop.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (tag) {
        // The string goes straight to TextCodeParser. A TextCodeException is wrapped in
        // RuntimeException, so the caller gets an unchecked failure instead of a value.
        0 -> try {
            TextCodeParser.fromString(parcel.readString())
        } catch (e: TextCodeException) {
            throw RuntimeException(e)
        }
        1 -> {
            // validateObjectHeader yields the offset where this object ends. The loop reads
            // headers only while the position is before it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only field 1 carries data here. Every other id is passed to skipUnknownField so
                // later headers stay aligned. If field 1 never appears the flag stays false.
                if (header.toChar() == '\u0001') flag = SafeParcelReader.readBoolean(parcel, header)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            // The position is checked against end after the loop and before BooleanFlagHolder is
            // built. Every framed branch below repeats this step.
            SafeParcelReader.ensureAtEnd(parcel, end)
            BooleanFlagHolder(flag)
        }
        // Same handling as tag 0, with TextKindParser and TextKindException.
        2 -> try {
            TextKindParser.fromString(parcel.readString())
        } catch (e: TextKindException) {
            throw RuntimeException(e)
        }
        3 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Stays null, not an empty list, when field 1 is missing.
            var items: ArrayList<ShortTripleHolder>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Each list element is decoded by ShortTripleHolder.CREATOR in the order it was
                // written.
                if (header.toChar() == '\u0001') items = SafeParcelReader.createTypedList(parcel, header, ShortTripleHolder.CREATOR)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ItemListHolder(items)
        }
        4 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var x = 0
            var y: Short = 0
            var z: Short = 0
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is read with readInt. Fields 2 and 3 are first checked to be 4 bytes
                // long, then read as a full int and narrowed with toShort(), which keeps only the
                // low 16 bits. For example, 70000 becomes 4464 and 40000 becomes -25536.
                when (header.toChar()) {
                    '\u0001' -> x = SafeParcelReader.readInt(parcel, header)
                    '\u0002' -> { SafeParcelReader.ensureFieldSize(parcel, header, 4); y = parcel.readInt().toShort() }
                    '\u0003' -> { SafeParcelReader.ensureFieldSize(parcel, header, 4); z = parcel.readInt().toShort() }
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ShortTripleHolder(x, y, z)
        }
        5 -> {
            // Fields 1 to 4 are nested objects, each decoded by its type's CREATOR from this same
            // parcel. Field 5 is a plain string. Any field that is absent reaches ApiError as
            // null.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var items: ItemListHolder? = null
            var keyValue: ByteArrayPairHolder? = null
            var flag: EnabledFlagHolder? = null
            var dataPair: FlagWithBytesHolder? = null
            var label: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> items = SafeParcelReader.createParcelable(parcel, header, ItemListHolder.CREATOR)
                    '\u0002' -> keyValue = SafeParcelReader.createParcelable(parcel, header, ByteArrayPairHolder.CREATOR)
                    '\u0003' -> flag = SafeParcelReader.createParcelable(parcel, header, EnabledFlagHolder.CREATOR)
                    '\u0004' -> dataPair = SafeParcelReader.createParcelable(parcel, header, FlagWithBytesHolder.CREATOR)
                    '\u0005' -> label = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ApiError(items, keyValue, flag, dataPair, label)
        }
        6 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var stringHolder: StringHolder? = null
            var itemListWrapper: ItemListWrapper? = null
            var booleanFlag: BooleanFlagHolder? = null
            var bundleHolder: BundleHolder? = null
            var fieldSix: CompositeFieldSix? = null
            var fieldSeven: CompositeFieldSeven? = null
            var emptyHolder: EmptyParcelHolder? = null
            var fieldNine: CompositeFieldNine? = null
            var fieldTen: CompositeFieldTen? = null
            var fieldEleven: CompositeFieldEleven? = null
            var fieldTwelve: CompositeFieldTwelve? = null
            var fieldThirteen: CompositeFieldThirteen? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0002' -> stringHolder = SafeParcelReader.createParcelable(parcel, header, StringHolder.CREATOR)
                    '\u0003' -> itemListWrapper = SafeParcelReader.createParcelable(parcel, header, ItemListWrapper.CREATOR)
                    '\u0004' -> booleanFlag = SafeParcelReader.createParcelable(parcel, header, BooleanFlagHolder.CREATOR)
                    '\u0005' -> bundleHolder = SafeParcelReader.createParcelable(parcel, header, BundleHolder.CREATOR)
                    '\u0006' -> fieldSix = SafeParcelReader.createParcelable(parcel, header, CompositeFieldSix.CREATOR)
                    '\u0007' -> fieldSeven = SafeParcelReader.createParcelable(parcel, header, CompositeFieldSeven.CREATOR)
                    '\b' -> emptyHolder = SafeParcelReader.createParcelable(parcel, header, EmptyParcelHolder.CREATOR)
                    '\t' -> fieldNine = SafeParcelReader.createParcelable(parcel, header, CompositeFieldNine.CREATOR)
                    '\n' -> fieldTen = SafeParcelReader.createParcelable(parcel, header, CompositeFieldTen.CREATOR)
                    '\u000b' -> fieldEleven = SafeParcelReader.createParcelable(parcel, header, CompositeFieldEleven.CREATOR)
                    '\u000c' -> fieldTwelve = SafeParcelReader.createParcelable(parcel, header, CompositeFieldTwelve.CREATOR)
                    '\r' -> fieldThirteen = SafeParcelReader.createParcelable(parcel, header, CompositeFieldThirteen.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Arguments follow field-id order 2 through 13. A new field needs both a case above
            // and a constructor argument in the matching position.
            CompositeHolder(stringHolder, itemListWrapper, booleanFlag, bundleHolder, fieldSix, fieldSeven, emptyHolder, fieldNine, fieldTen, fieldEleven, fieldTwelve, fieldThirteen)
        }
        7 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Same layout as tag 1, but the result is an EnabledFlagHolder.
                if (header.toChar() == '\u0001') flag = SafeParcelReader.readBoolean(parcel, header)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            EnabledFlagHolder(flag)
        }
        8 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var firstKey: ByteArrayWrapper? = null
            var firstValue: ByteArray? = null
            var secondValue: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> firstValue = SafeParcelReader.createByteArray(parcel, header)
                    '\u0002' -> secondValue = SafeParcelReader.createByteArray(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Each array is wrapped with its own full length, so a 16-byte field gives a wrapper
            // over all 16 bytes. A missing field 1 leaves left null.
            val left = firstValue?.let { ByteArrayWrapper.fromBytes(it, it.size) }
            // When field 2 is absent, right takes firstKey, which is still null at this point.
            val right = secondValue?.let { ByteArrayWrapper.fromBytes(it, it.size) } ?: firstKey
            ByteArrayPairHolder(left, right)
        }
        9 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var dataPair: ByteArrayWrapper? = null
            var flag = false
            var data: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> flag = SafeParcelReader.readBoolean(parcel, header)
                    '\u0002' -> data = SafeParcelReader.createByteArray(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            // Field 2's array is wrapped at its full length. Without it, bytes falls back to
            // dataPair, which is null here, while flag defaults to false.
            val bytes = data?.let { ByteArrayWrapper.fromBytes(it, it.size) } ?: dataPair
            FlagWithBytesHolder(flag, bytes)
        }
        10 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var a: ByteArray? = null
            var b: ByteArray? = null
            var c: ByteArray? = null
            var e: ByteArray? = null
            var f: ByteArray? = null
            // Ids 2 to 6 fill the five arrays in order. Id 1 is not read and is skipped like any
            // unknown id.
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0002' -> a = SafeParcelReader.createByteArray(parcel, header)
                    '\u0003' -> b = SafeParcelReader.createByteArray(parcel, header)
                    '\u0004' -> c = SafeParcelReader.createByteArray(parcel, header)
                    '\u0005' -> e = SafeParcelReader.createByteArray(parcel, header)
                    '\u0006' -> f = SafeParcelReader.createByteArray(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            FiveBytesHolder(a, b, c, e, f)
        }
        11 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var a: ByteArray? = null
            var b: ByteArray? = null
            var c: ByteArray? = null
            var labels: Array<String>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0002' -> a = SafeParcelReader.createByteArray(parcel, header)
                    '\u0003' -> b = SafeParcelReader.createByteArray(parcel, header)
                    '\u0004' -> c = SafeParcelReader.createByteArray(parcel, header)
                    '\u0005' -> {
                        // The string array is read by hand. readSize gives the field's byte
                        // length, and a size of 0 means the array is null.
                        val size = SafeParcelReader.readSize(parcel, header)
                        val start = parcel.dataPosition()
                        // After createStringArray, the position is set to start + size, so the
                        // next header is read from the field's declared end. With start 200 and
                        // size 48, the next read begins at 248.
                        labels = if (size == 0) null else parcel.createStringArray().also { parcel.setDataPosition(start + size) }
                    }
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            FourFieldHolder(a, b, c, labels)
        }
        12 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var x = 0
            var y = 0
            var label: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Ids run x=2, label=3, y=4, but IntPairStringHolder takes x, y, then label. The
                // two ints stay 0 when absent.
                when (header.toChar()) {
                    '\u0002' -> x = SafeParcelReader.readInt(parcel, header)
                    '\u0003' -> label = SafeParcelReader.createString(parcel, header)
                    '\u0004' -> y = SafeParcelReader.readInt(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            IntPairStringHolder(x, y, label)
        }
        13 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var a: String? = null
            var flag: Boolean? = null
            var b: String? = null
            var c: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0002' -> a = SafeParcelReader.createString(parcel, header)
                    '\u0003' -> {
                        // Field 3 is a nullable Boolean. A zero-length field means null. Otherwise
                        // the field is checked to hold 4 bytes, and any nonzero int, such as 1 or
                        // -1, gives true. If the field never appears, flag also stays null, unlike
                        // the false default in tag 1.
                        val size = SafeParcelReader.readSize(parcel, header)
                        if (size == 0) {
                            flag = null
                        } else {
                            SafeParcelReader.ensureSize(parcel, size, 4)
                            flag = parcel.readInt() != 0
                        }
                    }
                    '\u0004' -> b = SafeParcelReader.createString(parcel, header)
                    '\u0005' -> c = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            NullableFlagHolder(a, flag, b, c)
        }
        14 -> try {
            // The int goes to IntCodeParser.fromCode. An IntCodeException becomes a
            // RuntimeException.
            IntCodeParser.fromCode(parcel.readInt())
        } catch (e: IntCodeException) {
            throw RuntimeException(e)
        }
        15 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // Field 1 is read with readLong and stays 0 when absent. Fields 2 to 4 are byte arrays
            // that stay null when absent.
            var timestamp = 0L
            var v1: ByteArray? = null
            var v2: ByteArray? = null
            var v3: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> timestamp = SafeParcelReader.readLong(parcel, header)
                    '\u0002' -> v1 = SafeParcelReader.createByteArray(parcel, header)
                    '\u0003' -> v2 = SafeParcelReader.createByteArray(parcel, header)
                    '\u0004' -> v3 = SafeParcelReader.createByteArray(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            LongBytesHolder(timestamp, v1, v2, v3)
        }
        16 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var items: ArrayList<LongBytesHolder>? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is a typed list decoded element by element with LongBytesHolder.CREATOR.
                if (header.toChar() == '\u0001') items = SafeParcelReader.createTypedList(parcel, header, LongBytesHolder.CREATOR)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            ItemListWrapper(items)
        }
        17 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is read only to step past it. The value is not kept, and
                // EmptyParcelHolder takes no arguments.
                if (header.toChar() == '\u0001') SafeParcelReader.readBoolean(parcel, header)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            EmptyParcelHolder()
        }
        18 -> try {
            // Unlike tags 0, 2 and 14, a failure here surfaces as IllegalArgumentException.
            IntKindParser.fromCode(parcel.readInt())
        } catch (e: IntKindException) {
            throw IllegalArgumentException(e)
        }
        19 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var value: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Only field 2 is read. Field 1 is skipped like any unknown id, and value stays
                // null if field 2 is absent.
                if (header.toChar() == '\u0002') value = SafeParcelReader.createString(parcel, header)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            StringHolder(value)
        }
        20 -> {
            // Tag 20 has no object header. A plain int comes first, then a presence int where 0
            // means no Intent and anything else means an Intent follows. IntentWithCodeHolder
            // receives them in reverse order, Intent first.
            val intWithCode = parcel.readInt()
            val intentWithCode = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
            IntentWithCodeHolder(intentWithCode, intWithCode)
        }
        21 -> {
            // The IntentSender must be present. If readParcelable returns null, the !! throws
            // NullPointerException before anything else is read.
            val sender: IntentSender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
            // Kotlin evaluates arguments left to right, so the Intent is read before the two ints,
            // and the ints are read in the order of the constructor's last two parameters.
            SenderIntentHolder(sender, parcel.readParcelable<Intent>(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
        }
        22 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var flag = false
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if (header.toChar() == '\u0001') flag = SafeParcelReader.readBoolean(parcel, header)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            BooleanHolder(flag)
        }
        23 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var value: String? = null
            var bundleValue: Bundle? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is a string and field 2 a Bundle read through createBundle. Both stay
                // null when absent.
                when (header.toChar()) {
                    '\u0001' -> value = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> bundleValue = SafeParcelReader.createBundle(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            StringBundleHolder(value, bundleValue)
        }
        24 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            // first, second and third start as empty strings, so an absent field reaches
            // BundleStringsHolder as "", while label and both bundles stay null.
            var first: String? = ""
            var second: String? = ""
            var third: String? = ""
            var bundle1: Bundle? = null
            var bundle2: Bundle? = null
            var label: String? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                when (header.toChar()) {
                    '\u0001' -> first = SafeParcelReader.createString(parcel, header)
                    '\u0002' -> bundle1 = SafeParcelReader.createBundle(parcel, header)
                    '\u0003' -> bundle2 = SafeParcelReader.createBundle(parcel, header)
                    '\u0004' -> label = SafeParcelReader.createString(parcel, header)
                    '\u0005' -> second = SafeParcelReader.createString(parcel, header)
                    '\u0006' -> third = SafeParcelReader.createString(parcel, header)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            BundleStringsHolder(first, bundle1, bundle2, label, second, third)
        }
        25 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var items: ArrayList<BundleStringsHolder>? = null
            var bundle: Bundle? = null
            var value: String? = null
            var parcelableRef: ResultReceiver? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is a list decoded by BundleStringsHolder.CREATOR, and field 4 a
                // ResultReceiver built by the platform's ResultReceiver.CREATOR. All four stay
                // null when absent.
                when (header.toChar()) {
                    '\u0001' -> items = SafeParcelReader.createTypedList(parcel, header, BundleStringsHolder.CREATOR)
                    '\u0002' -> bundle = SafeParcelReader.createBundle(parcel, header)
                    '\u0003' -> value = SafeParcelReader.createString(parcel, header)
                    '\u0004' -> parcelableRef = SafeParcelReader.createParcelable(parcel, header, ResultReceiver.CREATOR)
                    else -> SafeParcelReader.skipUnknownField(parcel, header)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            GetCredentialRequest(items, bundle, value, parcelableRef)
        }
        26 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var child: StringBundleHolder? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is a nested object decoded by StringBundleHolder.CREATOR, and stays null
                // when absent.
                if (header.toChar() == '\u0001') child = SafeParcelReader.createParcelable(parcel, header, StringBundleHolder.CREATOR)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            StringBundleWrapper(child)
        }
        27 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var pending: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                // Field 1 is a PendingIntent decoded by the platform's PendingIntent.CREATOR. Tag
                // 28 reads the same layout and differs only in the type it returns.
                if (header.toChar() == '\u0001') pending = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            PendingIntentHolder(pending)
        }
        28 -> {
            val end = SafeParcelReader.validateObjectHeader(parcel)
            var pending: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val header = parcel.readInt()
                if (header.toChar() == '\u0001') pending = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR)
                else SafeParcelReader.skipUnknownField(parcel, header)
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            PendingIntentWrapper(pending)
        }
        else -> {
            // Any tag not listed above, including negative ones, still reads a framed object,
            // skips every field in it and returns EmptyHolder, so the position moves past the
            // whole object.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt())
            }
            SafeParcelReader.ensureAtEnd(parcel, end)
            EmptyHolder()
        }
    }

    /**
     * Allocates a null-filled array whose runtime element type matches the type createFromParcel
     * returns for the same tag. The cast to Array<Any> is unchecked. On the JVM the array keeps
     * its real element type, so storing an object of another type raises ArrayStoreException. Each
     * branch here must stay in step with the matching createFromParcel branch.
     */
    override fun newArray(size: Int): Array<Any> = when (tag) {
        0 -> arrayOfNulls<TextCodeParser?>(size) as Array<Any>
        1 -> arrayOfNulls<BooleanFlagHolder?>(size) as Array<Any>
        2 -> arrayOfNulls<TextKindParser?>(size) as Array<Any>
        3 -> arrayOfNulls<ItemListHolder?>(size) as Array<Any>
        4 -> arrayOfNulls<ShortTripleHolder?>(size) as Array<Any>
        5 -> arrayOfNulls<ApiError?>(size) as Array<Any>
        6 -> arrayOfNulls<CompositeHolder?>(size) as Array<Any>
        7 -> arrayOfNulls<EnabledFlagHolder?>(size) as Array<Any>
        8 -> arrayOfNulls<ByteArrayPairHolder?>(size) as Array<Any>
        9 -> arrayOfNulls<FlagWithBytesHolder?>(size) as Array<Any>
        10 -> arrayOfNulls<FiveBytesHolder?>(size) as Array<Any>
        11 -> arrayOfNulls<FourFieldHolder?>(size) as Array<Any>
        12 -> arrayOfNulls<IntPairStringHolder?>(size) as Array<Any>
        13 -> arrayOfNulls<NullableFlagHolder?>(size) as Array<Any>
        14 -> arrayOfNulls<IntCodeParser?>(size) as Array<Any>
        15 -> arrayOfNulls<LongBytesHolder?>(size) as Array<Any>
        16 -> arrayOfNulls<ItemListWrapper?>(size) as Array<Any>
        17 -> arrayOfNulls<EmptyParcelHolder?>(size) as Array<Any>
        18 -> arrayOfNulls<IntKindParser?>(size) as Array<Any>
        19 -> arrayOfNulls<StringHolder?>(size) as Array<Any>
        20 -> arrayOfNulls<IntentWithCodeHolder?>(size) as Array<Any>
        21 -> arrayOfNulls<SenderIntentHolder?>(size) as Array<Any>
        22 -> arrayOfNulls<BooleanHolder?>(size) as Array<Any>
        23 -> arrayOfNulls<StringBundleHolder?>(size) as Array<Any>
        24 -> arrayOfNulls<BundleStringsHolder?>(size) as Array<Any>
        25 -> arrayOfNulls<GetCredentialRequest?>(size) as Array<Any>
        26 -> arrayOfNulls<StringBundleWrapper?>(size) as Array<Any>
        27 -> arrayOfNulls<PendingIntentHolder?>(size) as Array<Any>
        28 -> arrayOfNulls<PendingIntentWrapper?>(size) as Array<Any>
        else -> arrayOfNulls<EmptyHolder?>(size) as Array<Any>
    }
}
