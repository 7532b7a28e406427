// Stand-in for Kotlin's SuspendLambda under the name the Java coroutine bodies extend; their create
// takes (completion, value), the reverse of Kotlin's order, and Kotlin's create hands on to it.
package continuations;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class LambdaTask extends SuspendLambda {
    protected LambdaTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** A fresh copy of the body that resumes completion when done; value is what it starts on. */
    public abstract Continuation<?> create(Continuation<?> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create(completion, value);
    }
}
