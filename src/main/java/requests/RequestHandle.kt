package requests

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * One pending request for a single fix from [provider]. The first fix, or null when the provider
 * is turned off or the time is up, resumes the waiting coroutine once.
 */
class RequestHandle(private val manager: LocationManager, private val provider: String) : LocationListener {
    private val main = Handler(Looper.getMainLooper())
    private var waiting: Continuation<Any?>? = null

    fun start(timeoutMillis: Long, continuation: Continuation<Any?>) {
        waiting = continuation
        manager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper())
        main.postDelayed({ finish(null) }, timeoutMillis)
    }

    /** Stops listening; a fix that comes later is dropped. */
    fun cancel() {
        manager.removeUpdates(this)
        main.removeCallbacksAndMessages(null)
    }

    override fun onLocationChanged(location: Location) = finish(location)

    override fun onProviderDisabled(provider: String) = finish(null)

    private fun finish(fix: Location?) {
        val continuation = waiting ?: return
        waiting = null
        cancel()
        continuation.resume(fix)
    }
}
