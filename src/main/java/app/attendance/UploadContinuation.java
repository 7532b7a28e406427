package app.attendance;

import api.ApiClient;

import continuations.StepContinuation;

import org.json.JSONException;

/**
 * Resume state for upload. The result is stored before upload is re-entered with a null first
 * argument.
 */
public final class UploadContinuation extends StepContinuation {
    public Object input;
    public int flags;
    public final ApiClient owner;

    public UploadContinuation(ApiClient apiClient, StepContinuation coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
