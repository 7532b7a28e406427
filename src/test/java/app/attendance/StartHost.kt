/*
 * Plays one user through the app on AppHost and prints each screen: every step clicks or feeds
 * input, then waitFor returns the screen once it shows the given text. Steps depend on earlier
 * ones, so sign-in, phone registration and approval come before the home screen, and the location
 * permission comes before the face scan.
 */
package app.attendance

import android.content.pm.PackageManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        host.click("Clock in")
        // Robolectric records the permission request instead of answering it, so the test grants
        // what was asked and replays a granted result to the activity by hand.
        val ask = shadowOf(host.activity).lastRequestedPermission
        shadowOf(host.app).grantPermissions(*ask.requestedPermissions)
        host.activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        show("Clock in, location allowed: the face scan (camera stand-in)", host.waitFor("Look straight at the camera."))
        host.fix(51.5007, -0.1246)
        blink()
        show("A GPS fix fed to the location stand-in; eyes open, closed, open at the camera", host.waitFor("Clocked in", "Recording your route since"))
        val service = host.runRouteService()
        host.fix(51.5012, -0.1251)
        // until polls until the server's route holds the one point the service sent.
        host.until { host.route().length() == 1 }
        println("== The route service sent a fix to the stand-in server: ${host.route()}\n")
        host.clock("Clock out")
        blink()
        show("Clock out, with a blink", host.waitFor("Clocked out"))
        service.destroy()
        host.click("Sign out")
        show("Signed out", host.waitFor("[Sign in with Google]"))
        host.server.stop()
        // The same host relaunches after its server stops, so fetching the config fails.
        show("Server stopped; the app started again", host.launch().waitFor("Cannot reach the server"))
    }

    private fun show(step: String, screen: String) = println("== $step\n$screen")
}
