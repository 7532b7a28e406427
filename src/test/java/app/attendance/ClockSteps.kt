package app.attendance

import android.Manifest
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import app.attendance.checkin.TrackingService
import java.net.URL
import java.time.Duration
import lifecycle.CameraBinding
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import vision.Face

// The clock steps that the tests and the start example play on an AppHost: location, the camera's
// frames, and the route service the app starts.

/** Signs in and registers the phone number: the account waits for approval. */
fun AppHost.registered() = apply {
    launch().waitFor("[Sign in with Google]")
    click("Sign in with Google")
    waitFor("[Select phone number]")
    click("Select phone number")
    pickPhone()
    waitFor("Registered number: ${AppHost.NUMBER}", "Waiting for an administrator to approve this account.")
}

/** Signs in, registers the phone number and has the account approved: the home screen. */
fun AppHost.approved() = registered().apply {
    admin("approve")
    click("Check again")
    waitFor("[Clock in]")
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
}

val AppHost.gps get() = shadowOf(app.getSystemService(LocationManager::class.java))

fun AppHost.until(done: () -> Boolean) {
    val end = System.nanoTime() + 20_000_000_000
    while (!done()) {
        if (System.nanoTime() > end) throw AssertionError("timed out on:\n${runCatching { screen() }.getOrNull()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/** The GPS finds the device at [lat], [lon] once the app listens for a fix. */
fun AppHost.fix(lat: Double, lon: Double) {
    until { gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty() }
    gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        accuracy = 8f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
}

/** The user looks at the camera stand-in and blinks: eyes open, closed, open again. */
fun blink() {
    for (eyes in floatArrayOf(0.95f, 0.05f, 0.95f)) CameraBinding.feed(Face(Rect(140, 200, 340, 460), 2f, -1f, eyes, eyes))
}

/** Clock in or out up to the face scan, with a fix on the way. */
fun AppHost.clock(button: String, lat: Double = 51.5007, lon: Double = -0.1246): String {
    click(button)
    return waitFor("Look straight at the camera.").also { fix(lat, lon) }
}

/** Runs the route service the app asked for, as Android would. */
fun AppHost.runRouteService(): ServiceController<TrackingService> {
    val started = shadowOf(app).nextStartedService
    check(started.component?.className == TrackingService::class.java.name) { "no route service started: $started" }
    return Robolectric.buildService(TrackingService::class.java, started).create().startCommand(0, 1)
}

/** The route points the stand-in server keeps for the account. */
fun AppHost.route(): JSONArray =
    JSONObject(URL("${server.url()}/admin/accounts").readText()).getJSONArray("accounts").getJSONObject(0).getJSONArray("route")
