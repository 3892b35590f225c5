/*
 * Displays HTML passed in the "content" extra inside a WebView, under a heading taken from the
 * "title" extra. Before loading, getNewContent passes the text through AppUtils.webViewBreak and
 * parses it with Jsoup. It then strips script-bearing elements and attributes and stretches every
 * image to full width.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NoticeInfoAcy extends BaseStatusAty {


    private ImageView iv_back;
    private TextView tv_title;
    private WebView webView;
    private String content;

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_notice_info;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        // Falls back to a fixed heading when the extra is absent.
        tv_title.setText(getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "详情");
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // content stays null when the intent carries no extras at all.
        if (getIntent().getExtras() != null) {
            this.content = getIntent().getStringExtra("content");
        }
        // The wrapper div lets long unbroken words wrap instead of widening the page.
        webView.loadDataWithBaseURL(null, "<div style=\"word-wrap: break-word;\">" + getNewContent(content) + "</div>", "text/html", "UTF-8", null);
    }

    /**
     * If any step throws, the text is returned as it stood at that moment: after webViewBreak when
     * that call completed, otherwise unchanged. Images get width 100% and height auto so that they
     * scale to the column.
     */
    public static String getNewContent(String htmltext) {
        try {
            htmltext = AppUtils.webViewBreak(htmltext);
            Document doc = Jsoup.parse(htmltext);
            removeScripting(doc);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    /**
     * Removes script, object, embed and base elements, and meta elements that have http-equiv. It
     * then drops any attribute whose name starts with "on" or is srcdoc, or whose value begins
     * with a javascript: or vbscript: scheme.
     */
    private static void removeScripting(Document doc) {
        doc.select("script, object, embed, base, meta[http-equiv]").remove();
        for (Element element : doc.getAllElements()) {
            List<String> names = new ArrayList<>();
            for (Attribute attribute : element.attributes()) {
                String key = attribute.getKey().toLowerCase(Locale.ROOT);
                // Whitespace and control characters are removed and the case is folded before the
                // check, so a value such as " Java\tScript:x" compares as "javascript:x".
                String value = attribute.getValue().replaceAll("[\\s\\x00-\\x1f]", "").toLowerCase(Locale.ROOT);
                if (key.startsWith("on") || key.equals("srcdoc") || value.startsWith("javascript:") || value.startsWith("vbscript:")) {
                    names.add(attribute.getKey());
                }
            }
            // Names are collected first and removed afterwards, so the attribute collection is not
            // changed while it is being iterated.
            for (String name : names) {
                element.removeAttr(name);
            }
        }
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
