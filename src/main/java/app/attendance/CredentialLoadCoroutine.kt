package app.attendance

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.U6

suspend fun credentialLoadCoroutine(
    repository: api.ApiClient,
    username: String,
    password: String,
    appContext: Context,
    stateHolder: androidx.compose.runtime.MutableState<Any?>,
    errorHolder: androidx.compose.runtime.MutableState<Any?>,
    status: androidx.compose.runtime.MutableLongState,
    messageHolder: androidx.compose.runtime.MutableState<Any?>
) {
    try {
        // The cast throws ClassCastException if login returns another type, and this catch does
        // not handle that.
        val account = repository.login(username, password) as AccountStatus
        U6.h(appContext, stateHolder, errorHolder, status, account)
    } catch (e: ScanException) {
        // On failure U6.h is skipped and only the message is kept.
        messageHolder.value = e.message
    }
}
