package com.health.commonlibrary.config

import com.health.commonlibrary.utils.EncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The request body cipher that the server reads (FORM-ENCODE 2): AES-128-ECB, PKCS#5 padding, key_2's
 * bytes, base64; the expected text was made with `openssl enc -aes-128-ecb`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormEncodeCipherTest {

    @Test
    fun theBodyIsEncryptedAsTheServerDecryptsIt() {
        val body = """{"uri":"/x","body":{"a":1}}"""
        val sent = "8HQxbLTdld1TeKmS0PSOBIrQcdcU7UWrTQLHyE38mYM="
        assertEquals("""{"data":"$sent"}""", EncryptUtils.enDataWithoutIsEncrypt(body, EncryptUtils.key_2))
        assertEquals(body, EncryptUtils.deWithoutIsEncrypt(sent, EncryptUtils.key_2))
        // a reply that is not ours decrypts to "", which FormEncodeInterceptor takes as a failed decryption
        assertEquals("", EncryptUtils.deWithoutIsEncrypt("bm90IG91cnM=", EncryptUtils.key_2))
    }
}
