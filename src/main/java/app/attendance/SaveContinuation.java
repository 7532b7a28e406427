/*
 * Resume state for ApiClient.save. It stores the result, sets the high bit of flags, and re-enters
 * save with only this continuation.
 */
package app.attendance;

import api.ApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    /**
     * page holds an AttendanceUtils value on the continuation object.
     */
    public AttendanceUtils page;
    public Object input;
    public int flags;
    public final ApiClient owner;

    public SaveContinuation(ApiClient apiClient, ContinuationImpl coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
