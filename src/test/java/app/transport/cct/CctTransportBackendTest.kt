/*
 * Tests CctTransportBackend, whose constructors each wrap a different delegate. The send tests run
 * it against a JDK HttpServer on a free local port: each request body is gunzipped and recorded
 * with its headers, and the path picks the answer, a gzipped or plain JSON body, a redirect or a
 * 500. The rest cover its header list and how each wrapped form passes calls, cancellation, errors
 * and task results to what it wraps.
 */
package app.transport.cct

import android.os.Looper
import androidx.core.util.Consumer
import com.google.firebase.encoders.ObjectEncoder
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CctTransportBackendTest {
    /**
     * Port 0 lets the system pick a free port, which url() reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val received = mutableListOf<Pair<Headers, String>>()

    @Before
    fun start() {
        // Bodies are gunzipped before the path is checked, so every request that reaches the
        // handler must be gzip-encoded.
        server.createContext("/") { exchange ->
            received += exchange.requestHeaders to GZIPInputStream(exchange.requestBody).reader().readText()
            // A response length of -1 sends no body, while 0 sends a chunked body of any length.
            when (exchange.requestURI.path) {
                "/gzip" -> {
                    exchange.responseHeaders.add("Content-Encoding", "gzip")
                    exchange.sendResponseHeaders(200, 0)
                    // The wait is a JSON string here and a number under /plain; both must come
                    // back as a Long.
                    GZIPOutputStream(exchange.responseBody).use { it.write("""{"a":[1],"nextRequestWaitMillis":"3000"}""".toByteArray()) }
                }
                "/plain" -> exchange.sendResponseHeaders(200, 0).also { exchange.responseBody.write("""{"nextRequestWaitMillis":45}""".toByteArray()) }
                "/moved" -> exchange.responseHeaders.add("Location", "http://127.0.0.1/next").also { exchange.sendResponseHeaders(302, -1) }
                else -> exchange.sendResponseHeaders(500, -1)
            }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun send(url: String, encodable: Boolean = true): t2.b_2 {
        val json = C3.d_2()
        // With encodable false no ObjectEncoder is registered for the request class, so the
        // request cannot be turned into JSON.
        if (encodable) json.a[u2.i_2::class.java] = ObjectEncoder<u2.i_2> { request, context -> context.add("logRequest", request.a) }
        return CctTransportBackend(t2.c_2(json, 5000)).send(t2.a_2(URL(url), u2.i_2(listOf("a", "b")), "key-1"))
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun postsGzipJsonWithItsHeadersAndReadsTheWait() {
        val response = send(url("/gzip"))
        // null is the missing redirect, and 3000 comes from the string wait value in the /gzip
        // body.
        assertEquals(listOf<Any?>(200, null, 3000L), listOf(response.a, response.b, response.c))
        val (headers, body) = received.single()
        assertEquals("""{"logRequest":["a","b"]}""", body)
        // The body is gzipped JSON and carries the key passed to send as its API key header.
        assertEquals(listOf("gzip", "application/json", "key-1"), listOf("Content-Encoding", "Content-Type", "X-Goog-Api-Key").map(headers::getFirst))
        assertEquals(45L, send(url("/plain")).c)
    }

    @Test
    fun mapsRedirectsErrorsAndFailures() {
        // Binding to port 0 and closing at once yields a local port with nothing listening, so
        // connecting to it fails.
        val closedPort = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        for ((response, code, redirect) in listOf(
            Triple(send(url("/moved")), 302, URL("http://127.0.0.1/next")),
            Triple(send(url("/broken")), 500, null),
            Triple(send("http://127.0.0.1:$closedPort/"), 500, null),
            Triple(send(url("/gzip"), encodable = false), 400, null),
        )) {
            assertEquals(listOf(code, redirect, 0L), listOf(response.a, response.b, response.c))
        }
        // Only /moved and /broken reach the handler: the closed port refuses the connection, and
        // the request that cannot be encoded is never sent.
        assertEquals(2, received.size)
    }

    @Test
    fun headerListAddsTrimsAndRemovesPairsIgnoringCase() {
        val list = CctTransportBackend(10)
        list.addHeader("Accept", " a ")
        list.addHeader("accept", "b")
        list.addHeader("X-Id", "  7 ")
        // Names match regardless of case and values are trimmed, so removing ACCEPT drops both
        // Accept entries and X-Id keeps 7.
        list.removeHeader("ACCEPT")
        assertEquals(listOf("X-Id" to "7"), list.build().a.toList())
    }

    /**
     * Suspends until the task settles; the last three assertions show it resuming with the result,
     * an IOException or a CancellationException.
     */
    private fun await(task: u3.j_2) = runBlocking { suspendCancellableCoroutine<Any?> { CctTransportBackend(n4.h(it)).e(task) } }

    @Test
    fun eachMemberReachesItsDelegate() {
        val token = CctTransportBackend(4).apply { cancelRequest() }
        assertNull(((token.delegate as u.b_2).L as u3.j_2).e())
        var ran = false
        CctTransportBackend(Runnable { ran = true }).i(null)
        var accepted: Any? = null
        CctTransportBackend(Consumer<Any?> { accepted = it }).b("data")
        assertEquals(listOf(true, "data"), listOf(ran, accepted))
        val capture = x.L_2(2).apply { p.set(1) }
        CctTransportBackend(capture).releaseSession()
        // releaseSession clears the value set to 1 and leaves cameraFlashMode at the 2 it was
        // built with.
        assertEquals(listOf(null, 2), listOf(capture.p.get(), capture.cameraFlashMode))
        val cancelled = u3.j_2()
        CctTransportBackend(u3.g_2(cancelled)).t()
        shadowOf(Looper.getMainLooper()).idle() // Play services hands a token's cancellation to the main thread
        assertTrue(cancelled.d)
        val error = IllegalStateException("boom")
        CctTransportBackend(null).onError(error)
        // onError must log the same throwable instance under the ObserverToConsumerAdapter tag.
        assertSame(error, ShadowLog.getLogsForTag("ObserverToConsumerAdapter").single().throwable)
        assertEquals("value", await(u3.j_2().apply { k("value") }))
        assertThrows(IOException::class.java) { await(u3.j_2().apply { b.setException(IOException("down")) }) }
        // The task cancelled above makes the await throw CancellationException.
        assertThrows(CancellationException::class.java) { await(cancelled) }
    }
}
