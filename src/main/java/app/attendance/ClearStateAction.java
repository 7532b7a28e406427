package app.attendance;

import api.ApiClient;

import core.NoResult;

import functions.Action;

import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Action {
    public final ApiClient onClose;
    public final MutableState state;

    public ClearStateAction(ApiClient apiClient, MutableState state) {
        this.onClose = apiClient;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The session is cleared before state becomes unauthorized.
        this.onClose.setSession(null);
        UnauthorizedState status = UnauthorizedState.INSTANCE;
        this.state.setValue(status);
        return NoResult.INSTANCE;
    }
}
