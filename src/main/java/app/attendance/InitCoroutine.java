/*
 * Kicks off a config load from a coroutine. It puts the screen into loading with no error and
 * hands all shared state holders to a FetchConfigTask. That task runs in a separate coroutine, so
 * this body completes in one step without suspending.
 */
package app.attendance;

import android.content.Context;

import api.ApiClient;

import kotlin.ResultKt;

import continuations.LambdaTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Two-argument coroutine body (scope, completion). It marks loading, clears the error, launches
 * FetchConfigTask in launchScope, and returns without waiting.
 */
public final class InitCoroutine extends LambdaTask implements Function2<Object, Object, Object> {
    /**
     * The scope the fetch is launched in. The scope passed to invoke is only cast and not kept, so
     * the fetch's lifetime follows this field.
     */
    public final CoroutineScope launchScope;
    public final MutableState loading;
    public final MutableState error;
    public final ApiClient client;
    public final Context context;
    public final MutableState status;
    public final MutableState ready;
    public final MutableLongState since;

    /**
     * Arity 2 given to LambdaTask matches the (scope, completion) pair that invoke receives.
     */
    public InitCoroutine(CoroutineScope taskScope, MutableState loading, MutableState error, ApiClient apiClient, Context context, MutableState status, MutableState ready, MutableLongState since, Continuation completion) {
        super(2, completion);
        this.launchScope = taskScope;
        this.loading = loading;
        this.error = error;
        this.client = apiClient;
        this.context = context;
        this.status = status;
        this.ready = ready;
        this.since = since;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is ignored. Each copy shares the same state holders and client, and only the
        // completion differs.
        return new InitCoroutine(this.launchScope, this.loading, this.error, this.client, this.context, this.status, this.ready, this.since, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, so a failed start leaves loading and error
        // untouched.
        ResultKt.throwOnFailure(result);
        this.loading.setValue(LoadingState.INSTANCE);
        // Clearing the error before the launch keeps an earlier failure from showing next to the
        // new loading state.
        this.error.setValue(null);
        // The task's argument order differs from this constructor: error comes before loading, and
        // its completion is null.
        BuildersKt.launch(this.launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchConfigTask(this.client, this.context, this.status, this.error, this.loading, this.ready, this.since, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // Entry point: a fresh copy bound to completion runs its body at once with Unit.
        return ((InitCoroutine) create((Continuation) completion, (CoroutineScope) scopeArg)).invokeSuspend(Unit.INSTANCE);
    }
}
