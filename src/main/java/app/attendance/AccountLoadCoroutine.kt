/*
 * Fetches the current account from the API client and passes it, with the Compose state holders,
 * to AppRoot.applyAccount. A ScanException instead stores its message in the message holder.
 */
package app.attendance

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot

suspend fun accountLoadCoroutine(
    repository: api.ApiClient,
    appContext: Context,
    stateHolder: androidx.compose.runtime.MutableState<AccountStatus?>,
    screen: androidx.compose.runtime.MutableState<BootState>,
    since: androidx.compose.runtime.MutableLongState,
    messageHolder: androidx.compose.runtime.MutableState<String?>
) {
    try {
        // Only ScanException is caught here. A result that is not an AccountStatus raises
        // ClassCastException, which propagates to the caller like any other exception.
        val account = repository.fetchAccount() as AccountStatus
        AppRoot.applyAccount(appContext, stateHolder, screen, since, account)
    } catch (e: ScanException) {
        // When a ScanException is caught, AppRoot.applyAccount is not called.
        messageHolder.value = e.message
    }
}
