// Stand-in for ML Kit's logging options (the logging service is not served here): made from context, clock, kind.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

public final class z7 {
    public z7(Context context, y7 clock, int kind) {
    }
}
