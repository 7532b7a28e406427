package api

import android.content.Context
import app.attendance.AccountStatus
import app.attendance.LoadContinuation
import app.attendance.PendingContinuation
import app.attendance.R
import app.attendance.RefreshContinuation
import app.attendance.SaveContinuation
import app.attendance.ScanException
import app.attendance.UploadContinuation
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * The app's server client: JSON over HTTP to the address in the app's settings ("server_url",
 * else the built-in one), signed in by the session the server hands out at Google sign-in. An
 * error reply, or no reply, becomes a ScanException with the server's code.
 *
 * load, fetchPending, refresh, save and upload are written as compiled suspend functions: each
 * creates, or is resumed through, its continuation class.
 */
class ApiClient(context: Context) {
    private val prefs = context.getSharedPreferences("attendance", Context.MODE_PRIVATE)
    private val baseUrl = prefs.getString("server_url", null) ?: context.getString(R.string.server_url)

    /** The server session, kept across app starts; null when signed out. */
    var session: String? = prefs.getString("session", null)
        set(value) {
            field = value
            prefs.edit().putString("session", value).apply()
        }

    /** The session under the name the clock job clears it by. */
    fun setToken(token: String?) {
        session = token
    }

    suspend fun fetchAccount(): Any = suspendCoroutineUninterceptedOrReturn<Any?> { fetchPending(it) } as Any

    /** Registers the picked phone number for this device; answers the account. */
    suspend fun login(phone: String, deviceId: String): Any =
        account(request("/api/register", JSONObject().put("phone", phone).put("deviceId", deviceId)))

    /** A one-time challenge for the next clock event. */
    suspend fun requestApproval(): Any = request("/api/clock/challenge", JSONObject()).getString("challenge")

    suspend fun postClock(event: JSONObject): Any = request("/api/clock", event)

    private suspend fun request(path: String, body: JSONObject?): JSONObject =
        suspendCoroutineUninterceptedOrReturn<Any?> { load(path, body, it) } as JSONObject

    /** Sends one request, a GET without a body and a POST with one, on an I/O thread. */
    fun load(path: Any?, body: Any?, completion: Continuation<Any?>): Any? {
        val c = if (completion is LoadContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.also { it.flags -= Int.MIN_VALUE }
        } else {
            LoadContinuation(this, impl(completion))
        }
        when (c.flags) {
            0 -> {
                t4.b(c.input)
                c.flags = 1
                val resume = c.intercepted()
                Dispatchers.IO.dispatch(EmptyCoroutineContext) {
                    resume.resumeWith(runCatching { send(path as String, body as JSONObject?) })
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                t4.b(c.input)
                return c.input
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /** The signed-in account. */
    fun fetchPending(completion: Continuation<Any?>): Any? {
        val c = if (completion is PendingContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.also { it.flags -= Int.MIN_VALUE }
        } else {
            PendingContinuation(this, impl(completion))
        }
        var result = c.input
        when (c.flags) {
            0 -> {
                t4.b(result)
                c.flags = 1
                result = load("/api/account", null, c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> t4.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return account(result as JSONObject)
    }

    /** Signs in with a Google ID token: keeps the session the server hands out, answers the account. */
    fun refresh(idToken: Any?, completion: Continuation<Any?>): Any? {
        val c = if (completion is RefreshContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.also { it.flags -= Int.MIN_VALUE }
        } else {
            RefreshContinuation(this, impl(completion))
        }
        var result = c.input
        when (c.flags) {
            0 -> {
                t4.b(result)
                c.flags = 1
                result = load("/api/auth/google", JSONObject().put("idToken", idToken), c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> t4.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val reply = result as JSONObject
        session = reply.getString("session")
        return account(reply.getJSONObject("account"))
    }

    /** The server config: answers the Google web client id ("" when the server has none yet). */
    fun save(completion: Continuation<Any?>): Any? {
        val c = if (completion is SaveContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.also { it.flags -= Int.MIN_VALUE }
        } else {
            SaveContinuation(this, impl(completion))
        }
        var result = c.input
        when (c.flags) {
            0 -> {
                t4.b(result)
                c.flags = 1
                result = load("/api/config", null, c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> t4.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (result as JSONObject).optString("webClientId")
    }

    /** Sends recorded route points (a JSONArray); answers how many the server kept. */
    fun upload(points: Any?, completion: Continuation<Any?>): Any? {
        val c = if (completion is UploadContinuation && completion.flags and Int.MIN_VALUE != 0) {
            completion.also { it.flags -= Int.MIN_VALUE }
        } else {
            UploadContinuation(this, impl(completion))
        }
        var result = c.input
        when (c.flags) {
            0 -> {
                t4.b(result)
                c.flags = 1
                result = load("/api/route", JSONObject().put("points", points), c)
                if (result === COROUTINE_SUSPENDED) return result
            }
            1 -> t4.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return (result as JSONObject).getInt("saved")
    }

    private fun send(path: String, body: JSONObject?): JSONObject {
        try {
            val http = URL(baseUrl + path).openConnection() as HttpURLConnection
            http.connectTimeout = 10_000
            http.readTimeout = 20_000
            session?.let { http.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                http.requestMethod = "POST"
                http.doOutput = true
                http.setRequestProperty("Content-Type", "application/json")
                http.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = http.responseCode
            val text = (if (code < 400) http.inputStream else http.errorStream)?.bufferedReader()?.use { it.readText() }
            val reply = runCatching { JSONObject(text ?: "") }.getOrElse { JSONObject() }
            if (code >= 400) {
                throw ScanException(reply.optString("error", "http_$code"), reply.optString("message", "The server answered $code."))
            }
            return reply
        } catch (e: IOException) {
            throw ScanException("network", "Cannot reach the server (${e.message}).")
        }
    }

    private fun account(json: JSONObject) =
        AccountStatus(json.getString("email"), json.optString("phone"), json.getString("status"))

    // The continuation classes take the caller's ContinuationImpl, a class Kotlin code cannot name.
    @Suppress("UNCHECKED_CAST")
    private fun <T> impl(completion: Continuation<*>): T = completion as T
}
