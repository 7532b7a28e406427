package app.attendance

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.attendance.checkin.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowServiceManager
import standin.AttendanceServer
import standin.PhoneNumberHintPicker

/**
 * The Android host's part, for the tests and the start example: the stand-in server on 127.0.0.1,
 * a device with a Google account and a SIM number, MainActivity under Robolectric, and the screen
 * read and clicked through its semantics tree.
 */
class AppHost(webClientId: String = "attendance-web.apps.googleusercontent.com", googleAccount: String? = EMAIL, simNumber: String? = NUMBER) {
    val app = RuntimeEnvironment.getApplication()!!
    val server = AttendanceServer(webClientId)
    lateinit var activity: MainActivity

    init {
        // No Android 14 system credential service here: androidx.credentials takes the provider the manifest names.
        ShadowServiceManager.setServiceAvailability("credential", false)
        app.getSharedPreferences("attendance", 0).edit().putString("server_url", server.url()).commit()
        googleAccount?.let { shadowOf(AccountManager.get(app)).addAccount(Account(it, "com.google")) }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(simNumber)
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch() = apply { activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get() }

    /**
     * Ends the app and the server. Compose's UI dispatcher outlives a test, and a dispatch of it that
     * Robolectric's looper reset drops between tests would stall it for the next one: the app is
     * destroyed and its last dispatches run first.
     */
    fun close() {
        launched.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Runs the app until a line of the screen contains each text; fails with the screen if not. */
    fun waitFor(vararg texts: String): String {
        val end = System.nanoTime() + 20_000_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val screen = screen()
            if (texts.all { screen.contains(it) }) return screen
            Thread.sleep(10)
        }
        throw AssertionError("no ${texts.toList()} on the screen:\n${screen()}")
    }

    /** The texts and buttons on the screen, one a line; buttons in brackets. */
    fun screen(): String = buildString { print(root().semanticsOwner.rootSemanticsNode, this) }

    fun click(button: String) {
        val node = find(root().semanticsOwner.rootSemanticsNode, button) ?: throw AssertionError("no button $button:\n${screen()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Plays the user in the phone-number picker the app launched: its answer goes back to the app. */
    fun pickPhone() {
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastIntentSenderRequest
        val intent = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        val picker = shadowOf(Robolectric.buildActivity(PhoneNumberHintPicker::class.java, intent).setup().get())
        shadowOf(activity).callOnActivityResult(request.requestCode, picker.resultCode, picker.resultIntent)
    }

    /** An administrator's call on the stand-in server: "approve" or "reject". */
    fun admin(call: String, email: String = EMAIL): String {
        val http = URL("${server.url()}/admin/$call").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write(JSONObject().put("email", email).toString().toByteArray()) }
        return http.inputStream.bufferedReader().use { it.readText() }
    }

    private fun root() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest

    private fun print(node: SemanticsNode, out: StringBuilder) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        if (text != null) out.append(if (SemanticsActions.OnClick in node.config) "[$text]" else "\"$text\"").append('\n')
        node.children.forEach { print(it, out) }
    }

    private fun find(node: SemanticsNode, button: String): SemanticsNode? =
        if (SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == button) node
        else node.children.firstNotNullOfOrNull { find(it, button) }

    companion object {
        const val EMAIL = "ada@example.com"
        const val NUMBER = "+15550100"
    }
}
