package com.health.exk.home.aty

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.config.ServerSettings
import com.health.exk.home.R
import com.health.exk.home.bean.CDSSXKArgsEntity
import com.health.exk.home.databinding.ActivityWebBinding
import com.yzq.zxinglibrary.android.CaptureActivity
import net.cyvofen.cdss.entity.CDSSArgsEntity
import net.cyvofen.cdss.entity.CDSSICDEntity
import net.cyvofen.cdss.utils.DataConvertCenter

/**
 * Shows a web page: extras "url" (or a portal "path" with its "applyId") and "title". Files the
 * page offers are downloaded into Downloads once storage may be written.
 */
class WebActivity : BaseActivity() {

    val binding by viewBinding(ActivityWebBinding::bind)
    lateinit var webView: WebView

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        binding.titleBar.title = intent.getStringExtra("title") ?: ""
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.setDownloadListener { url, _, _, _, _ -> downloadByLegacyStorageWithPermissionCheck(url) }
        binding.webViewContainer.addView(webView)
    }

    override fun initData() {
        // A case from a prescribing screen's CDSS switch (extras url, eventKey, cdssJson): the app's
        // own CDSS screen takes it in place of the CDSS web page.
        intent.getStringExtra("cdssJson")?.let {
            DataConvertCenter.start2Diagnosis(GsonUtils.toJson(cdssCase(it)))
            finish()
            return
        }
        val path = intent.getStringExtra("path")
        val url = intent.getStringExtra("url")
            ?: if (path != null) ServerSettings.get("web.url") + path + (intent.getStringExtra("applyId")?.let { "?applyId=$it" } ?: "") else null
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("地址为空")
            return
        }
        webView.loadUrl(url)
    }

    /**
     * The record's case as the CDSS screen reads it: suspected diagnoses while the record has no
     * diagnosis yet, confirmed once it has.
     */
    private fun cdssCase(json: String): CDSSArgsEntity {
        val case = GsonUtils.fromJson(json, CDSSXKArgsEntity::class.java)
        val data = case.data
        val diagnoses = ArrayList(data.diagInfos.map { CDSSICDEntity(it.name, it.code) })
        return CDSSArgsEntity(
            case.patientInfo.sex.toIntOrNull() ?: 0, data.chief, data.presentHistory, data.allergyHistory,
            data.pastHistory, data.familyHistory, data.personalHistory,
            type = if (diagnoses.isEmpty()) 0 else 1, diagnoses = diagnoses
        )
    }

    fun downloadByLegacyStorage(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null))
        (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        ToastUtils.showShort("开始下载")
    }

    fun downloadFailed() {
        ToastUtils.showShort("没有存储权限，无法下载")
    }

    fun startQrCode() {
        startActivity(Intent(this, CaptureActivity::class.java))
    }

    fun cameraFailed() {
        ToastUtils.showShort("没有相机权限，无法扫码")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
