// Stand-in for the name R8 gave kotlinx-coroutines' CancellableContinuationImpl: D cancels and n resumes
// the served continuation it hands on to.
package n4;

import kotlinx.coroutines.CancellableContinuation;

public final class h {
    private final CancellableContinuation<Object> continuation;

    public h(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** cancel(cause). */
    public boolean D(Throwable cause) {
        return continuation.cancel(cause);
    }

    /** resumeWith(result): a value, or a failure that kotlin.ResultKt made. */
    public void n(Object result) {
        continuation.resumeWith(result);
    }
}
