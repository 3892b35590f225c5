/*
 * A local HttpServer records four things for each request: the path, the Authorization header, the
 * FORM-ENCODE header and the decrypted data field. It answers with an object encrypted under
 * key_2. The test setup saves a token and a serverUrl pointing at that server, then runs a
 * Retrofit call built by ServerFactory.createService. The assertions check what was sent and that
 * the reply comes back decrypted and typed.
 */
package com.base.http

import com.base.http.entity.BasePostData
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.EncryptUtils
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** A Retrofit call through the app's client to a server on this machine that speaks the encrypted form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerFactoryTest {
    private lateinit var server: HttpServer
    private val seen = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back when the serverUrl is saved.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val sent = JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
            // The four values are appended in a fixed order, and the test reads them as seen[0] to
            // seen[3].
            seen += exchange.requestURI.path
            seen += exchange.requestHeaders.getFirst("Authorization")
            seen += exchange.requestHeaders.getFirst(EncryptUtils.FORM_ENCODE)
            seen += EncryptUtils.deWithoutIsEncrypt(sent["data"].asString, EncryptUtils.key_2)
            val payload = EncryptUtils.enWithoutIsEncrypt("""{"flag":true}""", EncryptUtils.key_2)
            // The encryption flag marks the object as ciphertext, which the client decrypts before
            // parsing.
            val reply = """{"code":200,"success":true,"encryption":true,"object":"$payload"}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        // MMKV must be initialised before PrefUtils can store the token.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefUtils.getInstance().token = "token-1"
        // The client takes its server from this saved serverUrl, so requests go to the local
        // server under the path /xgApi.
        SPUtils.getInstance().put("serverUrl", "http://127.0.0.1:${server.address.port}/xgApi")
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun aPostGoesEncryptedToTheSavedServerAndItsReplyComesBackDecrypted() = runBlocking {
        // Although originUri is passed in, the request arrives at /xgApi, which shows that the
        // saved serverUrl decides the target.
        val api = ServerFactory.createService(OperateApi::class.java, HttpConstant.originUri)
        val result = api.querySensitive(BasePostData("/doctorapi/xk/doctor/querySensitive", hashMapOf<String, Any>("body" to "text")))

        assertEquals("/xgApi", seen[0])
        assertEquals("token-1", seen[1])
        // FORM-ENCODE is sent as "2", the header value that marks an encrypted body.
        assertEquals("2", seen[2])
        val body = JsonParser.parseString(seen[3]).asJsonObject
        assertEquals("/doctorapi/xk/doctor/querySensitive", body["uri"].asString)
        // The parameters travel nested under the body key of the decrypted envelope, next to the
        // uri.
        assertEquals("text", body["body"].asJsonObject["body"].asString)
        assertTrue(result.isSuccess && result.isOriginSuccess)
        // The decrypted object is parsed into the API's typed reply, so flag can be read directly.
        assertEquals(true, result.`object`?.flag)
    }
}
