/*
 * Resume state for TrackingService.discardOldestPoints. The result is saved, the top flag bit set,
 * and the method re-entered with 0 as its first argument and this continuation.
 */
package app.attendance;

import app.attendance.checkin.TrackingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.IOException;

import kotlinx.coroutines.sync.Mutex;

public final class ServiceStartContinuation extends ContinuationImpl {
    /**
     * Despite its name, result holds a Mutex, while the resumed value goes into input.
     */
    public Mutex result;
    public int startId;
    public Object input;
    public int flags;
    public final TrackingService service;

    public ServiceStartContinuation(TrackingService trackingService, ContinuationImpl coroutine) {
        super(coroutine);
        this.service = trackingService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.input = outcome;
        this.flags |= Integer.MIN_VALUE;
        return this.service.discardOldestPoints(0, this);
    }
}
