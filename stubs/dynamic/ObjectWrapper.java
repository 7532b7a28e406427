// Stand-in for Play services' IObjectWrapper (an object handed over a Binder); hands on to play-services-basement's ObjectWrapper.
package dynamic;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
    /** Wraps value so that its binder can travel in a parcel. */
    static ObjectWrapper wrap(Object value) {
        IBinder binder = com.google.android.gms.dynamic.ObjectWrapper.wrap(value).asBinder();
        return () -> binder;
    }

    /** The value that wrap wrapped, read back from its binder in the same process. */
    static Object unwrap(IBinder binder) {
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }
}
