/*
 * Runs as a coroutine block. It reads the client id from its state and asks Credential Manager,
 * through the activity, for a credential. The ID token taken from that credential goes to
 * Api.refresh, which trades it for the server session and the account. The account then goes, with
 * the other states, to AppRoot.applyAccount. Credential Manager and server errors become the error
 * message; any other exception leaves the block.
 */
package app.attendance

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import app.attendance.checkin.Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Google sign-in: Credential Manager gives a Google ID token for the server's web client id, the
 * server checks it and answers the account, which AppRoot.applyAccount applies. A failed or
 * cancelled sign-in leaves its message.
 */
class GoogleSignInTask(
    private val credentialManager: ComponentActivity,
    private val api: Api,
    private val webClientId: MutableState<String?>,
    private val context: Context,
    private val tokenState: MutableState<AccountStatus?>,
    private val sessionState: MutableState<BootState>,
    private val trackStateHolder: MutableLongState,
    private val errorMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The client id must be loaded before this runs: a null value throws here and is not
            // caught below. Passing false offers every Google account on the device, not only
            // accounts used before.
            val option = GetGoogleIdOption.Builder()
                .setServerClientId(webClientId.value!!)
                .setFilterByAuthorizedAccounts(false)
                .build()
            // Suspends while the account picker shows; a cancelled pick ends in
            // GetCredentialException.
            val response = CredentialManager.create(credentialManager)
                .getCredential(credentialManager, GetCredentialRequest.Builder().addCredentialOption(option).build())
            val idToken = GoogleIdTokenCredential.createFrom(response.credential.data).idToken
            val account = suspendCoroutineUninterceptedOrReturn<Any?> { api.refresh(idToken, it) } as AccountStatus
            AppRoot.applyAccount(context, tokenState, sessionState, trackStateHolder, account)
        } catch (e: GetCredentialException) {
            errorMessage.value = e.message ?: e.type
        } catch (e: ScanException) {
            errorMessage.value = e.message
        }
    }
}
