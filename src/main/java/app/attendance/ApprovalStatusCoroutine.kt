/*
 * Requests approval and, on success, stores the returned string, starts a location lookup in the
 * given scope, and switches the boot state to an AttendanceAction for the direction. Pending or
 * rejected approvals refresh the account status through AppRoot.
 */
package app.attendance

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun approvalStatusCoroutine(
    repository: api.ApiClient,
    scope: CoroutineScope,
    direction: String,
    holder: androidx.compose.runtime.MutableState<String?>,
    appContext: Context,
    locationHolder: androidx.compose.runtime.MutableState<Any?>,
    statusHolder: androidx.compose.runtime.MutableState<BootState>,
    errorHolder: androidx.compose.runtime.MutableState<String?>,
    resultHolder: androidx.compose.runtime.MutableState<AccountStatus?>,
    since: androidx.compose.runtime.MutableLongState
) {
    try {
        // If requestApproval throws, nothing below this line runs, so holder, locationHolder and
        // statusHolder keep their previous values.
        holder.value = repository.requestApproval() as String
        val deferred = scope.async {
            contextCheckCoroutine(appContext)
        }
        // The Deferred itself is stored, not its result. The lookup keeps running in scope, and
        // readers must await it.
        locationHolder.value = deferred
        statusHolder.value = AttendanceAction(direction)
    } catch (e: ScanException) {
        // Pending or rejected approvals are handled separately; other errors are shown as a message.
        if (e.code == "pending_approval" || e.code == "rejected") {
            AppRoot.refreshStatus(repository, appContext, errorHolder, resultHolder, statusHolder, since, scope)
        } else {
            errorHolder.value = e.message
        }
    }
}
