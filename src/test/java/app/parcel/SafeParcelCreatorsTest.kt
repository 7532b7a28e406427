/*
 * Round-trips samples through ParcelCreator and MultiParcelCreator, whose constructor number picks
 * the class each reads: a sample writes itself with writeToParcel, the creator at its list index
 * reads it back, and fields() compares the two as text. fields() renders public instance fields
 * recursively and falls back to the marshalled bytes for classes that have none. Hand-built
 * parcels then show unknown safe-parcel fields being skipped, size overruns and wrong-size fields
 * throwing ParseException, and unreadable codes surfacing as an exception whose cause is the
 * type's own parse exception.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.test.core.app.ApplicationProvider
import app.parcel2.*
import app.parcel2.BooleanHolder
import binary.ByteArrayWrapper
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2
import credentials.*
import intents.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scan.*
import status.*

@RunWith(RobolectricTestRunner::class)
class SafeParcelCreatorsTest {
    // Takes Ints so byte values need no casts; toByte keeps the low 8 bits, so 255 becomes -1.
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }
    // The same bytes in a ByteArrayWrapper, which fields() compares through its bytes field.
    private fun wrap(vararg values: Int) = bytes(*values).let { ByteArrayWrapper.copyOf(it, it.size) }
    // fields() renders a Bundle as its string values, so two of these compare equal when their
    // strings do.
    private fun bundle(value: String) = Bundle().apply { putString("key", value) }

    // Rewinds to 0 after writing so the creator reads from the start; the parcel is not recycled.
    private fun parcel(write: (Parcel) -> Unit): Parcel = Parcel.obtain().also { write(it); it.setDataPosition(0) }
    // fields() renders a PendingIntent by its hashCode, so the read-back one must hash the same as
    // this one.
    private val pending = PendingIntent.getActivity(ApplicationProvider.getApplicationContext(), 1, Intent("pick"), PendingIntent.FLAG_IMMUTABLE)

    /** A plain parcel of ints, strings, int arrays, string lists and char sequences (as builders). */
    private fun raw(vararg values: Any?) = parcel { p ->
        for (v in values) when (v) {
            is Int -> p.writeInt(v)
            is String -> p.writeString(v)
            is IntArray -> p.writeIntArray(v)
            is List<*> -> p.writeStringList(v.map { it as String })
            is CharSequence -> TextUtils.writeToParcel(v, p, 0)
        }
    }

    /** [sample]'s fields, nested ones included, come back through creator, whose newArray holds their class. */
    private fun assertReadsBack(creator: Parcelable.Creator<*>, sample: Any, name: String) {
        // The parcel comes from the sample's own writeToParcel, so the creator must read exactly
        // the layout the class writes.
        val read = creator.createFromParcel(parcel { (sample as Parcelable).writeToParcel(it, 0) })!!
        assertEquals(name, fields(sample), fields(read))
        // Arrays from newArray must have the read object's exact class as element type.
        assertSame(name, read.javaClass, creator.newArray(1).javaClass.componentType)
    }

    // Shared nested samples: extensions and outputs sit inside DataValue and DataBundle and also
    // stand alone in the MultiParcelCreator list, so each is read both nested and directly.
    private val extensions = CompositeHolder(StringHolder("app"), ItemListWrapper(arrayListOf(LongBytesHolder(7, bytes(1), bytes(2), bytes(3)))),
        BooleanFlagHolder(true), BooleanHolder(true), LongValue(5), BooleanValue(true), EmptyParcelHolder(), StringValue("tunnel"),
        BooleanPayload(true), ByteArrayArrayValue(arrayOf(bytes(4), bytes(5, 6))), ByteArrayValues(wrap(6), null, wrap(7), 3), StringHolder("thirteen"))
    private val outputs = ApiError(ItemListHolder(arrayListOf(ShortTripleHolder(2, 3, 4))), ByteArrayPairHolder(wrap(1), wrap(2)),
        EnabledFlagHolder(true), FlagWithBytesHolder(true, wrap(3)), "outputs")
    // option is a sample of its own and also the one entry of the GetCredentialRequest sample.
    private val option = BundleStringsHolder("type", bundle("retrieve"), bundle("query"), "matcher", "request", "protocol")

    @Test
    fun parcelCreatorReadsEachTypeItsClassWrites() {
        // Read from a raw parcel whose values follow the order type 5 reads them, then reused
        // inside backStack and fragments.
        val record = ParcelCreator(5).createFromParcel(raw(intArrayOf(1), listOf("who"), intArrayOf(), intArrayOf(2), 3, "name", 4, 5,
            StringBuilder("title"), 6, StringBuilder("short"), listOf("src"), listOf<String>(), 1)) as ScanResultLike
        // Type 6 reads a string list followed by a typed list, here holding record.
        val backStack = ParcelCreator(6).createFromParcel(parcel { it.writeStringList(listOf("f")); it.writeTypedList(listOf(record)) })
        val fragments = ScanBundle().apply {
            keys = arrayListOf("a"); values = arrayListOf("b"); results = arrayOf(record); index = 2; label = "c"; tags = arrayListOf("d")
            items = arrayListOf(backStack as ScanItem); entries = arrayListOf(ScanEntry().apply { key = "who"; code = 9 })
        }
        // The list index is the ParcelCreator type. Index 1 is null and skipped because type 1
        // reads a ServiceRequest, checked through writeEntity in its own test; the index 9 sample
        // is itself read from a raw parcel.
        val samples = listOf(
            FaceDetectorOptions(FaceOptions(1, true, false, 2, 3), false, true, intArrayOf(4), 5, intArrayOf(6, 7)), null,
            StatusWithFlag(3, true), PendingResult(pending), StatusWithCode(4, true), record, backStack, ScanEntry().apply { key = "who"; code = 9 }, fragments,
            ParcelCreator(9).createFromParcel(raw("Class", "who", 1, 2, 3, "tag", 0, 1, 0, 1, 5, "target", 7, 1)),
            Transport.USB, ScopeCode.CROSS_PLATFORM, BooleanHolder(true), LongValue(-8), BooleanValue(true), BooleanPayload(true), StringValue("s"),
            ByteArrayValues(wrap(1), wrap(2, 3), null, 4), ByteArrayArrayValue(arrayOf(bytes(1), bytes())),
            DataValue(TripleStringPayload("rp", "name", "icon"), ByteStringPayload(bytes(9), "user", "icon", "User"), bytes(1, 2),
                arrayListOf(IntegerPayload("public-key", -7)), 30.5, arrayListOf(ListPayload("public-key", bytes(3), arrayListOf(Transport.USB))),
                NullableFlagHolder("platform", false, "required", "preferred"), 11, StringPairPayload("present", "tb"), "direct", extensions, "{}", null),
            DataBundle("id", "public-key", bytes(5), FourFieldHolder(bytes(1), bytes(2), bytes(3), arrayOf("usb", "nfc")),
                FiveBytesHolder(bytes(1), bytes(2), bytes(3), bytes(4), bytes(5)), IntPairStringHolder(8, 9, "error"), outputs, "platform"),
            ListPayload("public-key", bytes(1), arrayListOf(Transport.HYBRID, Transport.INTERNAL)), IntegerPayload("public-key", -257),
            TripleStringPayload("id", "name", null), EnumPayload.PUBLIC_KEY, ByteStringPayload(bytes(1), "name", "icon", "display"),
            ConfigPayload.PREFERRED, StringHolder("one"), TypePayload.NOT_SUPPORTED, StringPairPayload("supported", "id"))
        samples.forEachIndexed { type, sample -> if (sample != null) assertReadsBack(ParcelCreator(type), sample, "type $type") }
    }

    @Test
    fun multiParcelCreatorReadsEachTagItsClassWrites() {
        // The list index is the MultiParcelCreator tag, so tags 0, 2, 14 and 18 here are the same
        // types the failure test feeds bad codes.
        val samples = listOf(
            TextCodeParser.INDIRECT, BooleanFlagHolder(true), TextKindParser.DISCOURAGED, ItemListHolder(arrayListOf(ShortTripleHolder(1, 2, -3))),
            ShortTripleHolder(5, 6, 7), outputs, extensions, EnabledFlagHolder(true), ByteArrayPairHolder(wrap(1, 2), null),
            FlagWithBytesHolder(true, wrap(4)), FiveBytesHolder(bytes(1), null, bytes(3), bytes(4), bytes(5)),
            FourFieldHolder(bytes(1), bytes(2), null, arrayOf("usb")), IntPairStringHolder(35, 2, "not allowed"),
            NullableFlagHolder("cross-platform", true, "preferred", null), IntCodeParser.RS256, LongBytesHolder(1, bytes(1), bytes(2), bytes(3)),
            ItemListWrapper(arrayListOf(LongBytesHolder(2, bytes(4), null, bytes(6)))), EmptyParcelHolder(), IntKindParser.TIMEOUT_ERR,
            StringHolder("appid"), IntentWithCodeHolder(Intent("pick").putExtra("number", "5"), 3),
            SenderIntentHolder(IntentSender::class.java.getConstructor(IBinder::class.java).newInstance(Binder()), Intent("fill"), 1, 2), credentials.BooleanHolder(true),
            StringBundleHolder("password", bundle("data")), option, GetCredentialRequest(arrayListOf(option), bundle("data"), "origin", null),
            StringBundleWrapper(StringBundleHolder("passkey", bundle("json"))), PendingIntentHolder(pending), PendingIntentWrapper(pending), EmptyHolder())
        samples.forEachIndexed { tag, sample -> if (sample != null) assertReadsBack(MultiParcelCreator(tag), sample, "tag $tag") }
        // Tag 75 has no entry in the list, yet must still read an EmptyHolder back and make arrays
        // of that class, as tag 29 does.
        assertReadsBack(MultiParcelCreator(75), EmptyHolder(), "unknown tag")
    }

    @Test
    fun writeEntityWritesAServiceRequestThatReadsBack() {
        val request = ServiceRequest(6, 7, 8, "app.package", Binder(), arrayOf(Scope("email"), Scope("profile")), bundle("extra"),
            Account("user@example.com", "com.google"), arrayOf(Feature("one", 1)), arrayOf(Feature("two", 2)), true, 3, true, "tag")
        // writeEntity, not the request's own writeToParcel, writes the parcel, and type 1 must
        // read every public field back equal.
        val read = ParcelCreator(1).createFromParcel(parcel { ParcelCreator.writeEntity(request, it, 0) }) as ServiceRequest
        assertEquals(fields(request), fields(read))
    }

    /** A safe-parcel object holding the fields [write] writes; [size] replaces the size its header gives. */
    private fun safeObject(size: Int? = null, write: (Parcel) -> Unit) = parcel {
        val start = r0_2.h(it, 20293)
        write(it)
        r0_2.i(it, start)
        // parcel() rewinds to 0 after this block, so moving the position here to overwrite the int
        // just before start does not disturb reading; the tests use it to claim a size smaller
        // than the fields.
        if (size != null) it.apply { setDataPosition(start - 4) }.writeInt(size)
    }

    @Test
    fun unknownFieldsAreSkippedAndOverrunningFieldsThrow() {
        // Both creators must pass over field 40, which the classes at type 12 and tag 1 do not
        // read, and still read field 1 into the public value field.
        for (creator in listOf(ParcelCreator(12), MultiParcelCreator(1))) {
            val read = creator.createFromParcel(safeObject { r0_2.e(it, 40, "unknown"); SafeParcelWriter.writeBoolean(it, 1, true) })
            assertEquals(true, read.javaClass.getField("value").get(read))
            // The object claims 4 bytes, but its boolean field takes 8.
            assertThrows(ParseException::class.java) { creator.createFromParcel(safeObject(4) { SafeParcelWriter.writeBoolean(it, 1, true) }) }
        }
        // Fixed-size fields of the wrong size.
        assertThrows(ParseException::class.java) { MultiParcelCreator(4).createFromParcel(safeObject { r0_2.j(it, 2, 8); it.writeLong(1) }) }
        assertThrows(ParseException::class.java) { ParcelCreator(22).createFromParcel(safeObject { r0_2.j(it, 3, 8); it.writeLong(1) }) }
    }

    // Requires the exact thrown class, not a subclass, and checks the cause's class, so the
    // creator must wrap the parse failure rather than let it escape bare.
    private fun assertFails(creator: Parcelable.Creator<*>, thrown: Class<out Throwable>, cause: Class<*>, write: (Parcel) -> Unit) {
        val error = assertThrows(thrown) { creator.createFromParcel(parcel(write)) }
        assertEquals(thrown, error.javaClass)
        assertEquals(cause, error.cause!!.javaClass)
    }

    @Test
    fun unknownCodesThrowTheDocumentedException() {
        // "unknown" is a code none of these accept; each creator must throw a plain
        // RuntimeException whose cause is the type's own exception.
        listOf(ParcelCreator(10) to Transport.UnsupportedTransportException::class.java, ParcelCreator(11) to ScopeParseException::class.java,
            ParcelCreator(24) to EnumParseException::class.java, ParcelCreator(26) to ConfigParseException::class.java,
            ParcelCreator(28) to TypeParseException::class.java, MultiParcelCreator(0) to TextCodeException::class.java,
            MultiParcelCreator(2) to TextKindException::class.java,
        ).forEach { (creator, cause) -> assertFails(creator, RuntimeException::class.java, cause) { it.writeString("unknown") } }
        // A null string for type 26 fails the same way as an unknown one.
        assertFails(ParcelCreator(26), RuntimeException::class.java, ConfigParseException::class.java) { it.writeString(null) }
        // Tags 14 and 18 read an int code; 1 and 10 are not accepted.
        assertFails(MultiParcelCreator(14), RuntimeException::class.java, IntCodeException::class.java) { it.writeInt(1) }
        // Tag 18 wraps its cause in IllegalArgumentException instead of RuntimeException.
        assertFails(MultiParcelCreator(18), IllegalArgumentException::class.java, IntKindException::class.java) { it.writeInt(10) }
    }

    /** The public fields of a parcel object, nested ones included; a served class (no such fields) by what it writes. */
    private fun fields(value: Any?): String = when (value) {
        is Array<*> -> value.joinToString(",", "[", "]") { fields(it) }
        is List<*> -> fields(value.toTypedArray())
        is ByteArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is Bundle -> value.keySet().associateWith { value.getString(it) }.toString()
        is Intent -> value.toUri(0)
        is PendingIntent, is IntentSender -> "target ${value.hashCode()}"
        is ByteArrayWrapper -> value.bytes.contentToString()
        is Enum<*> -> value.toString()
        is Parcelable -> value.javaClass.fields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .joinToString(" ", "{", "}") { "${it.name}=${fields(it.get(value))}" }
            .takeIf { it != "{}" } ?: parcel { value.writeToParcel(it, 0) }.marshall().contentToString()
        else -> value.toString()
    }
}
