/*
 * Shows a remote privacy page in a WebView from the com.tencent.smtt SDK, built only after
 * X5BrowserPermissionManager grants permission; a refusal closes the screen. The title comes from
 * the titleName extra, with a default when it is absent. The WebView is created and added to the
 * container at runtime, so a null webView means no page has been built yet. onResume closes the
 * screen if permission has since been withdrawn, and onDestroy detaches and destroys the view.
 */
package com.health.exk.personal.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.X5BrowserPermissionManager;
import com.health.exk.personal.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.health.commonlibrary.config.ServerSettings;

/**
 * 隐私政策页面
 */
public class PrivacyActivity extends BaseStatusAty {

    /**
     * Null until initializeWebContent runs; the checks there, in onResume and in onDestroy use
     * this to tell whether the page exists.
     */
    private WebView webView;
    private FrameLayout webViewContainer;

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String titleName = getIntent().getStringExtra("titleName");
        TextView tvTitle = (TextView) $(R.id.tv_title);
        tvTitle.setText(titleName == null ? "隐私政策" : titleName);
        webViewContainer = (FrameLayout) $(R.id.web_view_container);

        // The first callback builds the page when permission is granted; the second closes the
        // activity when it is refused.
        X5BrowserPermissionManager.requestPermission(this,
                this::initializeWebContent,
                this::finish
        );
    }

    /**
     * 在浏览器权限获准后创建WebView并加载隐私政策页面，
     * 页面正在关闭、已销毁或WebView已创建时不做处理。
     */
    private void initializeWebContent() {
        // Stops a late callback from touching a closing activity and keeps a repeated grant from
        // building a second WebView.
        if (isFinishing() || isDestroyed() || webView != null) {
            return;
        }
        webView = new WebView(this);
        // The WebView fills the container in both directions.
        webViewContainer.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));
        WebSettings webSettings = webView.getSettings();
        // 设置适应屏幕可用宽度
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 禁止file协议下跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 启用JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 禁用放大缩小
        webSettings.setSupportZoom(false);
        // 启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 使用宽视口
        webSettings.setUseWideViewPort(true);
        // 缩小内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        // Every link is loaded in this same WebView instead of leaving the app; returning true
        // tells the view the URL has been handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 强制使用应用内浏览器打开
                return true;
            }
        });

        // 加载远程地址
        webView.loadUrl(ServerSettings.get("web.url") + "privacy.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked only after the page exists, so resuming while the permission request is still
        // pending does not close the screen.
        if (webView != null && !X5BrowserPermissionManager.isAllowed(this)) {
            // 权限被撤销后关闭页面
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Teardown order: detach from the container, stop loading, drop child views, destroy,
            // then clear the field so any later null check sees no page.
            webViewContainer.removeView(webView);
            webView.stopLoading();
            // 重要：释放使用内存
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // super.onDestroy runs last, after the WebView has been released.
        super.onDestroy();
    }

    /**
     * Status-bar options read by BaseStatusAty: no fitting to system windows, status bar styling
     * on, and the dark theme.
     */
    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
