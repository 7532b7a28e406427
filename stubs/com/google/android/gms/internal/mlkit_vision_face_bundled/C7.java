// Stand-in for ML Kit's firelog logger (the logging service is not served here): made from context, transport, options.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

public final class C7 {
    public C7(Context context, J3.k_2 transport, z7 options) {
    }
}
