package app.attendance

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import requests.RequestHandle

object AttendanceUtils {
    /** How long a clock event waits for a GPS fix before it counts as none. */
    const val FIX_TIMEOUT_MS = 30_000L

    private val SU_PATHS = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk",
    )

    /**
     * A fresh GPS fix with the last network fix, or null without the location permission, with
     * GPS turned off, or when no fix comes in time. Its continuation is [ScanContinuation].
     */
    suspend fun fetchLocation(context: Context?): LocationFixes? =
        suspendCoroutineUninterceptedOrReturn { locate(context, it) }

    private fun locate(context: Context?, completion: Continuation<*>): Any? {
        val continuation = if (completion is ScanContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.flags -= Int.MIN_VALUE
            completion
        } else {
            ScanContinuation(this, impl(completion))
        }
        val result = continuation.input
        when (continuation.flags) {
            0 -> {
                t4.b(result)
                val ctx = context!!
                if (ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null
                val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return null
                val request = RequestHandle(manager, LocationManager.GPS_PROVIDER)
                continuation.request = request
                continuation.context = ctx
                continuation.flags = 1
                request.start(FIX_TIMEOUT_MS, continuation.intercepted())
                return COROUTINE_SUSPENDED
            }
            1 -> t4.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        continuation.request.cancel()
        val gps = result as Location? ?: return null
        val manager = continuation.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val network = if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else {
            null
        }
        return LocationFixes(gps, network)
    }

    // ScanContinuation takes the caller's ContinuationImpl, a class Kotlin code cannot name.
    @Suppress("UNCHECKED_CAST")
    private fun <T> impl(completion: Continuation<*>): T = completion as T

    /** A build signed with test keys, or an su binary in a usual place. */
    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
