/*
 * Takes GPS fixes on the main looper and hands each one to a coroutine in the I/O scope. That
 * coroutine stores the fix, trims the store, sends one batch and shows how many points are left.
 * Every database step runs under the one mutex: withLock guards the insert and the sync, and
 * discard and count take the lock themselves. discard, sync and count keep in continuation fields
 * whatever they need after a suspension, and their flags tell a fresh call from a resumed one.
 * onCreate must run first, since it opens the store and the client.
 */
package app.attendance.checkin

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import api.ApiClient
import app.attendance.R
import app.attendance.ScanException
import app.attendance.ServiceCallContinuation
import app.attendance.ServiceCleanupCoroutine
import app.attendance.ServiceReleaseCoroutine
import app.attendance.ServiceShutdownCoroutine
import app.attendance.ServiceStartContinuation
import app.attendance.ServiceUploadContinuation
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Records the route while clocked in: each GPS fix goes into a local store, which is sent to the
 * server in batches and kept to at most [MAX_POINTS] points while the server cannot be reached.
 */
class TrackingService : Service(), LocationListener {
    /**
     * The SupervisorJob keeps one failed fix job from cancelling the scope, so later fixes still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The mutex is not reentrant, so discardOldestPoints and countPoints must be called with it
     * released, as onLocationChanged does.
     */
    private val lock = Mutex()
    private lateinit var store: SQLiteDatabase
    private lateinit var api: ApiClient

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        store = PointStore(this).writableDatabase
        api = ApiClient(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This comes before the permission check, so the service is in the foreground even when it
        // ends at once.
        startForeground(NOTIFICATION_ID, notification(getString(R.string.route_recording)))
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission no updates are requested, and START_NOT_STICKY keeps the
            // system from restarting the service.
            scope.launch(Dispatchers.Main, block = ServiceReleaseCoroutine(this, null).asBlock())
            return START_NOT_STICKY
        }
        (getSystemService(LOCATION_SERVICE) as LocationManager)
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL_MS, MIN_DISTANCE_M, this, mainLooper)
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        // Each fix gets its own coroutine, so work for close fixes can interleave; the mutex keeps
        // their steps on the store one at a time.
        scope.launch {
            lock.withLock {
                store.insert(TABLE, null, ContentValues().apply {
                    put("lat", location.latitude)
                    put("lon", location.longitude)
                    put("accuracy", location.accuracy)
                    put("time", location.time)
                })
            }
            // Runs after the insert's lock is released, because discard takes the same lock
            // itself.
            discardOldestPoints(MAX_POINTS)
            try {
                // Only one batch goes per fix: with 350 points waiting, a fix adds one and the
                // sync sends 100, which leaves 251.
                lock.withLock { syncPoints(this@TrackingService) }
            } catch (e: ScanException) {
                // The listed codes start their own main-thread job as a child of this coroutine,
                // and the count below still runs.
                when (e.code) {
                    "unauthorized" -> launch(Dispatchers.Main, block = ServiceShutdownCoroutine(this@TrackingService, null).asBlock())
                    "pending_approval", "rejected" ->
                        launch(Dispatchers.Main, block = ServiceCleanupCoroutine(this@TrackingService, null).asBlock())
                }
                // Otherwise the points wait for the next fix.
            }
            // queryNumEntries answers a Long; the plural form is chosen by its Int value.
            val waiting = countPoints(this@TrackingService) as Long
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .notify(NOTIFICATION_ID, notification(resources.getQuantityString(R.plurals.points_waiting, waiting.toInt(), waiting)))
        }
    }

    /**
     * Updates stop first, so no new fix jobs start; running jobs are cancelled next, and only then
     * is the database closed.
     */
    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        scope.cancel()
        store.close()
        super.onDestroy()
    }

    /** Stops listening for fixes and ends the service; the points not yet sent stay in the store. */
    fun stopTracking() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        stopForeground(STOP_FOREGROUND_REMOVE)
        getSharedPreferences("attendance", MODE_PRIVATE).edit().remove("route_since").apply()
        stopSelf()
    }

    /**
     * Keeps the newest [max] points and drops the others; returns how many went. Its continuation
     * is [ServiceStartContinuation].
     */
    suspend fun discardOldestPoints(max: Int): Any? = suspendCoroutineUninterceptedOrReturn { discard(max, it) }

    /**
     * Called fresh (flags 0), it keeps the mutex and max in result and startId, because locals are
     * lost while it waits for the lock. Resumed (flags 1) once the lock is granted, it reads them
     * back and goes on to the delete.
     */
    private fun discard(max: Int, completion: Continuation<*>): Any? {
        // A continuation of this type with the top bit set is this method's own and is being
        // resumed, so the bit is cleared; any other continuation is the caller's and gets wrapped.
        val continuation = if (completion is ServiceStartContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.flags -= Int.MIN_VALUE
            completion
        } else {
            ServiceStartContinuation(this, impl(completion))
        }
        val mutex: Mutex
        val keep: Int
        when (continuation.flags) {
            0 -> {
                t4.b(continuation.input)
                mutex = lock
                keep = max
                continuation.result = mutex
                continuation.startId = keep
                continuation.flags = 1
                // When the lock is free, acquire returns at once and the delete runs in this same
                // call.
                if (acquire(mutex, continuation) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                t4.b(continuation.input)
                mutex = continuation.result
                keep = continuation.startId
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // The subquery picks the keep highest ids, which with AUTOINCREMENT are the newest
            // rows. With 5003 rows and keep 5000 the three oldest go; with 5000 or fewer none do.
            return store.delete(TABLE, "id NOT IN (SELECT id FROM $TABLE ORDER BY id DESC LIMIT ?)", arrayOf(keep.toString()))
        } finally {
            // Unlocking in finally keeps a failed delete from leaving the mutex held, which would
            // stall every later fix.
            mutex.unlock()
        }
    }

    /**
     * The database is at version 1, and onUpgrade does nothing.
     */
    private class PointStore(context: Context) : SQLiteOpenHelper(context, "route.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // sync reads rows by column index, so the column order must stay: id, lat, lon,
            // accuracy, time.
            db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, lat REAL, lon REAL, accuracy REAL, time INTEGER)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private fun notification(text: String): Notification {
        // Creating a channel whose id already exists does not make a second one, so this can run
        // for every notification.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.route_recording)).build(),
        )
        val open = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), DEFAULT_FLAGS)
        // Ongoing, so the user cannot swipe the notification away.
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(R.string.route_recording))
            .setContentText(text)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    companion object {
        /** The flags of the notification's intent. */
        const val DEFAULT_FLAGS = PendingIntent.FLAG_IMMUTABLE
        const val MAX_POINTS = 5000
        const val BATCH = 100
        const val INTERVAL_MS = 15_000L
        const val MIN_DISTANCE_M = 10f
        private const val TABLE = "points"
        private const val CHANNEL = "route"
        /**
         * startForeground and notify share this id, so each count update replaces the running
         * notification.
         */
        private const val NOTIFICATION_ID = 8

        /**
         * Sends the oldest [BATCH] points to the server and drops them from the store; returns how
         * many went. Its continuation is [ServiceCallContinuation].
         */
        @JvmStatic
        suspend fun syncPoints(service: TrackingService?): Any? = suspendCoroutineUninterceptedOrReturn { sync(service, it) }

        /**
         * Called fresh, it reads up to BATCH rows, oldest id first, and keeps the last id and the
         * row count in continuation.page so they survive the upload. Example: with ids 1 to 250
         * stored, ids 1 to 100 are sent, page is [100, 100], rows up to 100 are deleted and 100 is
         * returned.
         */
        private fun sync(service: TrackingService?, completion: Continuation<*>): Any? {
            val continuation = if (completion is ServiceCallContinuation && completion.flags and Int.MIN_VALUE != 0) {
                completion.flags -= Int.MIN_VALUE
                completion
            } else {
                ServiceCallContinuation(service!!, impl(completion))
            }
            val self = continuation.service
            val page: LongArray
            when (continuation.flags) {
                0 -> {
                    t4.b(continuation.input)
                    val points = JSONArray()
                    var last = 0L
                    self.store.query(TABLE, null, null, null, null, null, "id", BATCH.toString()).use { rows ->
                        while (rows.moveToNext()) {
                            last = rows.getLong(0)
                            points.put(
                                JSONObject().put("lat", rows.getDouble(1)).put("lon", rows.getDouble(2))
                                    .put("accuracy", rows.getDouble(3)).put("time", rows.getLong(4)),
                            )
                        }
                    }
                    // An empty store returns 0 without calling the server.
                    if (points.length() == 0) return 0
                    page = longArrayOf(last, points.length().toLong())
                    continuation.page = page
                    continuation.flags = 1
                    // Rows are deleted only after the upload answers, so a failed upload leaves
                    // them for the next sync.
                    if (self.api.upload(points, continuation) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    t4.b(continuation.input)
                    page = continuation.page as LongArray
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Deleting up to the last sent id removes exactly the rows that were sent. The count
            // the server reports is not used; the number sent is returned.
            self.store.delete(TABLE, "id <= ?", arrayOf(page[0].toString()))
            return page[1].toInt()
        }

        /** How many points wait to be sent. Its continuation is [ServiceUploadContinuation]. */
        @JvmStatic
        suspend fun countPoints(service: TrackingService?): Any? = suspendCoroutineUninterceptedOrReturn { count(service, it) }

        /**
         * This takes the lock, counts the rows and unlocks in finally; across the wait for the
         * lock, the mutex is kept in result.
         */
        private fun count(service: TrackingService?, completion: Continuation<*>): Any? {
            val continuation = if (completion is ServiceUploadContinuation && completion.flags and Int.MIN_VALUE != 0) {
                completion.flags -= Int.MIN_VALUE
                completion
            } else {
                ServiceUploadContinuation(service!!, impl(completion))
            }
            val mutex: Mutex
            when (continuation.flags) {
                0 -> {
                    t4.b(continuation.input)
                    mutex = continuation.service.lock
                    continuation.result = mutex
                    continuation.flags = 1
                    if (acquire(mutex, continuation) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    t4.b(continuation.input)
                    mutex = continuation.result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                return DatabaseUtils.queryNumEntries(continuation.service.store, TABLE)
            } finally {
                mutex.unlock()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun Any.asBlock() = this as suspend CoroutineScope.() -> Unit

        // The continuation classes take the caller's ContinuationImpl, a class Kotlin code cannot name.
        @Suppress("UNCHECKED_CAST")
        private fun <T> impl(completion: Continuation<*>): T = completion as T

        /** Locks [mutex] for [continuation]: Unit at once, or COROUTINE_SUSPENDED until it is free. */
        private fun acquire(mutex: Mutex, continuation: Continuation<Any?>): Any? {
            // Because lock() starts on the caller's own continuation, granting the mutex resumes
            // the caller, which enters discard or count again with flags 1.
            val lock: suspend () -> Any? = { mutex.lock() }
            return lock.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
