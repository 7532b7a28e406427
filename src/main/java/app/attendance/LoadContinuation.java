/*
 * Resume state for ApiClient.load. It stores the result, sets the high bit of flags, and calls
 * load again with two null arguments and itself.
 */
package app.attendance;

import api.ApiClient;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    /**
     * page holds an AttendanceUtils value on the continuation object.
     */
    public AttendanceUtils page;
    public Object input;
    public int flags;
    public final ApiClient owner;

    public LoadContinuation(ApiClient apiClient, ContinuationImpl coroutine) {
        super(coroutine);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The high bit marks this call as a resumption.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
