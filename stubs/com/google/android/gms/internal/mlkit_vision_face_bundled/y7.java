// Stand-in for the clock of ML Kit's logging (the logging service is not served here).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class y7 {
}
