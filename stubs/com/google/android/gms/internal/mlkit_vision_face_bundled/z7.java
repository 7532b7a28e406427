// Stand-in for ML Kit's logging options (the logging service is not served here): context, clock, kind.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

public final class z7 {
    public final Context a;
    public final y7 b;
    public final int c;

    public z7(Context context, y7 clock, int kind) {
        a = context;
        b = clock;
        c = kind;
    }
}
