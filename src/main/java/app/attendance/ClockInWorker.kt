/*
 * Posts one clock event to the server and turns the reply or failure into UI state. The location
 * comes from a pending lookup in locationState when one exists, otherwise from a fresh fetch. The
 * request bundles the GPS fix, an optional network fix, the challenge, device checks, a Base64
 * JPEG and face measurements. On success it starts or stops route recording through AppRoot and
 * writes a ClockOutcome, while each ScanException is routed by its code. The finally block clears
 * the challenge and location after every attempt and moves the status out of LoadingState.
 */
package app.attendance

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.compose.runtime.MutableState
import api.ApiClient
import com.google.android.gms.internal.mlkit_vision_face_bundled.AppRoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import androidx.activity.result.ActivityResultLauncher
import org.json.JSONObject

/** Sends a clock event with location, device and face data, then updates the UI state. */
class ClockInWorker(
    private val context: Context,
    private val action: String,
    private val deviceId: String,
    private val faceCapture: FaceCapture,
    private val clockApi: ApiClient,
    private val locationState: MutableState<Deferred<LocationFixes?>?>,
    private val challengeState: MutableState<String?>,
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val since: androidx.compose.runtime.MutableLongState,
    private val outcomeState: MutableState<ClockOutcome?>,
    private val statusState: MutableState<BootState>,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<PendingStatus?>,
    private val account: MutableState<AccountStatus?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the worker be passed wherever a suspend (CoroutineScope) -> Unit block is expected; the
     * launching scope is ignored and all work runs in invokeSuspend.
     */
    override suspend fun invoke(launched: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        try {
            val cached = locationState.value
            // A cached deferred is awaited first, and a null result from it falls back to
            // fetchLocation. If both give null, the no_gps ScanException reaches the catch's else
            // branch, and its message is shown as a failed outcome.
            val server = cached?.await() ?: AttendanceUtils.fetchLocation(context)
                ?: throw ScanException("no_gps", "Could not get a GPS fix. Move to an open area and try again.")
            // gps is the fix reported as lat/lon/accuracy; the network fix, when present, is only
            // appended as netLat/netLon.
            val fix = server.gps
            val challenge = challengeState.value
            // Altitude is sent as JSON null when the fix has none. isMock reads isMock on API 31
            // and above and the deprecated isFromMockProvider below that. devOptions is true only
            // when the global development-settings value is nonzero, with 0 used when the setting
            // is absent.
            val resp = clockApi.postClock(
                JSONObject()
                    .put("type", action)
                    .put("challenge", challenge)
                    .put("deviceId", deviceId)
                    .put("photo", Base64.encodeToString(faceCapture.jpeg, Base64.NO_WRAP))
                    .put("lat", fix.latitude)
                    .put("lon", fix.longitude)
                    .put("accuracy", fix.accuracy.toDouble())
                    .put("altitude", if (fix.hasAltitude()) fix.altitude else JSONObject.NULL)
                    .put("fixTime", fix.time)
                    .put("deviceTime", System.currentTimeMillis())
                    .put("isMock", if (Build.VERSION.SDK_INT >= 31) fix.isMock else @Suppress("DEPRECATION") fix.isFromMockProvider)
                    .put(
                        "devOptions",
                        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0,
                    )
                    .put("rooted", AttendanceUtils.isDeviceRooted())
                    .put(
                        "face",
                        with(faceCapture.face) {
                            // count is fixed at 1 and liveness at "blink"; the float measurements
                            // are widened to Double for JSONObject.
                            JSONObject()
                                .put("count", 1)
                                .put("areaRatio", areaRatio.toDouble())
                                .put("yaw", yaw.toDouble())
                                .put("roll", roll.toDouble())
                                .put("eyesOpen", eyesOpen)
                                .put("liveness", "blink")
                        },
                    )
                    .put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL)
                    .put("appVersion", 3)
                    .apply { server.network?.let { put("netLat", it.latitude).put("netLon", it.longitude) } },
            ) as JSONObject
            // Recording starts only for "IN"; every other action, "OUT" included, stops it.
            if (action == "IN") AppRoot.startRouteRecording(context, permissionLauncher, since) else AppRoot.stopRouteRecording(context, since)
            val title = if (action == "OUT") "Clocked out" else "Clocked in"
            // Example: a reply with lat 12.3456789 and accuracy 7.9 shows "12.34568" and "(±7 m)",
            // because toInt truncates. A missing string field shows as empty, and the flagged note
            // is added only when status equals "flagged".
            val detail = resp.optString("localDate") + "  " + resp.optString("localTime") + "\n" +
                "%.5f, %.5f  (±%d m)".format(resp.optDouble("lat"), resp.optDouble("lon"), resp.optDouble("accuracy").toInt()) +
                (if (resp.optString("status") == "flagged") "\nNote: recorded with warnings for admin review." else "") +
                if (action == "IN") "\nYour route is recorded until you clock out." else "\nRoute recording stopped."
            outcomeState.value = ClockOutcome(title, detail, true)
        } catch (e: ScanException) {
            when {
                // Clears the stored token and shows UnauthorizedState instead of an outcome; that
                // state survives the finally block because only LoadingState is reset there.
                e.code == "unauthorized" -> { clockApi.setToken(null); statusState.value = UnauthorizedState }
                // These codes re-query the account status rather than showing an error outcome.
                e.code == "pending_approval" || e.code == "rejected" ->
                    AppRoot.refreshStatus(clockApi, context, pendingState, account, statusState, since, scope)
                else -> outcomeState.value = ClockOutcome("Not recorded", e.message ?: "Failed", false)
            }
        } finally {
            challengeState.value = null
            locationState.value = null
            if (statusState.value == LoadingState) statusState.value = IdleState
        }
    }
}
