package app.attendance

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.U6
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun approvalStatusCoroutine(
    repository: api.ApiClient,
    scope: CoroutineScope,
    requestId: String,
    holder: l0.W_2,
    appContext: Context,
    accountHolder: l0.W_2,
    statusHolder: l0.W_2,
    errorHolder: l0.W_2,
    resultHolder: l0.W_2,
    statusValue: l0.c0_2
) {
    try {
        holder.setValue(repository.requestApproval() as String)
        // This starts in scope without being awaited, and the Deferred itself is stored, not its
        // result.
        val deferred = scope.async {
            contextCheckCoroutine(appContext)
        }
        accountHolder.setValue(deferred)
        statusHolder.setValue(CameraType(requestId))
    } catch (e: ScanException) {
        // Pending or rejected approvals are handled separately; other errors are shown as a message.
        if (e.code == "pending_approval" || e.code == "rejected") {
            // Codes must match exactly. Any other code falls through to errorHolder below.
            U6.g(repository, appContext, errorHolder, resultHolder, statusHolder, statusValue, scope)
        } else {
            errorHolder.setValue(e.message)
        }
    }
}
