/*
 * Runs TrackingService under Robolectric with AppHost's server and location provider; service()
 * grants fine location before creating and starting it. One test stops the server so points stay
 * in the points table of route.db and are trimmed to a bound, and the other shows the service
 * stopping itself and its GPS requests after a fix arrives.
 */
package app.attendance

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Looper
import app.attendance.checkin.TrackingService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingServiceTest {
    private val host = AppHost()

    private fun service(): TrackingService {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        return Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1).get()
    }

    @After
    fun stopServer() = host.server.stop()

    @Test
    fun withoutTheServerTheNewestPointsWaitWithinTheBound() {
        host.server.stop()
        val service = service()
        for (n in 1..3) {
            // Past the service's interval between fixes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TrackingService.INTERVAL_MS))
            host.fix(50.0 + n, 0.0)
            // Waiting for the count to reach n keeps the three points stored in order, at
            // latitudes 51, 52 and 53.
            host.until { runBlocking { TrackingService.countPoints(service) } == n.toLong() }
        }
        // Three points and a bound of 2: one row, the oldest at latitude 51, goes, and 1 comes
        // back.
        assertEquals(1, runBlocking { service.discardOldestPoints(2) })
        assertEquals(2L, runBlocking { TrackingService.countPoints(service) })
        val kept = SQLiteDatabase.openDatabase(host.app.getDatabasePath("route.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT lat FROM points ORDER BY id", null).use { generateSequence { if (it.moveToNext()) it.getDouble(0) else null }.toList() }
        }
        assertEquals(listOf(52.0, 53.0), kept)
    }

    @Test
    fun anEndedSessionStopsTheRecording() {
        val service = service()
        host.fix(51.5, -0.12)
        host.until { shadowOf(service).isStoppedBySelf }
        // The stopped service must also have removed its GPS location requests.
        assertEquals(emptyList<Any>(), host.gps.getLocationRequests(LocationManager.GPS_PROVIDER))
    }
}
