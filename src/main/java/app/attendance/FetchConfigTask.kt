package app.attendance

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import api.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by InitCoroutine: loads the server config (the Google web client id), then the
 * account when a session is kept, or else leaves the app signed out. A failure is kept as the
 * error, and the client id stays null.
 */
class FetchConfigTask(
    private val api: ApiClient,
    private val context: Context,
    private val webClientId: MutableState<String?>,
    private val error: MutableState<String?>,
    private val screen: MutableState<BootState>,
    private val account: MutableState<AccountStatus?>,
    private val since: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            webClientId.value = suspendCoroutineUninterceptedOrReturn<Any?> { api.save(it) } as String
        } catch (e: ScanException) {
            error.value = e.message
            return
        }
        if (api.session == null) {
            screen.value = UnauthorizedState
        } else {
            accountLoadCoroutine(api, context, account, screen, since, error)
        }
    }
}
