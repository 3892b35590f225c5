/*
 * Hosts a JavaScript-bridge WebView that opens the page named by the "url" extra inside the
 * layout's container. JavaScript and DOM storage are on, and a QingHeJsKit built from this
 * activity and the same view is exposed to page scripts as "android".
 */
package com.health.exk.home.aty

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityQingheWebBinding
import com.health.exk.home.utils.QingHeJsKit

/**
 * A page of the regional health portal (extra "url"), whose scripts reach QingHeJsKit as "android".
 */
class QingHeWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityQingheWebBinding = DataBindingUtil.setContentView(this, R.layout.activity_qinghe_web)
        val webView = BridgeWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(QingHeJsKit(this, webView), "android")
        binding.webViewContainer.addView(webView)
        // A missing extra loads an empty URL instead of throwing.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
