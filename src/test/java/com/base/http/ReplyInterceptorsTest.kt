/*
 * Each test builds an OkHttp client with the interceptor under test first, followed by a stub
 * interceptor that returns a canned reply. The request never reaches the network. Replies are
 * parsed into HttpResultK with Gson, so the tests can check how DataNotNullInterceptor rewrites
 * codes and when ReLoginInterceptor posts on the RE_LOGIN bus.
 */
package com.base.http

import com.base.bus.LiveEventBus
import com.base.http.entity.HttpResultK
import com.base.http.interceptor.DataNotNullInterceptor
import com.base.http.interceptor.ReLoginInterceptor
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reply checks of the Retrofit client, each fed a server reply in place of the network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReplyInterceptorsTest {

    /**
     * The optional header is sent with the value "1". The reply body is returned as text after the
     * whole chain has run.
     */
    private fun call(interceptor: Interceptor, reply: String, header: String? = null): String {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(reply.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        val request = Request.Builder().url("http://127.0.0.1/api")
        if (header != null) request.header(header, "1")
        return client.newCall(request.build()).execute().body!!.string()
    }

    /**
     * This parses into the raw HttpResultK, so an object payload comes back as a Gson map.
     */
    private fun result(json: String) = Gson().fromJson(json, HttpResultK::class.java)

    @Test
    fun dataNotNullMarksAReplyWithoutItsObject() {
        // A successful reply with a null object keeps its original success but is rewritten to
        // HttpConstant.INSIDE_CODE, so isSuccess turns false.
        val empty = result(call(DataNotNullInterceptor(), """{"code":200,"success":true,"object":null}"""))
        assertTrue(empty.isOriginSuccess)
        assertFalse(empty.isSuccess)
        assertEquals(HttpConstant.INSIDE_CODE, empty.code)

        val full = result(call(DataNotNullInterceptor(), """{"code":200,"success":true,"object":{"flag":true}}"""))
        assertTrue(full.isOriginSuccess && full.isSuccess && full.success)
        // Gson reads the JSON object as a map, and the true value as a Boolean.
        assertEquals(mapOf("flag" to true), full.`object`)

        val refused = result(call(DataNotNullInterceptor(), """{"code":500,"message":"no","object":"x"}"""))
        // A reply with code 500 counts as neither kind of success, even though it carries an
        // object.
        assertFalse(refused.isOriginSuccess || refused.isSuccess)

        // Replies from other servers pass unmarked.
        val other = result(call(DataNotNullInterceptor(), """{"code":200,"object":null}""", "not_switch_host"))
        // The reply keeps its code of 200 despite its null object, which shows that the
        // not_switch_host header made the interceptor leave it unmarked.
        assertEquals(200, other.code)
    }

    @Test
    fun reLoginIsAskedForOnA401Reply() {
        val asked = mutableListOf<Any?>()
        LiveEventBus.get().with("RE_LOGIN").observeForever { asked += it }

        // A message containing 401 does not trigger a re-login request. Only the code does.
        call(ReLoginInterceptor(), """{"code":200,"message":"401 rooms","object":null}""")
        assertEquals(emptyList<Any?>(), asked)

        val reply = call(ReLoginInterceptor(), """{"code":401,"message":"expired"}""")
        // The RE_LOGIN bus receives "1" once, for the single reply with code 401.
        assertEquals(listOf<Any?>("1"), asked)
        // The reply body still reaches the caller unchanged, so reading the code does not consume
        // the body.
        assertEquals("""{"code":401,"message":"expired"}""", reply)
    }
}
