/*
 * Resume state for the static TrackingService.syncPoints. The result is stored and the top flag
 * bit set, then syncPoints is called with the service and this continuation.
 */
package app.attendance;

import app.attendance.checkin.TrackingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object page;
    public Object input;
    public int flags;
    public final TrackingService service;

    public ServiceCallContinuation(TrackingService trackingService, ContinuationImpl coroutine) {
        super(coroutine);
        this.service = trackingService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return TrackingService.syncPoints(this.service, this);
    }
}
