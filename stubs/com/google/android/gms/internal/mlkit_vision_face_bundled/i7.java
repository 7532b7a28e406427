// Stand-in for CameraX's Logger.e: an error line with its throwable.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class i7 {
    private i7() {
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
