package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import api.ApiClient
import app.attendance.AccountStatus
import app.attendance.ActivityContent
import app.attendance.AttendanceAction
import app.attendance.AttendanceSignInScreen
import app.attendance.BootState
import app.attendance.ClockOutcome
import app.attendance.ComposableLambdas
import app.attendance.ComposeBlock
import app.attendance.DirectionCallback
import app.attendance.FaceCapture
import app.attendance.IdleState
import app.attendance.InitCoroutine
import app.attendance.LoadingState
import app.attendance.PhoneRegistrationScreen
import app.attendance.PhoneSelectionHandler
import app.attendance.RefreshStatusFunction
import app.attendance.ResetAction
import app.attendance.RouteRecordingCard
import app.attendance.SignInStarter
import app.attendance.TextContent
import app.attendance.TimeTicker
import app.attendance.TrackingContent
import app.attendance.UnauthorizedState
import app.attendance.accountLoadCoroutine
import app.attendance.approvalStatusCoroutine
import app.attendance.checkin.TrackingService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The app's main UI file: the root, the status line and the account steps the screens share. */
object AppRoot {
    /** The app root. Its restart lambda is ActivityContent. */
    @JvmStatic
    fun root(activity: ComponentActivity, api: ApiClient, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1518392014)
        if ((changed and 3) == 2 && c.skipping) c.skipToGroupEnd() else show(c) { App(activity, api) }
        c.endRestartGroup()?.updateScope(restart(ActivityContent(activity, api, changed)))
    }

    /** The status line: the latest message, or an empty line. Its restart lambda is TextContent. */
    @JvmStatic
    fun statusLine(text: String?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1208349201)
        var dirty = changed
        if (changed and 6 == 0) dirty = dirty or if (c.changed(text)) 4 else 2
        if (dirty and 3 == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            show(c) { Text(text ?: "", Modifier.padding(top = 16.dp), MaterialTheme.colorScheme.error, textAlign = TextAlign.Center) }
        }
        c.endRestartGroup()?.updateScope(restart(TextContent(text, changed)))
    }

    /** Check again: asks the server for the account and applies it; a failure is kept as the message. */
    @JvmStatic
    fun refreshStatus(
        api: ApiClient,
        context: Context,
        message: MutableState<String?>,
        account: MutableState<AccountStatus?>,
        screen: MutableState<BootState>,
        since: MutableLongState,
        scope: CoroutineScope,
    ) {
        scope.launch {
            message.value = null
            accountLoadCoroutine(api, context, account, screen, since, message)
        }
    }

    /** Applies an account the server answered, with the start of a route recording this device keeps. */
    @JvmStatic
    fun applyAccount(context: Context, account: MutableState<AccountStatus?>, screen: MutableState<BootState>, since: MutableLongState, status: AccountStatus) {
        account.value = status
        since.longValue = context.getSharedPreferences("attendance", Context.MODE_PRIVATE).getLong("route_since", 0L)
        screen.value = IdleState
    }

    /** Stops route recording: after a clock-out and on sign-out. */
    @JvmStatic
    fun stopRouteRecording(context: Context, since: MutableLongState) {
        context.stopService(Intent(context, TrackingService::class.java))
        context.getSharedPreferences("attendance", Context.MODE_PRIVATE).edit().remove("route_since").apply()
        since.longValue = 0L
    }

    /** Starts route recording after a clock-in, asking for the location permission first when it is missing. */
    @JvmStatic
    fun startRouteRecording(context: Context, launcher: ActivityResultLauncher<String>, since: MutableLongState) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            return
        }
        ContextCompat.startForegroundService(context, Intent(context, TrackingService::class.java))
        since.longValue = System.currentTimeMillis()
        context.getSharedPreferences("attendance", Context.MODE_PRIVATE).edit().putLong("route_since", since.longValue).apply()
    }

    /** The home screen of an approved account: the time, the status line, the last clock result,
     *  route recording and the clock buttons. Its restart lambda is TrackingContent. */
    @JvmStatic
    fun home(account: AccountStatus, label: String, outcome: ClockOutcome?, since: Long, onClock: (Any?) -> Any?, onSignOut: () -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1054210934)
        show(c) { Home(account, label, outcome, since, onClock, onSignOut) }
        c.endRestartGroup()?.updateScope(restart(TrackingContent(account, label, outcome, since, onClock, onSignOut, changed)))
    }
}

@Composable
private fun App(activity: ComponentActivity, api: ApiClient) {
    val screen = remember { mutableStateOf<BootState>(LoadingState) }
    val error = remember { mutableStateOf<String?>(null) }
    val webClientId = remember { mutableStateOf<String?>(null) }
    val account = remember { mutableStateOf<AccountStatus?>(null) }
    val since = remember { mutableLongStateOf(0L) }
    val scope = rememberCoroutineScope()
    val deviceId = remember { Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "" }
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    LaunchedEffect(api, InitCoroutine(scope, screen, error, api, activity, webClientId, account, since, null) as suspend CoroutineScope.() -> Unit)
    val challenge = remember { mutableStateOf<String?>(null) }
    val location = remember { mutableStateOf<Any?>(null) }
    val outcome = remember { mutableStateOf<ClockOutcome?>(null) }
    lateinit var permissions: ActivityResultLauncher<String>
    permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) AppRoot.startRouteRecording(activity, permissions, since) }
    // Clock in / Clock out: a challenge from the server and a fix on the way, then the face scan.
    val clock = { direction: String ->
        outcome.value = null
        error.value = null
        scope.launch { approvalStatusCoroutine(api, scope, direction, challenge, activity, location, screen, error, account, since) }
    }
    // The fix needs the location permission: asked for first, the clock action follows its grant.
    var asked by remember { mutableStateOf("IN") }
    val locationFirst = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { clock(asked) }
    val onClock: (Any?) -> Any? = {
        asked = it as String
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) clock(asked)
        else locationFirst.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        PhoneSelectionHandler(activity, scope, api, deviceId, activity, account, screen, since, error),
    )
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val state = screen.value
        val signedIn = account.value
        when {
            // The config loads; kind 0 reads "Loading…" for any state but LoadingState, the sending one.
            webClientId.value == null -> if (error.value == null) Body(ComposeBlock(0, IdleState)) else ConfigError(error.value)
            // Signed out, or the kept session's account could not be loaded.
            state == UnauthorizedState || signedIn == null && (state != LoadingState || error.value != null) ->
                Body(AttendanceSignInScreen(api, activity, activity, error, webClientId, account, screen, since, scope))
            signedIn == null -> Body(ComposeBlock(0, IdleState))
            // Not approved yet, or rejected: the number can be picked again while the approval waits.
            signedIn.status != "approved" -> {
                Body(PhoneRegistrationScreen(activity, picker, api, account, error, screen))
                if (signedIn.phoneNumber.isNotBlank()) {
                    Approval(
                        signedIn.status == "rejected",
                        RefreshStatusFunction(api, activity, error, account, screen, since, scope),
                        ResetAction(api, activity, since, account, screen, 0).asAction(),
                    )
                }
            }
            // The face scan for a clock action, then the sending, then home again.
            state is AttendanceAction -> FaceScan.screen(
                { SignInStarter(state, scope, screen, activity, deviceId, api, location, challenge, permissions, since, account, error, outcome).invoke(it as FaceCapture) },
                { screen.value = IdleState; error.value = it as String },
                { screen.value = IdleState },
                currentComposer, 0,
            )
            state == LoadingState -> Body(ComposeBlock(0, state))
            else -> AppRoot.home(signedIn, error.value ?: "", outcome.value, since.longValue, onClock, ResetAction(api, activity, since, account, screen, 1), currentComposer, 0)
        }
    }
}

/** Home: today and the time, the status line, the last clock result, route recording, the buttons. */
@Composable
private fun Home(account: AccountStatus, label: String, outcome: ClockOutcome?, since: Long, onClock: (Any?) -> Any?, onSignOut: () -> Any?) {
    val now = remember { mutableStateOf(Date()) }
    LaunchedEffect(Unit) { TimeTicker(now).invokeSuspend() }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(SimpleDateFormat("EEEE d MMMM", Locale.getDefault()).format(now.value))
        Text(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now.value), style = MaterialTheme.typography.displayMedium)
        Text(account.email, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (label.isNotBlank()) AppRoot.statusLine(label, currentComposer, 0)
        if (outcome != null) Card(Modifier.fillMaxWidth().padding(top = 16.dp), content = buttonLabel(ComposeBlock(1, outcome)))
        if (since > 0L) RouteRecordingCard(since)
        Spacer(Modifier.height(24.dp))
        Button(DirectionCallback(onClock, 1).asAction(), Modifier.fillMaxWidth().height(52.dp), content = buttonLabel(ComposableLambdas.cancelLambda))
        Spacer(Modifier.height(12.dp))
        OutlinedButton(DirectionCallback(onClock, 0).asAction(), Modifier.fillMaxWidth().height(52.dp), content = buttonLabel(ComposableLambdas.retryLambda))
        TextButton(onSignOut.asAction(), content = buttonLabel(ComposableLambdas.successLambda))
    }
}

/** The config could not be loaded: the app's name and the error. */
@Composable
private fun ConfigError(message: String?) {
    Text("Attendance", style = MaterialTheme.typography.headlineMedium)
    AppRoot.statusLine(message, currentComposer, 0)
}

/** Waiting for, or refused, an administrator's approval: check again, or sign out. */
@Composable
private fun Approval(rejected: Boolean, checkAgain: () -> Unit, signOut: () -> Unit) {
    Spacer(Modifier.height(24.dp))
    Text(
        if (rejected) "An administrator rejected this account." else "Waiting for an administrator to approve this account.",
        textAlign = TextAlign.Center,
    )
    Spacer(Modifier.height(12.dp))
    Button(checkAgain, Modifier.fillMaxWidth().height(52.dp), content = buttonLabel(ComposableLambdas.errorLambda))
    TextButton(signOut, content = buttonLabel(ComposableLambdas.successLambda))
}

/** A first-commit screen body, a (ColumnScope, Composer, Int) function, as column content. */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
private fun ColumnScope.Body(body: (ColumnScope, Composer, Int) -> Unit) = (body as @Composable ColumnScope.() -> Unit).invoke(this)

// Unchecked: a ComposableLambdas holder is a function of two and of three arguments, which an
// explicit cast to a function type would reject.
@Suppress("UNCHECKED_CAST")
private fun <T> buttonLabel(holder: Any): T = holder as T

@Suppress("UNCHECKED_CAST")
private fun Function0<Any?>.asAction() = this as () -> Unit

@Suppress("UNCHECKED_CAST")
private fun restart(content: (Any?, Any?) -> Any?) = content as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
private fun show(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)
