package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r0_2;

import app.parcel2.BooleanHolder;
import app.parcel2.BooleanPayload;
import app.parcel2.BooleanValue;
import app.parcel2.ByteArrayArrayValue;
import app.parcel2.ByteArrayValues;
import app.parcel2.ByteStringPayload;
import app.parcel2.ConfigParseException;
import app.parcel2.ConfigPayload;
import app.parcel2.ContactPayload;
import app.parcel2.DataBundle;
import app.parcel2.DataValue;
import app.parcel2.EnumParseException;
import app.parcel2.EnumPayload;
import app.parcel2.ImagePayload;
import app.parcel2.IntegerPayload;
import app.parcel2.ItemPayload;
import app.parcel2.ListPayload;
import app.parcel2.LocationPayload;
import app.parcel2.LongValue;
import app.parcel2.ObjectPayload;
import app.parcel2.PendingPayload;
import app.parcel2.ScopeCode;
import app.parcel2.ScopeParseException;
import app.parcel2.StringHolder;
import app.parcel2.StringPairPayload;
import app.parcel2.StringValue;
import app.parcel2.TripleStringPayload;
import app.parcel2.TypeParseException;
import app.parcel2.TypePayload;

import scan.ScanBundle;
import scan.ScanConfig;
import scan.ScanEntry;
import scan.ScanItem;
import scan.ScanResultLike;

import binary.ByteArrayWrapper;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several types; {@code type} selects which one is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /** Writes a service request as a safe-parcel object with numbered fields. */
    public static void writeEntity(ServiceRequest entity, Parcel parcel, int flags) {
        int start = r0_2.h(parcel, 20293);
        r0_2.j(parcel, 1, 4);
        parcel.writeInt(entity.version);
        r0_2.j(parcel, 2, 4);
        parcel.writeInt(entity.serviceId);
        r0_2.j(parcel, 3, 4);
        parcel.writeInt(entity.clientVersion);
        r0_2.e(parcel, 4, entity.packageName);
        r0_2.c(parcel, 5, entity.binder);
        r0_2.f(parcel, 6, entity.scopes, flags);
        r0_2.a(parcel, 7, entity.extras);
        r0_2.d(parcel, 8, entity.account, flags);
        r0_2.f(parcel, 10, entity.defaultFeatures, flags);
        r0_2.f(parcel, 11, entity.apiFeatures, flags);
        r0_2.j(parcel, 12, 4);
        parcel.writeInt(entity.enabled ? 1 : 0);
        r0_2.j(parcel, 13, 4);
        parcel.writeInt(entity.mode);
        int i = entity.secondaryEnabled ? 1 : 0;
        r0_2.j(parcel, 14, 4);
        parcel.writeInt(i);
        r0_2.e(parcel, 15, entity.tag);
        r0_2.i(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = q0_2.o(parcel);
                FaceOptions faceOptions = null;
                int[] codes = null;
                int[] otherCodes = null;
                boolean enabled = false;
                boolean required = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            faceOptions = (FaceOptions) q0_2.c(parcel, header, FaceOptions.CREATOR);
                            break;
                        case 2:
                            enabled = q0_2.h(parcel, header);
                            break;
                        case 3:
                            required = q0_2.h(parcel, header);
                            break;
                        case 4:
                            int size = q0_2.m(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                codes = null;
                                break;
                            } else {
                                codes = parcel.createIntArray();
                                parcel.setDataPosition(start + size);
                                break;
                            }
                        case 5:
                            count = q0_2.k(parcel, header);
                            break;
                        case 6:
                            int otherSize = q0_2.m(parcel, header);
                            int otherStart = parcel.dataPosition();
                            if (otherSize == 0) {
                                otherCodes = null;
                                break;
                            } else {
                                otherCodes = parcel.createIntArray();
                                parcel.setDataPosition(otherStart + otherSize);
                                break;
                            }
                        default:
                            q0_2.n(parcel, header);
                            break;
                    }
                }
                q0_2.g(parcel, end);
                return new FaceDetectorOptions(faceOptions, enabled, required, codes, count, otherCodes);
            }
            case 1: {
                int end = q0_2.o(parcel);
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                Feature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                Feature[] apiFeatures = defaultFeatures;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean enabled = false;
                int mode = 0;
                boolean secondaryEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = q0_2.k(parcel, header);
                            break;
                        case 2:
                            serviceId = q0_2.k(parcel, header);
                            break;
                        case 3:
                            clientVersion = q0_2.k(parcel, header);
                            break;
                        case 4:
                            packageName = q0_2.d(parcel, header);
                            break;
                        case 5:
                            binder = q0_2.j(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) q0_2.e(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = q0_2.a(parcel, header);
                            break;
                        case '\b':
                            account = (Account) q0_2.c(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            defaultFeatures = (Feature[]) q0_2.e(parcel, header, Feature.CREATOR);
                            break;
                        case '\u000b':
                            apiFeatures = (Feature[]) q0_2.e(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            enabled = q0_2.h(parcel, header);
                            break;
                        case '\r':
                            mode = q0_2.k(parcel, header);
                            break;
                        case 14:
                            secondaryEnabled = q0_2.h(parcel, header);
                            break;
                        case 15:
                            tag = q0_2.d(parcel, header);
                            break;
                        default:
                            q0_2.n(parcel, header);
                            break;
                    }
                }
                q0_2.g(parcel, end);
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, enabled, mode, secondaryEnabled, tag);
            }
            case 2: {
                int end = q0_2.o(parcel);
                boolean flag = false;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = q0_2.h(parcel, header);
                    } else if (field != 2) {
                        q0_2.n(parcel, header);
                    } else {
                        code = q0_2.k(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new status.StatusWithFlag(code, flag);
            }
            case 3: {
                int end = q0_2.o(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) q0_2.c(parcel, header, PendingIntent.CREATOR);
                    }
                }
                q0_2.g(parcel, end);
                return new status.PendingResult(pendingIntent);
            }
            case 4: {
                int end = q0_2.o(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = q0_2.k(parcel, header);
                    } else if (field != 2) {
                        q0_2.n(parcel, header);
                    } else {
                        flag = q0_2.h(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new status.StatusWithCode(code, flag);
            }
            case 5:
                return new ScanResultLike(parcel);
            case 6:
                return new ScanItem(parcel);
            case 7: {
                final ScanEntry entry = new ScanEntry();
                entry.key = parcel.readString();
                entry.code = parcel.readInt();
                return entry;
            }
            case 8: {
                final ScanBundle scanBundle = new ScanBundle();
                scanBundle.label = null;
                scanBundle.tags = new ArrayList<>();
                scanBundle.items = new ArrayList<>();
                scanBundle.keys = parcel.createStringArrayList();
                scanBundle.values = parcel.createStringArrayList();
                scanBundle.results = parcel.createTypedArray(ScanResultLike.CREATOR);
                scanBundle.index = parcel.readInt();
                scanBundle.label = parcel.readString();
                scanBundle.tags = parcel.createStringArrayList();
                scanBundle.items = parcel.createTypedArrayList(ScanItem.CREATOR);
                scanBundle.entries = parcel.createTypedArrayList(ScanEntry.CREATOR);
                return scanBundle;
            }
            case 9:
                return new ScanConfig(parcel);
            case 10:
                try {
                    return Transport.fromString(parcel.readString());
                } catch (Transport.UnsupportedTransportException e) {
                    throw new RuntimeException(e);
                }
            case 11:
                try {
                    return ScopeCode.fromString(parcel.readString());
                } catch (ScopeParseException e) {
                    throw new RuntimeException(e);
                }
            case 12: {
                int end = q0_2.o(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.h(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new BooleanHolder(value);
            }
            case 13: {
                int end = q0_2.o(parcel);
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.l(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new LongValue(value);
            }
            case 14: {
                int end = q0_2.o(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.h(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new BooleanValue(value);
            }
            case 15: {
                int end = q0_2.o(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.h(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new BooleanPayload(value);
            }
            case 16: {
                int end = q0_2.o(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.d(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new StringValue(value);
            }
            case 17: {
                int end = q0_2.o(parcel);
                byte[] third = null;
                byte[] second = null;
                byte[] first = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = q0_2.b(parcel, header);
                    } else if (field == 2) {
                        second = q0_2.b(parcel, header);
                    } else if (field == 3) {
                        third = q0_2.b(parcel, header);
                    } else if (field != 4) {
                        q0_2.n(parcel, header);
                    } else {
                        count = q0_2.k(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new ByteArrayValues(first == null ? null : ByteArrayWrapper.copyOf(first, first.length), second == null ? null : ByteArrayWrapper.copyOf(second, second.length), third != null ? ByteArrayWrapper.copyOf(third, third.length) : null, count);
            }
            case 18: {
                int end = q0_2.o(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        int size = q0_2.m(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            arrays = null;
                        } else {
                            int count = parcel.readInt();
                            byte[][] read = new byte[count][];
                            for (int i = 0; i < count; i++) {
                                read[i] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(start + size);
                            arrays = read;
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new ByteArrayArrayValue(arrays);
            }
            case 19: {
                int end = q0_2.o(parcel);
                TripleStringPayload tripleStringPayload = null;
                ByteStringPayload byteStringPayload = null;
                byte[] bytes = null;
                ArrayList integerPayloads = null;
                Double doubleValue = null;
                ArrayList listPayloads = null;
                ObjectPayload objectPayload = null;
                Integer intValue = null;
                StringPairPayload stringPairPayload = null;
                String text = null;
                PendingPayload pendingPayload = null;
                String otherText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            tripleStringPayload = (TripleStringPayload) q0_2.c(parcel, header, TripleStringPayload.CREATOR);
                            break;
                        case 3:
                            byteStringPayload = (ByteStringPayload) q0_2.c(parcel, header, ByteStringPayload.CREATOR);
                            break;
                        case 4:
                            bytes = q0_2.b(parcel, header);
                            break;
                        case 5:
                            integerPayloads = q0_2.f(parcel, header, IntegerPayload.CREATOR);
                            break;
                        case 6:
                            int doubleSize = q0_2.m(parcel, header);
                            if (doubleSize == 0) {
                                doubleValue = null;
                                break;
                            } else {
                                q0_2.p(parcel, doubleSize, 8);
                                doubleValue = parcel.readDouble();
                                break;
                            }
                        case 7:
                            listPayloads = q0_2.f(parcel, header, ListPayload.CREATOR);
                            break;
                        case '\b':
                            objectPayload = (ObjectPayload) q0_2.c(parcel, header, ObjectPayload.CREATOR);
                            break;
                        case '\t':
                            int intSize = q0_2.m(parcel, header);
                            if (intSize == 0) {
                                intValue = null;
                                break;
                            } else {
                                q0_2.p(parcel, intSize, 4);
                                intValue = parcel.readInt();
                                break;
                            }
                        case '\n':
                            stringPairPayload = (StringPairPayload) q0_2.c(parcel, header, StringPairPayload.CREATOR);
                            break;
                        case '\u000b':
                            text = q0_2.d(parcel, header);
                            break;
                        case '\f':
                            pendingPayload = (PendingPayload) q0_2.c(parcel, header, PendingPayload.CREATOR);
                            break;
                        case '\r':
                            otherText = q0_2.d(parcel, header);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) q0_2.c(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            q0_2.n(parcel, header);
                            break;
                    }
                }
                q0_2.g(parcel, end);
                return new DataValue(tripleStringPayload, byteStringPayload, bytes, integerPayloads, doubleValue, listPayloads, objectPayload, intValue, stringPairPayload, text, pendingPayload, otherText, resultReceiver);
            }
            case 20: {
                int end = q0_2.o(parcel);
                String name = null;
                String kind = null;
                byte[] bytes = null;
                LocationPayload locationPayload = null;
                ImagePayload imagePayload = null;
                ContactPayload contactPayload = null;
                ItemPayload itemPayload = null;
                String extra = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = q0_2.d(parcel, header);
                            break;
                        case 2:
                            kind = q0_2.d(parcel, header);
                            break;
                        case 3:
                            bytes = q0_2.b(parcel, header);
                            break;
                        case 4:
                            locationPayload = (LocationPayload) q0_2.c(parcel, header, LocationPayload.CREATOR);
                            break;
                        case 5:
                            imagePayload = (ImagePayload) q0_2.c(parcel, header, ImagePayload.CREATOR);
                            break;
                        case 6:
                            contactPayload = (ContactPayload) q0_2.c(parcel, header, ContactPayload.CREATOR);
                            break;
                        case 7:
                            itemPayload = (ItemPayload) q0_2.c(parcel, header, ItemPayload.CREATOR);
                            break;
                        case '\b':
                            extra = q0_2.d(parcel, header);
                            break;
                        case '\t':
                            // Field 9 is read and discarded.
                            q0_2.d(parcel, header);
                            break;
                        default:
                            q0_2.n(parcel, header);
                            break;
                    }
                }
                q0_2.g(parcel, end);
                return new DataBundle(name, kind, bytes, locationPayload, imagePayload, contactPayload, itemPayload, extra);
            }
            case 21: {
                int end = q0_2.o(parcel);
                String name = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = q0_2.d(parcel, header);
                    } else if (field == 3) {
                        bytes = q0_2.b(parcel, header);
                    } else if (field != 4) {
                        q0_2.n(parcel, header);
                    } else {
                        transports = q0_2.f(parcel, header, Transport.CREATOR);
                    }
                }
                q0_2.g(parcel, end);
                return new ListPayload(name, bytes, transports);
            }
            case 22: {
                int end = q0_2.o(parcel);
                Integer value = null;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = q0_2.d(parcel, header);
                    } else if (field != 3) {
                        q0_2.n(parcel, header);
                    } else {
                        int size = q0_2.m(parcel, header);
                        if (size == 0) {
                            value = null;
                        } else {
                            q0_2.p(parcel, size, 4);
                            value = parcel.readInt();
                        }
                    }
                }
                q0_2.g(parcel, end);
                return new IntegerPayload(name, value);
            }
            case 23: {
                int end = q0_2.o(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = q0_2.d(parcel, header);
                    } else if (field == 3) {
                        second = q0_2.d(parcel, header);
                    } else if (field != 4) {
                        q0_2.n(parcel, header);
                    } else {
                        third = q0_2.d(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new TripleStringPayload(first, second, third);
            }
            case 24:
                try {
                    return EnumPayload.fromString(parcel.readString());
                } catch (EnumParseException e) {
                    throw new RuntimeException(e);
                }
            case 25: {
                int end = q0_2.o(parcel);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes = q0_2.b(parcel, header);
                    } else if (field == 3) {
                        first = q0_2.d(parcel, header);
                    } else if (field == 4) {
                        second = q0_2.d(parcel, header);
                    } else if (field != 5) {
                        q0_2.n(parcel, header);
                    } else {
                        third = q0_2.d(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new ByteStringPayload(bytes, first, second, third);
            }
            case 26: {
                String value = parcel.readString();
                try {
                    return ConfigPayload.fromString(value == null ? "" : value);
                } catch (ConfigParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 27: {
                int end = q0_2.o(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        q0_2.n(parcel, header);
                    } else {
                        value = q0_2.d(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new StringHolder(value);
            }
            case 28:
                try {
                    return TypePayload.fromString(parcel.readString());
                } catch (TypeParseException e) {
                    throw new RuntimeException(e);
                }
            default: {
                int end = q0_2.o(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = q0_2.d(parcel, header);
                    } else if (field != 3) {
                        q0_2.n(parcel, header);
                    } else {
                        second = q0_2.d(parcel, header);
                    }
                }
                q0_2.g(parcel, end);
                return new StringPairPayload(first, second);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new FaceDetectorOptions[size];
            case 1:
                return new ServiceRequest[size];
            case 2:
                return new status.StatusWithFlag[size];
            case 3:
                return new status.PendingResult[size];
            case 4:
                return new status.StatusWithCode[size];
            case 5:
                return new ScanResultLike[size];
            case 6:
                return new ScanItem[size];
            case 7:
                return new ScanEntry[size];
            case 8:
                return new ScanBundle[size];
            case 9:
                return new ScanConfig[size];
            case 10:
                return new Transport[size];
            case 11:
                return new ScopeCode[size];
            case 12:
                return new BooleanHolder[size];
            case 13:
                return new LongValue[size];
            case 14:
                return new BooleanValue[size];
            case 15:
                return new BooleanPayload[size];
            case 16:
                return new StringValue[size];
            case 17:
                return new ByteArrayValues[size];
            case 18:
                return new ByteArrayArrayValue[size];
            case 19:
                return new DataValue[size];
            case 20:
                return new DataBundle[size];
            case 21:
                return new ListPayload[size];
            case 22:
                return new IntegerPayload[size];
            case 23:
                return new TripleStringPayload[size];
            case 24:
                return new EnumPayload[size];
            case 25:
                return new ByteStringPayload[size];
            case 26:
                return new ConfigPayload[size];
            case 27:
                return new StringHolder[size];
            case 28:
                return new TypePayload[size];
            default:
                return new StringPairPayload[size];
        }
    }
}
