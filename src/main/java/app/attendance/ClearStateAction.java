/*
 * Sign-out action that clears the client's session and then switches the shared screen state to
 * unauthorized.
 */
package app.attendance;

import api.ApiClient;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0<Object> {
    public final ApiClient api;
    public final MutableState state;

    public ClearStateAction(ApiClient apiClient, MutableState state) {
        this.api = apiClient;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The session is cleared before the state changes, so the session call runs before
        // anything can observe the new state.
        this.api.setSession(null);
        this.state.setValue(UnauthorizedState.INSTANCE);
        return Unit.INSTANCE;
    }
}
