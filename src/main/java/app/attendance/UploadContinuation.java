/*
 * Resume state for ApiClient.upload. It stores the result, sets the high bit of flags, and calls
 * upload again with a null first argument and this continuation.
 */
package app.attendance;

import api.ApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class UploadContinuation extends ContinuationImpl {
    public Object input;
    public int flags;
    public final ApiClient owner;

    public UploadContinuation(ApiClient apiClient, ContinuationImpl coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
