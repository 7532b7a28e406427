/*
 * Resume state for ApiClient.refresh. It stores the result, sets the top bit of flags, and calls
 * refresh again with a null first argument and this continuation.
 */
package app.attendance;

import api.ApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class RefreshContinuation extends ContinuationImpl {
    public Object input;
    public int flags;
    public final ApiClient owner;

    public RefreshContinuation(ApiClient apiClient, ContinuationImpl coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
