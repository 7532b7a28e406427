/*
 * Click handler for Google sign-in. It clears the shared error and refuses to start when no web
 * client id is present. Otherwise it launches GoogleSignInTask in scope with the same state
 * holders, which that task then reads and writes.
 */
package app.attendance

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.attendance.checkin.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleSignInAction(
    val api: Api,
    val context: Context,
    val credentialManager: ComponentActivity,
    val errorMessage: MutableState<String?>,
    val webClientIdState: MutableState<String?>,
    val tokenState: MutableState<AccountStatus?>,
    val sessionState: MutableState<BootState>,
    val trackStateHolder: MutableLongState,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // The error is cleared first so that a message from an earlier attempt does not stay
        // visible once a new attempt starts.
        errorMessage.value = null
        // A null id (the server config has not loaded) counts as blank.
        if (webClientIdState.value.isNullOrBlank()) {
            // A null or blank id stops here, and no sign-in coroutine is started.
            errorMessage.value = "Google Sign-In is not configured on the server yet."
            return
        }
        // launch returns at once. The task gets webClientIdState itself rather than its value, so
        // it reads whatever id the state holds when it runs.
        scope.launch(
            block = GoogleSignInTask(
                credentialManager = credentialManager,
                api = api,
                webClientId = webClientIdState,
                context = context,
                tokenState = tokenState,
                sessionState = sessionState,
                trackStateHolder = trackStateHolder,
                errorMessage = errorMessage,
            ),
        )
    }
}
