/*
 * Shows one recommended article. doBusiness reads the article id from the intent, and getData
 * posts an encrypted request for it and decodes the reply into recomModel; a Success message then
 * makes the handler render the HTML body in the WebView and fill the header. The collect state is
 * kept as a "0"/"1" string in the tag of llCollect. notifyCollectStatus reads that tag to draw the
 * label and icon, and on request sends the toggled value through updateshareCollect, which writes
 * the tag only after the server accepts it. Network results reach the UI as the handler codes
 * Success, SuccessUpdate and Fail, and each of these branches closes the loading dialog.
 */
package com.health.exk.home.aty;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.RecomNewsModel;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RecommendInfoActivity extends BaseStatusAty {

    private WebView webView;
    private TextView tv_title;
    private ImageView iv_back;
    /**
     * Boxed article id from the intent; both requests take it as a long, so it has to be set
     * before getData or a share/collect click.
     */
    private Long pageId;
    private RecomNewsModel recomModel;
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int SuccessUpdate = 3;
    private LinearLayout llCollect, llShare;
    private TextView tvCollect;
    private ImageView ivCollect;
    /**
     * Built as a field, so it binds to the main thread's Looper and its callback runs there; the
     * network callbacks post one of the three codes and the view work happens here. Success needs
     * recomModel to be assigned already.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case Success:
                    // A null base URL loads the processed body as inline HTML; images stay held
                    // back until onPageFinished turns automatic image loading back on.
                    webView.loadDataWithBaseURL(null, getNewContent(recomModel.getContent()), "text/html", "UTF-8", null);
                    closeLoadingDialog();
                    initHeader();
                    // Passing false only redraws the collect label from the tag set in getData; no
                    // request is sent.
                    notifyCollectStatus(false);
                    break;
                case SuccessUpdate:
                    closeLoadingDialog();
                    // The request callback has already written the new tag, so this redraw shows
                    // the updated collect state.
                    notifyCollectStatus(false);
                    break;
                case Fail:
                    closeLoadingDialog();
                    Toast.makeText(RecommendInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    protected int bindLayout() {
        return R.layout.home_aty_recom_info;
    }

    @Override
    protected void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("详情");
        webView = (WebView) findViewById(R.id.webView);
        llCollect = (LinearLayout) findViewById(R.id.llCollect);
        llShare = (LinearLayout) findViewById(R.id.llShare);
        tvCollect = (TextView) findViewById(R.id.tvCollect);
        ivCollect = (ImageView) findViewById(R.id.ivCollect);

        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCollectStatus(true);
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recomModel != null) {
                    ClipboardUtils.copyText(recomModel.getShareUrl());
                }
                ToastUtils.showShort("链接复制成功，您可分享至其他平台。");
                // Reports the share with updateShare "1" and no collect value, so the collect tag
                // is left as it was.
                updateshareCollect(pageId, "1", null);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //将图片调整到适合webView的大小
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setJavaScriptEnabled(true); //允许JavaScript执行
        webSettings.setSupportZoom(false); //禁止缩放
        webSettings.setAppCacheEnabled(true); //允许缓存
        webSettings.setDomStorageEnabled(true); // 打开DOM存储提供JS调用
        webSettings.setLoadsImagesAutomatically(false); //页面加载完成前不自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("看一下实际的网址", url);
                // 在当前WebView中打开链接
                webView.loadUrl(url); //加载html网页
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns image loading back on after initView switched it off, then lets the
                // WebView height follow its content.
                super.onPageFinished(webView, url);
                webSettings.setLoadsImagesAutomatically(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                });

            }
        });
    }

    /**
     * Reads the collect state from the llCollect tag and treats a missing tag as "0". With toMedia
     * true it sends the opposite value; for example, tag "0" sends updateCollect "1". The label
     * and icon drawn here still show the old tag, and the SuccessUpdate redraw shows the new one
     * once the server accepts it.
     */
    private void notifyCollectStatus(boolean toMedia) {
        Object tagObj = llCollect.getTag();
        String tagStatus = "0";
        if (tagObj != null) {
            // The cast means any tag that is not a String throws ClassCastException here.
            tagStatus = (String) tagObj;
        }
        if (toMedia) {
            updateshareCollect(pageId, null, "0".equals(tagStatus) ? "1" : "0");
        }
        if ("1".equals(tagStatus)) {
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.mipmap.icon_collect_select);
        } else {
            tvCollect.setText("未收藏");
            ivCollect.setImageResource(R.mipmap.icon_collect);
        }

    }


    /**
     * 初始化头部
     */
    private void initHeader() {

        //文章的创建时间、阅读量
        TextView tvTime = (TextView) $(R.id.time);
        $(R.id.time_divider).setVisibility(View.VISIBLE);
        // Uses recomModel, so initHeader runs only from the Success message, after getData has
        // parsed the article.
        tvTime.setText("发布时间：" + TimeUtils.convertDateStringToYYYYMMdd(recomModel.getCreateTime()));
        tvTime.setVisibility(View.VISIBLE);
        TextView tvYd = (TextView) $(R.id.tv_yd);
        tvYd.setText("阅读量：" + String.valueOf(recomModel.getReadNum()));

        TextView tvTit = (TextView) $(R.id.tv_tit);
        tvTit.setText(recomModel.getTitle());
        // A minimum of 1 and a maximum of 1000 lines let a long title wrap over as many lines as
        // it needs.
        tvTit.setMinLines(1);
        tvTit.setMaxLines(1000);
        ImageView imgView = (ImageView) $(R.id.card_img);
        // The cover is center-cropped and then given 20 px rounded corners; the default picture
        // shows while it loads and when it fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .transforms(new CenterCrop(), new RoundedCorners(20));
        Glide.with(imgView)
                .load(AppUtils.loadUrl(recomModel.getCover()))
                .apply(options).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false after hiding the view still lets Glide apply the error
                        // drawable to the target.
                        imgView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(imgView);
        imgView.setVisibility(View.GONE);
        TextView tvRecommend = (TextView) $(R.id.recommend);
        tvRecommend.setText(recomModel.getRecommend());
        tvRecommend.setMaxLines(100);
        TextView tvSource = (TextView) $(R.id.tv_source);
        // Only a null source hides the row; an empty string still shows the prefix with nothing
        // after it.
        if (recomModel.getSource() == null) {
            tvSource.setVisibility(View.GONE);
        } else {
            tvSource.setMaxLines(100);
            tvSource.setText("来源：" + recomModel.getSource());
        }
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            // If extras exist but carry no "id" key, the id falls back to 0. If there are no
            // extras at all, pageId stays null.
            pageId = (Long) getIntent().getLongExtra("id", 0);
        }
        getData(pageId);

    }

    /**
     * 获取文章详情
     */
    private void getData(long id) {
        // The handler closes this dialog when it receives Success or Fail.
        showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        // The body {"id": id} is wrapped together with the endpoint path in ComJsonBean, and the
        // whole string is encrypted by EncryptUtils.enData before upload. Both requests here go to
        // the same base URL with the stored token as Authorization.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRecommend/findDoctorRecommendById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();

                            // Code 1 means success and 401 sends the user to log in again; a parse
                            // error or a missing key lands in the catch and posts Fail.
                            if (code == 1) {

                                // The "object" payload is decoded by EncryptUtils.deObject before
                                // Gson maps it onto RecomNewsModel.
                                JsonObject objectJson = EncryptUtils.deObject(json, "object");
                                recomModel = GsonUtils.JsonObjectToBean(objectJson, RecomNewsModel.class);
                                // The collect state is stored on the view before Success is
                                // posted, so the handler's redraw reads the fresh value.
                                llCollect.setTag(recomModel.getCollectStatus());
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }

                    }
                });
    }


    /**
     * 更新分享、收藏状态
     */
    private void updateshareCollect(long id, String shareStatus, String collectStatus) {
        showLoadingDialog();
        // The body holds only the fields that are given, and a null or empty status is left out. A
        // share click therefore sends id and updateShare, and a collect click sends id and
        // updateCollect.
        JsonObject body = new JsonObject();
        body.addProperty("id", id);
        if (!TextUtils.isEmpty(shareStatus)) {
            body.addProperty("updateShare", shareStatus);
        }
        if (!TextUtils.isEmpty(collectStatus)) {
            body.addProperty("updateCollect", collectStatus);
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorRecommend/updateshareCollect");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject json = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(json, "code").getAsInt();

                            if (code == 1) {
                                String msg = GsonUtils.getKeyValue(json, "message").getAsString();
                                // Only a collect update changes the tag; a share reply leaves it
                                // untouched.
                                if (!TextUtils.isEmpty(collectStatus)) {
                                    llCollect.setTag(collectStatus);
                                }

                                handler.sendEmptyMessage(SuccessUpdate);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }

                    }

                });
    }

    public static String getNewContent(String htmltext) {
        // Runs the body through AppUtils.webViewBreak, then sets width 100% and height auto on
        // every img so pictures scale to the WebView width. On any exception it returns htmltext
        // as far as it got: the webViewBreak result if that step finished, otherwise the original
        // input.
        try {
            htmltext = AppUtils.webViewBreak(htmltext);
            Log.e("富文本真实内容", htmltext);
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }

            return doc.toString();
        } catch (Exception e) {

        }
        return htmltext;
    }

    /**
     * 为段落添加自动换行样式
     */
    public static String webViewBreak(String data) {
        // Both exact forms, <p align="justify"> and bare <p>, become a justified paragraph with
        // word-break:break-all. The output of the first replacement no longer matches the bare <p>
        // pattern, so no tag is rewritten twice, and paragraphs with any other attributes are left
        // alone. A null data throws NullPointerException.
        return data.replaceAll("<p align=\"justify\">", "<p align=\"justify\" style=\"word-break:break-all\">").replaceAll("<p>", "<p align=\"justify\" style=\"word-break:break-all\">");
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean darkTheme() {
        return true;
    }
}
