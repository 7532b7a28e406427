/*
 * Plays clock-in and clock-out through the face scan on approved accounts. It checks the card, the
 * route service and the server's records, and also the messages shown for refused events and for a
 * missing GPS fix. Hosts are kept in a list and closed after each test.
 */
package app.attendance

import android.location.LocationManager
import android.provider.Settings
import app.attendance.checkin.TrackingService
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockTest {
    private val hosts = mutableListOf<AppHost>()

    /**
     * Each host starts signed in, registered and approved, with fine location granted.
     */
    private fun host() = AppHost().also { hosts += it }.approved()

    @After
    fun closeHosts() = hosts.forEach { it.close() }

    @Test
    fun clockInRecordsTheRouteUntilClockOut() {
        val host = host()
        host.clock("Clock in")
        blink()
        host.waitFor("Clocked in", LocalDate.now().toString(), "51.50070, -0.12460  (±8 m)", "Your route is recorded until you clock out.")
        // The clock-in time the app stored is what the card shows, as HH:mm in the default locale.
        val since = host.app.getSharedPreferences("attendance", 0).getLong("route_since", 0L)
        host.waitFor("Recording your route since " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(since)))

        // Clocking in asked Android to start the route service, which is started here. Its next
        // GPS fix must reach the server as the first route point.
        val service = host.runRouteService()
        host.fix(51.501, -0.125)
        host.until { host.route().length() == 1 }
        assertEquals(51.501, host.route().getJSONObject(0).getDouble("lat"), 1e-9)

        // Developer options on: the server flags the record, and the card says so.
        Settings.Global.putInt(host.app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        host.clock("Clock out")
        blink()
        val out = host.waitFor("Clocked out", "Note: recorded with warnings for admin review.\nRoute recording stopped.")
        assertFalse(out.contains("Recording your route"))
        // Clocking out asks for the route service to be stopped.
        assertEquals(TrackingService::class.java.name, shadowOf(host.app).nextStoppedService.component?.className)
        service.destroy()
        // After destroy, the service leaves no GPS request behind.
        assertEquals(emptyList<Any>(), host.gps.getLocationRequests(LocationManager.GPS_PROVIDER))
    }

    @Test
    fun aClockEventTheServerRefusesOrWithoutAFix() {
        // Each case makes a fresh approved host. The server call or the GPS switch happens while
        // the scan waits, and the blink then sends the event.
        val cases = listOf<Pair<(AppHost) -> Any, String>>(
            { h: AppHost -> h.clock("Clock in"); h.admin("signout") } to "[Sign in with Google]",
            { h: AppHost -> h.clock("Clock in"); h.admin("reject") } to "An administrator rejected this account.",
            // Last: the GPS stays off for the rest of the test.
            { h: AppHost -> h.gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false); h.click("Clock in"); h.waitFor("Look straight") } to
                "Could not get a GPS fix. Move to an open area and try again.",
        )
        for ((before, after) in cases) {
            val host = host()
            before(host)
            blink()
            host.waitFor(after)
        }
    }
}
