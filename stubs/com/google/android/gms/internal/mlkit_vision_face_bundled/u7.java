// Stand-in for datatransport's Logging.d: a debug line under "TransportRuntime." + tag.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.util.Log;

public final class u7 {
    private u7() {
    }

    public static void a(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
