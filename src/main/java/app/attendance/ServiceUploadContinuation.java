/*
 * Resume state for the static TrackingService.countPoints. The outcome is saved and the top flag
 * bit set, then countPoints is called with the service and this continuation.
 */
package app.attendance;

import app.attendance.checkin.TrackingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

import kotlinx.coroutines.sync.Mutex;

public final class ServiceUploadContinuation extends ContinuationImpl {
    /**
     * Despite its name, result holds a Mutex, and the resumed value is kept in input.
     */
    public Mutex result;
    public Object input;
    public int flags;
    public final TrackingService service;

    public ServiceUploadContinuation(TrackingService trackingService, ContinuationImpl coroutine) {
        super(coroutine);
        this.service = trackingService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.input = outcome;
        this.flags |= Integer.MIN_VALUE;
        return TrackingService.countPoints(this.service, this);
    }
}
