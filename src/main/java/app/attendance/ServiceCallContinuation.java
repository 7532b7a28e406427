package app.attendance;

import app.attendance.checkin.TrackingService;

import continuations.StepContinuation;

/**
 * Resume state for syncPoints, which is called statically with the service and this continuation
 * after the result is stored.
 */
public final class ServiceCallContinuation extends StepContinuation {
    public Object page;
    public Object input;
    public int flags;
    public final TrackingService service;

    public ServiceCallContinuation(TrackingService trackingService, StepContinuation coroutine) {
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
