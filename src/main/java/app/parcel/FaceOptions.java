/*
 * Subtypes the library's root telemetry configuration and adds a creator that lets the library's
 * own creator parse the parcel, then copies the five values it read into a new FaceOptions. The
 * wire layout therefore stays the superclass's, and only the returned type changes.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/** Root telemetry configuration: play-services-basement's class, read back as this type. */
public class FaceOptions extends RootTelemetryConfiguration {
    public static final Parcelable.Creator<FaceOptions> CREATOR = new Parcelable.Creator<FaceOptions>() {
        @Override
        public FaceOptions createFromParcel(Parcel parcel) {
            RootTelemetryConfiguration read = RootTelemetryConfiguration.CREATOR.createFromParcel(parcel);
            // The getters must follow the constructor's order: version, the two flags, then batch
            // period and max invocations; if the two ints were reversed they would swap without
            // any error.
            return new FaceOptions(read.getVersion(), read.getMethodInvocationTelemetryEnabled(), read.getMethodTimingTelemetryEnabled(), read.getBatchPeriodMillis(), read.getMaxMethodInvocationsInBatch());
        }

        @Override
        public FaceOptions[] newArray(int size) {
            return new FaceOptions[size];
        }
    };

    public FaceOptions(int version, boolean invocationEnabled, boolean timingEnabled, int batchPeriodMillis, int maxInvocations) {
        super(version, invocationEnabled, timingEnabled, batchPeriodMillis, maxInvocations);
    }
}
