// Stand-in for the Google sign-in service behind androidx.credentials (the Play services credential
// provider, named in the manifest): it signs the device's Google account in with an ID token for
// the web client id asked for (standin.GoogleIdTokens).
package standin

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class GoogleSignInProvider(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        // Takes the first Google account on the device without showing an account chooser, and
        // ignores the cancellation signal. The Play services provider lets the user pick an
        // account.
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().first()
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull()
        executor.execute {
            when {
                account == null -> callback.onError(NoCredentialException("No Google account on this device."))
                else -> {
                    val token = GoogleIdTokens.sign(account.name, option.serverClientId, option.nonce)
                    callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(account.name).setIdToken(token).build()))
                }
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Google accounts are made in the account settings.")) }

    /**
     * Reports success without clearing any sign-in state.
     */
    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }
}
