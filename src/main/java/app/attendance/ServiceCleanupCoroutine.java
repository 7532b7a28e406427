package app.attendance;

import app.attendance.checkin.TrackingService;

import com.google.android.gms.internal.mlkit_vision_face_bundled.t4;

import continuations.LambdaTask;

import core.NoResult;

import functions.ConfigFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that stops tracking on the service and completes with NoResult. The scope
 * argument is cast but not kept.
 */
public final class ServiceCleanupCoroutine extends LambdaTask implements ConfigFunction {
    public final TrackingService service;

    public ServiceCleanupCoroutine(TrackingService trackingService, Continuation completion) {
        super(2, completion);
        this.service = trackingService;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh instance bound to the same service.
        return new ServiceCleanupCoroutine(this.service, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t4.b(result);
        int defaultFlags = TrackingService.DEFAULT_FLAGS;
        this.service.stopTracking();
        return NoResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((ServiceCleanupCoroutine) create((Continuation) completion, (CoroutineScope) scopeArg)).invokeSuspend(NoResult.INSTANCE);
    }
}
