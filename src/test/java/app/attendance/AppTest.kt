package app.attendance

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import api.ApiClient
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val hosts = mutableListOf<AppHost>()

    private fun host(webClientId: String = "attendance-web.apps.googleusercontent.com", googleAccount: String? = AppHost.EMAIL, sim: String? = AppHost.NUMBER) =
        AppHost(webClientId, googleAccount, sim).also { hosts += it }

    @After
    fun closeHosts() = hosts.forEach { it.close() }

    @Test
    fun startsOnTheSignInScreenWithTheServersConfig() {
        // The whole screen dump must appear in this order: texts quoted, buttons in brackets, one
        // per line.
        host().launch().waitFor(
            "\"Attendance\"\n\"Sign in with your Google (Gmail) account\"\n[Sign in with Google]\n[Forgot password?]\n\"\"",
        )
    }

    @Test
    fun aServerThatIsDownGivesTheConfigError() {
        val host = host()
        // The server is stopped before launch, so the app's config request finds no server and the
        // sign-in button never shows.
        host.server.stop()
        assertFalse(host.launch().waitFor("Cannot reach the server").contains("Sign in"))
    }

    @Test
    fun anErrorReplyBecomesScanExceptionWithTheServersCode() {
        // With no launch and no sign-in, the server's error reply must come back as a
        // ScanException carrying the server's code.
        val api = ApiClient(host().app)
        val e = runCatching { runBlocking { api.fetchAccount() } }.exceptionOrNull() as ScanException
        assertEquals("unauthorized", e.code)
    }

    @Test
    fun googleSignInLeadsToPhoneRegistration() {
        val host = host().launch()
        host.waitFor("[Sign in with Google]")
        host.click("Sign in with Google")
        host.waitFor("Register this phone", "[Select phone number]", "[Use another account]")
    }

    @Test
    fun signInErrorsShowTheirMessage() {
        // Each case uses a fresh host: one has no Google account on the device, and one has a
        // server with an empty web client id.
        for ((newHost, message) in listOf(
            { host(googleAccount = null) } to "No Google account on this device.",
            { host(webClientId = "") } to "Google Sign-In is not configured on the server yet.",
        )) {
            val host = newHost().launch()
            host.waitFor("[Sign in with Google]")
            host.click("Sign in with Google")
            host.waitFor(message)
        }
        // Tapped before the server config has loaded: the client id is still null.
        val host = host().launch()
        val error = mutableStateOf<String?>(null)
        // Invoked directly right after launch, before the config has loaded, with its error
        // written to the local state checked below.
        GoogleSignInAction(ApiClient(host.app), host.app, host.activity, error, mutableStateOf(null), mutableStateOf(null), mutableStateOf(LoadingState), mutableLongStateOf(0), MainScope()).invoke()
        assertEquals("Google Sign-In is not configured on the server yet.", error.value)
    }

    @Test
    fun aPickedNumberIsRegistered() {
        host().registered()
    }

    @Test
    fun noPickedNumberIsReported() {
        // There is no SIM number, so the picker answers with none.
        val host = host(sim = null).launch()
        host.waitFor("[Sign in with Google]")
        host.click("Sign in with Google")
        host.waitFor("[Select phone number]")
        host.click("Select phone number")
        host.pickPhone()
        host.waitFor("No phone number selected.")
    }

    @Test
    fun useAnotherAccountAndSignOutGoBackToSignIn() {
        val host = host().registered()
        host.click("Use another account")
        host.waitFor("[Sign in with Google]")
        host.click("Sign in with Google")
        host.waitFor("Waiting for an administrator")
        host.click("Sign out")
        host.waitFor("[Sign in with Google]")
        // A new launch after sign-out still opens on sign-in.
        host.launch().waitFor("[Sign in with Google]")
    }

    @Test
    fun checkAgainFollowsTheApproval() {
        val host = host().registered()
        // Relaunching keeps the registration; each Check again then shows the server's latest
        // decision.
        host.launch().waitFor("Waiting for an administrator to approve this account.")
        host.admin("reject")
        host.click("Check again")
        host.waitFor("An administrator rejected this account.")
        host.admin("approve")
        host.click("Check again")
        host.waitFor("[Clock in]")
    }
}
