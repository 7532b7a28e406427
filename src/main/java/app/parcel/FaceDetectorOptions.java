/*
 * Gives the library's connection telemetry configuration a subtype whose CREATOR is typed to
 * FaceDetectorOptions and whose root is a FaceOptions; every constructor argument goes unchanged
 * to the superclass, which holds all fields and does the parcelling.
 */
package app.parcel;

import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

/** Connection telemetry configuration: play-services-basement's class, written by it and read by ParcelCreator(0). */
public class FaceDetectorOptions extends ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<FaceDetectorOptions> CREATOR = new ParcelCreator(0);

    public FaceDetectorOptions(FaceOptions root, boolean invocationEnabled, boolean timingEnabled, int[] allowlist, int maxLogged, int[] disallowlist) {
        super(root, invocationEnabled, timingEnabled, allowlist, maxLogged, disallowlist);
    }
}
