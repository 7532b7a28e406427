/*
 * Callback for a finished FaceCapture. It marks the screen as loading, then launches ClockInWorker
 * in scope with the action type, the device label, the capture, the API and the shared state
 * holders. The worker reports progress and outcome through those same states.
 */
package app.attendance

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.attendance.checkin.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

class SignInStarter(
    val action: AttendanceAction,
    val scope: CoroutineScope,
    val loadingState: MutableState<ScreenState>,
    val context: Context,
    val label: String,
    val api: Api,
    val locationState: MutableState<Any?>,
    val challengeState: MutableState<String?>,
    val permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    val since: MutableLongState,
    val account: MutableState<AccountStatus?>,
    val clockState: MutableState<PendingStatus?>,
    val outcomeState: MutableState<ClockOutcome?>,
) : (FaceCapture) -> Unit {
    override fun invoke(result: FaceCapture) {
        // action.type is read when the capture arrives, not when this object is built.
        val actionType = action.type
        // The state is set before launch so the loading screen shows at once. loadingState is also
        // handed to the worker as statusState.
        loadingState.value = LoadingState
        // The generic cast on locationState is unchecked because of erasure, so the worker relies
        // on that state holding a Deferred<LocationFixes?> or null.
        scope.launch(
            block = ClockInWorker(
                context = context,
                action = actionType,
                deviceId = label,
                faceCapture = result,
                clockApi = api,
                locationState = locationState as MutableState<Deferred<LocationFixes?>?>,
                challengeState = challengeState,
                permissionLauncher = permissionLauncher,
                since = since,
                account = account,
                statusState = loadingState,
                scope = scope,
                pendingState = clockState,
                outcomeState = outcomeState,
            ),
        )
    }
}
