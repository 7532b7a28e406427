package app.attendance;

import api.ApiClient;

import continuations.StepContinuation;

import org.json.JSONException;

/**
 * Resume state for refresh. The result is stored before refresh is re-entered with a null first
 * argument.
 */
public final class RefreshContinuation extends StepContinuation {
    public Object input;
    public int flags;
    public final ApiClient owner;

    public RefreshContinuation(ApiClient apiClient, StepContinuation coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
