/*
 * Resume state for AttendanceUtils.fetchLocation. It stores the result, sets the high bit of
 * flags, and calls fetchLocation again with a null first argument and itself. The request and
 * context fields are extra slots on the same object.
 */
package app.attendance;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import requests.RequestHandle;

public final class ScanContinuation extends ContinuationImpl {
    public RequestHandle request;
    public Context context;
    public Object input;
    public int flags;
    public final AttendanceUtils utils;

    public ScanContinuation(AttendanceUtils utils, ContinuationImpl coroutine) {
        super(coroutine);
        this.utils = utils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.utils.fetchLocation(null, this);
    }
}
