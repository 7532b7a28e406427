/*
 * Runs TrackingService.stopTracking as a suspend lambda, so it can be launched in a coroutine
 * scope. The body has no suspension point, so each run finishes inside the call that starts it.
 * Each run builds a new instance bound to its completion while sharing one service.
 */
package app.attendance;

import app.attendance.checkin.TrackingService;

import kotlin.ResultKt;

import continuations.LambdaTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that stops tracking on the service and completes with Unit. The scope
 * argument is cast but not kept.
 */
public final class ServiceCleanupCoroutine extends LambdaTask implements Function2<Object, Object, Object> {
    public final TrackingService service;

    public ServiceCleanupCoroutine(TrackingService trackingService, Continuation completion) {
        // Arity 2 matches the (scope, completion) arguments that invoke receives.
        super(2, completion);
        this.service = trackingService;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is ignored. The copy differs only in its completion.
        return new ServiceCleanupCoroutine(this.service, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before stopTracking, so the service is not touched
        // in that case.
        ResultKt.throwOnFailure(result);
        this.service.stopTracking();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // A new copy runs at once with Unit, so stopTracking happens within this call.
        return ((ServiceCleanupCoroutine) create((Continuation) completion, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }
}
