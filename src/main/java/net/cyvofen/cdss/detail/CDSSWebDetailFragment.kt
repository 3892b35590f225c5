/*
 * Shows a URL in a WebView under a title bar, and does all of its setup in lazyLoad. newInstance
 * stores the URL and title in the arguments bundle. lazyLoad reads them back, wires the title
 * bar's back button to the web history and configures the WebView. It then wipes cookies and web
 * storage, installs a client that shows and hides a loading status, and loads the page. A URL
 * ending in .pdf is opened through a bundled pdf.js viewer page instead of being loaded directly.
 */
package net.cyvofen.cdss.detail

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.util.StatusDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.FragmentCdssWebBinding

class CDSSWebDetailFragment : BaseFragment() {

    companion object {
        fun newInstance(
            url: String,
            title: String
        ): CDSSWebDetailFragment {
            val recommendDiagnosisDetailFragment = CDSSWebDetailFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            recommendDiagnosisDetailFragment.arguments = bundle
            return recommendDiagnosisDetailFragment
        }
    }

    lateinit var webView: WebView
    lateinit var titleBar: TitleBar
    /**
     * The binding comes from the fragment's root view, but webView and titleBar are lateinit and
     * are assigned only inside lazyLoad, so touching them before that throws.
     */
    val viewbind: FragmentCdssWebBinding by viewBinding(FragmentCdssWebBinding::bind)

    var showLoadingDialog: MiniLoadingDialog? = null

    var valueCallback: ValueCallback<Array<Uri>>? = null
    private val CODE_AVATAR = 1


    override fun getLayoutId(): Int {
        return R.layout.fragment_cdss_web
    }

    override fun initView(view: View) {

    }

    override fun invalidate() {

    }

    override fun lazyLoad() {
        val url = arguments?.getString("url") ?: ""
        val title = arguments?.getString("title")
        webView = viewbind.webView
        titleBar = viewbind.titleBar
        title?.let { titleBar.setTitle(it) }

        BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            // Back steps through WebView history first and finishes the hosting activity only when
            // there is no page to return to.
            override fun onLeftClick(view: View?) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    activity?.finish()
                }
            }

            override fun onTitleClick(v: View?) {}

            override fun onRightClick(v: View?) {}
        })

        // The check is a plain suffix match: "a/b.pdf" counts, but "a/b.pdf?x=1" does not and is
        // loaded directly.
        val isPdf = url.endsWith(".pdf")
        val webSetting = webView.settings
        //允许使用js
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.javaScriptEnabled = true
        webSetting.pluginState = WebSettings.PluginState.ON
        webSetting.allowContentAccess = true
        webSetting.allowFileAccess = true
        // File-URL access is turned on only in the PDF case, where the local viewer page has to
        // read the document named in its file parameter.
        webSetting.allowFileAccessFromFileURLs = isPdf
        webSetting.setSupportZoom(true)
        //允许http https 混合
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSetting.loadWithOverviewMode = true
        webSetting.useWideViewPort = true
        //开启 Application Caches 功能
        webSetting.setAppCacheEnabled(true)
        // Cached content is used whenever present, even if stale, and the network is used only on
        // a cache miss.
        webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSetting.domStorageEnabled = true
        webSetting.setSupportZoom(true) // 允许缩放
        webSetting.builtInZoomControls = true // 原网页基础上缩放
        webSetting.displayZoomControls = true
        webSetting.allowUniversalAccessFromFileURLs = isPdf
        webSetting.loadsImagesAutomatically = true

        //允许自动播放音频
        webSetting.mediaPlaybackRequiresUserGesture = false

        // Each load starts with no cookies and no stored web data, so nothing kept by an earlier
        // opening of this screen is sent.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                StatusDialog.statusLoading()
                LogUtils.d("onPageStarted url : $url  has cookie : ${CookieManager.getInstance().hasCookies()}")
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                StatusDialog.statusLoadingDismiss()
                // Reload when the page rendered empty
                if (view?.contentHeight == 0) {
                    view.reload()
                } else {
                    super.onPageFinished(view, url)
                }
                LogUtils.d("onPageStarted onPageFinished url : $url  has cookie : ${CookieManager.getInstance().hasCookies()}")
            }

        }

        if (isPdf){
            // The URL is appended unencoded as the viewer's file query parameter, for example
            // viewer.html?file=/docs/a.pdf.
            webView.loadUrl("file:///android_asset/pdfjs-2.10.377-legacy-dist/web/viewer.html?file=$url")
        }else{
            webView.loadUrl(url)
        }
    }

}
