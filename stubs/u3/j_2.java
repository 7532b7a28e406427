// Stand-in for Play services' Task implementation: hands on to the Task of a TaskCompletionSource (b)
// that a CancellationTokenSource (a) cancels.
package u3;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 {
    public final CancellationTokenSource a = new CancellationTokenSource();
    public final TaskCompletionSource<Object> b = new TaskCompletionSource<>(a.getToken());
    /** isCanceled: set once the task is cancelled. */
    public volatile boolean d;

    public j_2() {
        b.getTask().addOnCanceledListener(Runnable::run, () -> d = true);
    }

    /** trySetResult. */
    public boolean k(Object result) {
        return b.trySetResult(result);
    }

    /** trySetCanceled. */
    public void j() {
        a.cancel();
    }

    /** getException. */
    public Throwable d() {
        return b.getTask().getException();
    }

    /** getResult. */
    public Object e() {
        return b.getTask().getResult();
    }
}
