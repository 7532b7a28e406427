// Stand-in for Play services' IObjectWrapper (an object handed over a Binder); extends play-services-basement's IObjectWrapper.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ObjectWrapper extends IObjectWrapper {
}
