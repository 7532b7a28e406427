/*
 * Logs in with a username and password and hands the resulting account to AppRoot.applyAccount. On
 * a ScanException it keeps only the message. A class wraps the same call as a suspend lambda over
 * a CoroutineScope.
 */
package app.attendance

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot

suspend fun credentialLoadCoroutine(
    repository: api.ApiClient,
    username: String,
    password: String,
    appContext: Context,
    stateHolder: androidx.compose.runtime.MutableState<AccountStatus?>,
    screen: androidx.compose.runtime.MutableState<BootState>,
    since: androidx.compose.runtime.MutableLongState,
    messageHolder: androidx.compose.runtime.MutableState<String?>
) {
    try {
        // Only ScanException is caught here. A result that is not an AccountStatus throws
        // ClassCastException to the caller.
        val account = repository.login(username, password) as AccountStatus
        AppRoot.applyAccount(appContext, stateHolder, screen, since, account)
    } catch (e: ScanException) {
        // On failure AppRoot.applyAccount is skipped and only the message is kept.
        messageHolder.value = e.message
    }
}

/** credentialLoadCoroutine as the launch block the phone picker's result handler starts. */
class CredentialLoadCoroutine(
    private val credentials: api.ApiClient,
    private val selectedPhone: String,
    private val serverKey: String,
    private val context: Context,
    private val phoneState: androidx.compose.runtime.MutableState<AccountStatus?>,
    private val selectedState: androidx.compose.runtime.MutableState<BootState>,
    private val approvalStatus: androidx.compose.runtime.MutableLongState,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Arguments are passed by position: selectedPhone becomes the username and serverKey the
     * password. The receiving scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        credentialLoadCoroutine(credentials, selectedPhone, serverKey, context, phoneState, selectedState, approvalStatus, errorState)
}
