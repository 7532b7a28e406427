// Stand-in for the name R8 gave kotlin.ResultKt's helpers, for the Kotlin files (Kotlin keeps both
// internal; the Java files call ResultKt itself): both hand on to Kotlin's own.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public final class t4 {
    private t4() {
    }

    /** Result.throwOnFailure: rethrows the exception that a failed result carries. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.failure: wraps an exception as a failed result. */
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
