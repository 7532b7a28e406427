/*
 * Carries a service request's fourteen values as public final fields and leaves both directions of
 * parcelling to ParcelCreator: writeEntity writes them and creator 1 reads them. The constructor
 * stores each argument as given, so the arrays, the bundle and the binder are shared with the
 * caller, and nulls pass straight to the writer.
 */
package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** A request for a Play services service binder; written by ParcelCreator.writeEntity, read by ParcelCreator(1). */
public class ServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator(1);
    /**
     * These are zero-length arrays for requests that have no scopes or no features; since they
     * hold no elements, every request can share one instance.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean enabled;
    public final int mode;
    public final boolean secondaryEnabled;
    public final String tag;

    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures, boolean enabled, int mode, boolean secondaryEnabled, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.enabled = enabled;
        this.mode = mode;
        this.secondaryEnabled = secondaryEnabled;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field ids and their order are set in writeEntity, so a field added to this class is not
        // parcelled until writeEntity writes it.
        ParcelCreator.writeEntity(this, parcel, flags);
    }
}
