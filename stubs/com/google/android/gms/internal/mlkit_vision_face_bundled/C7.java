// Stand-in for ML Kit's firelog logger (the logging service is not served here): context, transport, options.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

public final class C7 {
    public final Context a;
    public final J3.k_2 b;
    public final z7 c;

    public C7(Context context, J3.k_2 transport, z7 options) {
        a = context;
        b = transport;
        c = options;
    }
}
