package app.attendance

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start example (README "Start"), not a test: it plays the host and the user, with the
 * stand-in server on 127.0.0.1 and MainActivity under Robolectric, and prints each step's screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartHost {
    @Test
    fun start() {
        val host = AppHost().launch()
        show("App started; the config came from ${host.server.url()}", host.waitFor("[Sign in with Google]"))
        host.click("Sign in with Google")
        show("Signed in as ${AppHost.EMAIL} (Google sign-in stand-in)", host.waitFor("Register this phone"))
        host.click("Select phone number")
        host.pickPhone()
        show("Picked ${AppHost.NUMBER} in the phone-number picker stand-in", host.waitFor("Registered number", "Waiting for"))
        println("== An administrator approves the account on the stand-in server: ${host.admin("approve")}\n")
        host.click("Check again")
        show("Checked again: the home screen", host.waitFor("[Clock in]"))
        host.click("Sign out")
        show("Signed out", host.waitFor("[Sign in with Google]"))
        host.server.stop()
        show("Server stopped; the app started again", host.launch().waitFor("Cannot reach the server"))
    }

    private fun show(step: String, screen: String) = println("== $step\n$screen")
}
