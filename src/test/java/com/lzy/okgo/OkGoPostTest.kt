/*
 * Checks OkGo's post with a StringCallback against a JDK HttpServer on a free local port. The
 * request must arrive with its method, Authorization header, JSON content type and body. The
 * callbacks must run on the main thread in the order start, then success or error, then finish.
 * The server records each request into received, and post turns the callback steps into strings
 * tagged with their thread, so one list comparison checks both order and thread.
 */
package com.lzy.okgo

import android.os.Looper
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OkGoPostTest {
    private lateinit var server: HttpServer
    /**
     * A copy-on-write list, because the server handler adds to it on the server's threads while
     * the test thread reads it.
     */
    private val received = CopyOnWriteArrayList<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each request under /api is recorded as one space-separated line of method,
        // Authorization, Content-Type and UTF-8 body; a header that is absent shows as null.
        server.createContext("/api") { exchange ->
            received += exchange.requestMethod + " " + exchange.requestHeaders.getFirst("Authorization") +
                " " + exchange.requestHeaders.getFirst("Content-Type") + " " +
                exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Any path ending in /missing is answered with 404 and the same body, which drives the
            // error test.
            val status = if (exchange.requestURI.path.endsWith("/missing")) 404 else 200
            val reply = """{"code":1}""".toByteArray()
            // The content length is sent from the reply's byte count before the body is written
            // and closed.
            exchange.sendResponseHeaders(status, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // With a retry count of 0, a failed request is not sent again, so received holds one entry
        // per call.
        OkGo.getInstance().init(RuntimeEnvironment.getApplication()).setOkHttpClient(okhttp3.OkHttpClient()).setRetryCount(0)
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Posts and runs the main looper until onFinish; returns the steps, each with its thread. */
    private fun post(path: String): List<String> {
        val steps = CopyOnWriteArrayList<String>()
        fun step(name: String) {
            // Tags each step @main or @other by comparing the current looper with the main looper.
            steps += name + (if (Looper.myLooper() == Looper.getMainLooper()) "@main" else "@other")
        }
        OkGo.post<String>(url(path))
            .headers("Authorization", "token-1")
            .upJson("""{"api":"x"}""")
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<Any?, Request<*, *>>?>?) = step("start")
                override fun onSuccess(response: Response<String>) = step("success:" + response.body())
                override fun onError(response: Response<String>) = step("error:" + response.code())
                override fun onFinish() = step("finish")
            })
        // Callbacks posted to the main looper run only when the loop idles it. The loop stops at
        // the first finish step or after ten seconds, and whatever steps have arrived are
        // returned.
        val deadline = System.currentTimeMillis() + 10_000
        while (steps.none { it.startsWith("finish") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return steps
    }

    @Test
    fun postReachesTheServerAndCallsBackInOrderOnTheMainThread() {
        val steps = post("/api/ok")
        // All three steps tagged @main shows that the callbacks were delivered on the main thread.
        assertEquals(listOf("start@main", """success:{"code":1}@main""", "finish@main"), steps)
        assertEquals(1, received.size)
        assertTrue(received[0], received[0].startsWith("POST token-1 application/json"))
        assertTrue(received[0], received[0].endsWith("""{"api":"x"}"""))
    }

    @Test
    fun notFoundEndsInOnErrorThenOnFinish() {
        assertEquals(listOf("start@main", "error:404@main", "finish@main"), post("/api/missing"))
    }
}
