package app.attendance;

import api.ApiClient;

import continuations.StepContinuation;

/**
 * Resume state for fetchPending. It stores the result, sets the high flag bit, and re-enters
 * fetchPending.
 */
public final class PendingContinuation extends StepContinuation {
    public Object input;
    public int flags;
    public final ApiClient owner;

    public PendingContinuation(ApiClient apiClient, StepContinuation coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchPending(this);
    }
}
