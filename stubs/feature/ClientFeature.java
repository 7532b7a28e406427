// Stand-in for com.google.android.gms.common.Feature under the name the parcel creators use; the served Feature does the work.
package feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public class ClientFeature extends Feature {
    public static final Parcelable.Creator<ClientFeature> CREATOR = new Parcelable.Creator<ClientFeature>() {
        @Override
        public ClientFeature createFromParcel(Parcel parcel) {
            Feature read = Feature.CREATOR.createFromParcel(parcel);
            return new ClientFeature(read.getName(), read.getVersion());
        }

        @Override
        public ClientFeature[] newArray(int size) {
            return new ClientFeature[size];
        }
    };

    public ClientFeature(String name, long version) {
        super(name, version);
    }
}
