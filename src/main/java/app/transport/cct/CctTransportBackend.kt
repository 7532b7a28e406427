/*
 * Wraps one delegate object whose type depends on how the instance is made. Most members cast
 * delegate to the type they need, such as a Runnable, a Consumer, n4.h, L_2, t2.c_2 or a list of
 * header strings, so calling a member that does not match the delegate throws ClassCastException.
 * send opens an HttpURLConnection per call and writes the request as gzip-compressed JSON. It
 * folds every outcome into t2.b_2, holding a status code, an optional redirect URL and a value
 * read from the body. addHeader, removeHeader and build share the list as alternating name and
 * value entries.
 */
package app.transport.cct

import android.content.Context
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.core.util.Consumer
import t2.a_2 as Api
import com.google.android.gms.internal.mlkit_vision_face_bundled.C7
import com.google.android.gms.internal.mlkit_vision_face_bundled.i7
import com.google.android.gms.internal.mlkit_vision_face_bundled.t4
import com.google.android.gms.internal.mlkit_vision_face_bundled.u7
import com.google.android.gms.internal.mlkit_vision_face_bundled.y7
import com.google.android.gms.internal.mlkit_vision_face_bundled.z7
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import x.L_2
import z.d0_2

open class CctTransportBackend(@JvmField val delegate: Any?) : u3.e_2, u3.b_2, C.c_2, d0_2 {

    constructor(context: Context) : this(createDelegate(context))

    /**
     * Kind 4 gives u.b_2(2), kind 10 gives an ArrayList of capacity 20 for the header members, and
     * any other kind gives t.a_2.a.v(ExtraCroppingQuirk::class.java).
     */
    constructor(kind: Int) : this(createDelegate(kind))

    private companion object {
        fun createDelegate(kind: Int): Any? = when (kind) {
            4 -> u.b_2(2)
            10 -> ArrayList<Any>(20)
            else -> t.a_2.a.v(ExtraCroppingQuirk::class.java)
        }

        @JvmStatic
        private fun createDelegate(applicationContext: Context): Any {
            // Both required properties are always set, so the error path is never taken.
            val flags = (1 or 2).toByte()
            if (flags.toInt() == 3) {
                val clock = y7()
                return s.c_2(6, C7(applicationContext,
                    J3.k_2(applicationContext), z7(applicationContext, clock, 0)))
            }
            val builder = StringBuilder()
            // With flags = 1 or 2 = 3, bit 1 stands for enableFirelog and bit 2 for
            // firelogEventType. Each cleared bit adds its name to the exception message.
            if ((flags.toInt() and 1) == 0) {
                builder.append(" enableFirelog")
            }
            if ((flags.toInt() and 2) == 0) {
                builder.append(" firelogEventType")
            }
            throw IllegalStateException("Missing required properties:" + builder.toString())
        }
    }

    fun cancelRequest() {
        ((delegate as u.b_2).L as u3.j_2).k(null)
    }

    override fun i(value: Any?) {
        (delegate as Runnable).run()
    }

    override fun b(value: Any?) {
        (delegate as Consumer<Any?>).accept(value)
    }

    /**
     * Takes and clears session.p's value under its own lock, so of two calls only the first sees a
     * non-null value. G() runs only when that value differs from session.D().
     */
    fun releaseSession() {
        val session = delegate as L_2
        synchronized(session.p) {
            val value = session.p.getAndSet(null) as Int?
            if (value != null && value != session.D()) {
                session.G()
            }
        }
    }

    /**
     * Routes the task result to the n4.h delegate. With no exception it calls D(null) when task.d
     * is set and n(task.e()) otherwise. With an exception it calls n(t4.a(exception)).
     */
    override fun e(task: u3.j_2) {
        val exception = task.d()
        if (exception == null) {
            if (task.d) {
                (delegate as n4.h).D(null)
            } else {
                (delegate as n4.h).n(task.e())
            }
        } else {
            (delegate as n4.h).n(t4.a(exception))
        }
    }

    /**
     * Logs the error and returns without rethrowing it.
     */
    override fun onError(error: Throwable?) {
        i7.c("ObserverToConsumerAdapter", "Unexpected error in Observable", error)
    }

    override fun t() {
        ((delegate as u3.g_2).a).j()
    }

    override fun u(error: Throwable?) {}

    /**
     * toTypedArray copies the list, so headers added or removed later do not change the built
     * x4.j_2.
     */
    fun build(): x4.j_2 = x4.j_2((delegate as ArrayList<String>).toTypedArray())

    // Posts the gzip-compressed JSON request; redirects return the Location URL.
    @Throws(IOException::class)
    fun send(request: Api): t2.b_2 {
        val httpRequest = delegate as t2.c_2
        val url = request.url as URL
        u7.a("CctTransportBackend", "Making request to: %s", url)
        val httpURLConnection = url.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from
        // httpRequest.g.
        httpURLConnection.readTimeout = httpRequest.g
        httpURLConnection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the Location branch at the end
        // instead.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/")
        // This header matches the GZIPOutputStream that the body is written through below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // X-Goog-Api-Key is sent only when request.apiKey is non-null.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = httpRequest.a
                    val body = request.request as u2.i_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoder.L as C3.d_2
                    val jsonWriter = C3.e_2(writer, config.a, config.b, config.c, config.d)
                    jsonWriter.e(body)
                    jsonWriter.g()
                    // The BufferedWriter is never closed itself. This flush pushes its buffered
                    // text into the gzip stream before use closes that stream and writes the gzip
                    // trailer.
                    jsonWriter.b.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException,
            // so they map to 500 rather than 400.
            Log.e("TransportRuntime.".plus("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
            return t2.b_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.e("TransportRuntime.".plus("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
            return t2.b_2(500, null, 0L)
        } catch (e: EncodingException) {
            Log.e("TransportRuntime.".plus("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
            return t2.b_2(400, null, 0L)
        } catch (e: IOException) {
            // Any other IOException while writing, including ones not caused by encoding, maps to
            // 400 with the same message.
            Log.e("TransportRuntime.".plus("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
            return t2.b_2(400, null, 0L)
        }
        // Reading the response code sits outside the try, so an IOException here propagates to the
        // caller.
        val responseCode = httpURLConnection.responseCode
        Log.i("TransportRuntime.".plus("CctTransportBackend"), "Status Code: " + responseCode)
        Log.i("TransportRuntime.".plus("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"))
        Log.i("TransportRuntime.".plus("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"))
        // For example, 200 parses the body, 404 returns (404, null, 0), and 301 returns 301 with
        // the Location URL.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return t2.b_2(responseCode, null, 0L)
            }
            return httpURLConnection.inputStream.use { inputStream ->
                val decodedStream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                // The inner use closes the decoding stream and the outer use closes the raw one.
                // The value from u2.m_2.a(...).a becomes the third field of the result.
                decodedStream.use { stream ->
                    val responseValue = u2.m_2.a(
                        BufferedReader(InputStreamReader(stream))
                    ).a
                    t2.b_2(
                        responseCode,
                        null,
                        responseValue
                    )
                }
            }
        }
        return t2.b_2(responseCode, URL(httpURLConnection.getHeaderField("Location")), 0L)
    }

    /**
     * Name and value go in as two adjacent entries, with the value trimmed and the name left as
     * given. This keeps the pair layout that removeHeader and build rely on.
     */
    fun addHeader(name: String, value: String) {
        (delegate as ArrayList<String>).add(name)
        (delegate as ArrayList<String>).add(value.trim())
    }

    // Entries are stored as name/value pairs, so matches are removed two at a time.
    fun removeHeader(name: String) {
        var i = 0
        while (i < (delegate as ArrayList<String>).size) {
            if (name.equals((delegate as ArrayList<String>)[i], ignoreCase = true)) {
                (delegate as ArrayList<String>).removeAt(i)
                (delegate as ArrayList<String>).removeAt(i)
                // Stepping back 2 rechecks the same index after the shift. For example, with [A,
                // 1, B, 2, a, 3] and name "a": at i = 0 the pair goes and i stays 0, which now
                // holds B; at i = 2 the match leaves [B, 2] and the loop ends.
                i -= 2
            }
            i += 2
        }
    }
}
