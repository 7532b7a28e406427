/*
 * Defines the string-coded and number-coded enums that FIDO requests and responses carry. Each
 * enum parcels itself through one of two shared interfaces, as its bare string or int, and is
 * rebuilt by a ParcelCreator or MultiParcelCreator creator. Each companion's lookup scans entries
 * in declaration order and returns the first match or throws that enum's own exception, so an
 * unknown value is never mapped to a default. The file-wide suppression covers the unchecked casts
 * of the untyped creators to each enum's creator type.
 */
@file:Suppress("UNCHECKED_CAST")

package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

// FIDO codes; fromString/fromCode throw the code's own exception for a value it does not know.

class ScopeParseException(value: String?) : Exception("Unsupported value: $value")
class EnumParseException(value: String?) : Exception("Unsupported value: $value")
class ConfigParseException(value: String?) : Exception("Unsupported value: $value")
class TypeParseException(value: String?) : Exception("Unsupported value: $value")
class TextCodeException(value: String?) : Exception("Unsupported value: $value")
class TextKindException(value: String?) : Exception("Unsupported value: $value")
/**
 * The two int exceptions put the code in their message; the text exceptions put the string, and a
 * null value prints as null.
 */
class IntCodeException(code: Int) : Exception("Unsupported code: $code")
class IntKindException(code: Int) : Exception("Unsupported code: $code")

/** A code parcelled as its string. */
interface StringCode : Parcelable {
    val value: String

    /**
     * Zero means the written form holds no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Only the string is written, with no tag naming the enum, so the reading side has to know
     * which enum it expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(value)
}

/** A code parcelled as its number. */
interface NumberCode : Parcelable {
    val code: Int

    override fun describeContents() = 0
    /**
     * The int code is written alone; for IntCodeParser it is negative, so RS256, for example,
     * writes -257.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(code)
}

/** Authenticator attachment. */
enum class ScopeCode(override val value: String) : StringCode {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    companion object {
        @JvmField val CREATOR = ParcelCreator(11) as Parcelable.Creator<ScopeCode>

        @JvmStatic @Throws(ScopeParseException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw ScopeParseException(value)
    }
}

/** Public-key credential type. */
enum class EnumPayload(override val value: String) : StringCode {
    PUBLIC_KEY("public-key");

    companion object {
        @JvmField val CREATOR = ParcelCreator(24) as Parcelable.Creator<EnumPayload>

        /**
         * With only one entry, "public-key" is the one string that succeeds; any other string, or
         * null, throws EnumParseException.
         */
        @JvmStatic @Throws(EnumParseException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw EnumParseException(value)
    }
}

/** Resident-key requirement. */
enum class ConfigPayload(override val value: String) : StringCode {
    /**
     * Shares its three strings with TextKindParser but in another declaration order, so ordinals
     * differ: DISCOURAGED is 0 here and 2 there. fromString matches on value, not ordinal, so
     * parsing is not affected.
     */
    DISCOURAGED("discouraged"), PREFERRED("preferred"), REQUIRED("required");

    companion object {
        @JvmField val CREATOR = ParcelCreator(26) as Parcelable.Creator<ConfigPayload>

        @JvmStatic @Throws(ConfigParseException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw ConfigParseException(value)
    }
}

/** Token-binding status. */
enum class TypePayload(override val value: String) : StringCode {
    /**
     * The value uses a hyphen, so fromString("not_supported") throws TypeParseException while
     * "not-supported" gives NOT_SUPPORTED.
     */
    PRESENT("present"), SUPPORTED("supported"), NOT_SUPPORTED("not-supported");

    companion object {
        @JvmField val CREATOR = ParcelCreator(28) as Parcelable.Creator<TypePayload>

        @JvmStatic @Throws(TypeParseException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw TypeParseException(value)
    }
}

/** Attestation conveyance preference. */
enum class TextCodeParser(override val value: String) : StringCode {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(0) as Parcelable.Creator<TextCodeParser>

        /**
         * "direct" gives DIRECT; "DIRECT" in capitals, or null, throws TextCodeException.
         */
        @JvmStatic @Throws(TextCodeException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw TextCodeException(value)
    }
}

/** User-verification requirement. */
enum class TextKindParser(override val value: String) : StringCode {
    REQUIRED("required"), PREFERRED("preferred"), DISCOURAGED("discouraged");

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(2) as Parcelable.Creator<TextKindParser>

        @JvmStatic @Throws(TextKindException::class)
        fun fromString(value: String?) = entries.firstOrNull { it.value == value } ?: throw TextKindException(value)
    }
}

/** COSE algorithm identifier. */
enum class IntCodeParser(override val code: Int) : NumberCode {
    /**
     * All eleven codes are negative and distinct, so fromCode's first-match scan can hit at most
     * one entry.
     */
    ES256(-7), ES384(-35), ES512(-36), ED25519(-8), RS256(-257), RS384(-258), RS512(-259), PS256(-37), PS384(-38), PS512(-39), RS1(-65535);

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(14) as Parcelable.Creator<IntCodeParser>

        /**
         * fromCode(-7) returns ES256; a positive code such as 7, which no entry has, throws
         * IntCodeException.
         */
        @JvmStatic @Throws(IntCodeException::class)
        fun fromCode(code: Int) = entries.firstOrNull { it.code == code } ?: throw IntCodeException(code)
    }
}

/** Credential error code. */
enum class IntKindParser(override val code: Int) : NumberCode {
    /**
     * The codes skip numbers: fromCode(20) gives ABORT_ERR, but fromCode(21) throws
     * IntKindException because no entry has 21.
     */
    NOT_SUPPORTED_ERR(9), INVALID_STATE_ERR(11), SECURITY_ERR(18), NETWORK_ERR(19), ABORT_ERR(20), TIMEOUT_ERR(23),
    ENCODING_ERR(27), UNKNOWN_ERR(28), CONSTRAINT_ERR(29), DATA_ERR(30), NOT_ALLOWED_ERR(35), ATTESTATION_NOT_PRIVATE_ERR(36);

    companion object {
        @JvmField val CREATOR = MultiParcelCreator(18) as Parcelable.Creator<IntKindParser>

        @JvmStatic @Throws(IntKindException::class)
        fun fromCode(code: Int) = entries.firstOrNull { it.code == code } ?: throw IntKindException(code)
    }
}
