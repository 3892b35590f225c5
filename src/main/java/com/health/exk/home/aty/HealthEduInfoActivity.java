/*
 * Loads one health-education article by the id in the launching intent, shows its HTML in a
 * WebView with title, read count and time, and lets the doctor toggle a collection mark or send
 * the article on. getData, started from doBusiness, fills recomModel and hands its outcome to the
 * Handler through message codes. The Handler, the send button and the collect button all read that
 * shared state. Every request posts an encrypted JSON envelope to one base URL with the stored
 * token, and reads code 1 as success and 401 as a call to log in again.
 */
package com.health.exk.home.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.health.exk.home.bean.HealEduNewsModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HealthEduInfoActivity extends BaseStatusAty {
    /**
     * Message codes for the Handler: Success after the article loads, Fail when loading fails, and
     * operateFail when a collection toggle fails.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int operateFail = 3;
    private WebView webView;
    private TextView tv_title;
    private ImageView iv_back, iv_shoucang;
    private TextView tv_read, tv_time, tv_articleName;
    private long pageId;//教育主键
    private long doctorId;
    /**
     * Article returned by getData. It is null until that request succeeds, which is why the send
     * button checks it before any route.
     */
    private HealEduNewsModel recomModel;
    /**
     * Mirrors the server's collection state. The Success case sets it from getConcernType, and
     * each successful operate call flips it. The collect button reads it to choose its request.
     */
    private boolean hasCollection;
    /**
     * When nonzero, the send button takes the chat route, ahead of every other route.
     */
    private long serviceId;
    /**
     * Only tested against null. Any value, even an empty string, selects the contract-message
     * route when serviceId is 0.
     */
    private String type;
    private long memberId;
    private Button btn_send;
    private Context mContext;
    private long contractId;
    private int liveType;


    @Override
    protected int bindLayout() {
        return R.layout.home_aty_health_edu_info;
    }

    @Override
    protected void initView() {
        mContext = this;
        setJumpData();
        findView();
        // An already-collected article sends op 1, which goes to the update endpoint. Otherwise it
        // sends 0, which goes to the insert endpoint.
        iv_shoucang.setOnClickListener(view -> {
            if (hasCollection) operate(pageId, 1);
            else operate(pageId, 0);
        });

        btn_send.setOnClickListener(view -> {
            // An id of 0 is treated like a missing model, so a model parsed without an id cannot
            // be sent.
            if (recomModel == null || recomModel.getId() == 0) {
                Toast.makeText(this, "详情获取失败，请稍后重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // Route order: chat when serviceId != 0, then the contract message when type is set,
            // else a patient picker that receives the article id and title.
            if (serviceId != 0) sendMessage2Patient();
            else {
                if (type != null) sendMsgFP();
                else {
                    Intent intent = new Intent();
                    intent.putExtra("articleId", recomModel.getId());
                    intent.putExtra("content", recomModel.getTitle());
                    intent.setClass(this, SelectPatientsActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Article HTML may need scripts and DOM storage, so both are enabled. File-URL pages are
        // kept from reading other files or origins. The single-column layout fits the text to the
        // screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * 给患者发送消息
     */
    private void sendMessage2Patient() {
        JsonObject vo = new JsonObject();
        vo.addProperty("msgType", 9);
        vo.addProperty("opsId", recomModel.getId());
        vo.addProperty("direction", 1);
        vo.addProperty("serviceId", serviceId);
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The message object is serialized to a string, put in a one-element list and turned into
        // a JSON array under "vo". sendMsgFP builds the same shape.
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(vo))));

        ComJsonBean params = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/chat/doctorSendMsg").setParams(builder.get());

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(params.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int reqCode = GsonUtils.getKeyValue(root, "code").getAsInt();
                            // On success the healthEduSent event lets other screens react before
                            // this one closes. Other codes show the server's message. Exceptions
                            // are only logged, so the user sees nothing.
                            if (reqCode == 1) {
                                EventBus.getDefault().post(EventPostType.healthEduSent);
                                finish();
                            } else if (reqCode == 401) {
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(root, "message").getAsString();
                                Toast.makeText(HealthEduInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        // With no extras, pageId stays 0 and getData still runs with id 0.
        if(getIntent().getExtras()!=null)pageId = getIntent().getLongExtra("id",0);

        getData(pageId);
    }

    private void findView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("健康宣教");
        webView = findViewById(R.id.webView);
        tv_articleName = findViewById(R.id.tv_articleName);
        tv_read = findViewById(R.id.tv_read);
        tv_time = findViewById(R.id.tv_time);
        iv_shoucang = findViewById(R.id.iv_shoucang);
        btn_send = findViewById(R.id.btn_send);

    }

    private void setJumpData() {
        Intent intent = getIntent();
        // Each extra is read only when present, so missing ones leave the fields at null or 0.
        // Those defaults drive the send-route choice.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }

        if (intent.hasExtra("doctorId")) {
            doctorId = intent.getLongExtra("doctorId",0);
        }
        if (intent.hasExtra("serviceId")) {
            serviceId = intent.getLongExtra("serviceId",0);
        }
        if (intent.hasExtra("memberId")) {
            memberId = intent.getLongExtra("memberId",0);
        }
        if (intent.hasExtra("contractId")) {
            contractId = intent.getLongExtra("contractId",0);
        }
        if (intent.hasExtra("liveType")) {
            liveType = intent.getIntExtra("liveType", 0);
        }
    }

    private void getData(long id) {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        // The doctor id comes from stored preferences, not from the doctorId intent extra.
        body.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        body.addProperty("id", id);

        ComJsonBean params = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/eduArticle/findEducationArticleById")
                .setBody(body);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(params.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int reqCode = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (reqCode == 1) {
                                // The "object" field is decrypted before it is mapped to the
                                // model. The UI is then updated through the Handler rather than
                                // directly here.
                                JsonObject object = EncryptUtils.deObject(root, "object");
                                recomModel = GsonUtils.JsonObjectToBean(object, HealEduNewsModel.class);
                                handler.sendEmptyMessage(Success);
                            } else if (reqCode == 401) {
                                AppUtils.reLogin();
                            } else {
                                handler.sendEmptyMessage(Fail);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }
                    }
                });
    }


    /**
     * The parameter type shadows the String field type. Here 0 means insert a concern record and
     * any other value means update it.
     */
    private void operate(long id, int type) {
        showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        body.addProperty("id", id);
        String url = null;
        if (type == 0) url = "/doctorapi/xk/eduArticle/insertEduArticleConcern";
        else url = "/doctorapi/xk/eduArticle/updateEduArticleConcern";
        ComJsonBean params = ComJsonBean.getInstance().setBody(body)
                .setUri(url);

        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(params.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        closeLoadingDialog();

                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int reqCode = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (reqCode == 1) {
                                // The icon follows the request type, not the flipped flag. An
                                // insert (0) shows the filled icon and an update shows the plain
                                // one, which matches hasCollection after the flip.
                                hasCollection = !hasCollection;
                                iv_shoucang.setImageResource(type == 0 ? R.mipmap.ic_shoucang_p : R.mipmap.ic_shoucang);
                            } else if (reqCode == 401) {
                                AppUtils.reLogin();
                            } else {
                                // hasCollection is left as it was, so the failure toast can tell
                                // which action failed.
                                handler.sendEmptyMessage(operateFail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(operateFail);
                        }
                    }
                });
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    /**
     * Built with a Callback while the activity is constructed, so it uses the looper of the
     * constructing thread. It returns true so each message counts as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // The messageInfo extra hides the send button. Without it the button is shown
                    // once the article has loaded.
                    if (getIntent().getBooleanExtra("messageInfo", false)) {
                        btn_send.setVisibility(View.GONE);
                    } else {
                        btn_send.setVisibility(View.VISIBLE);
                    }
                    // The article HTML is rewritten by getNewContent first. A null base URL means
                    // relative links in the content have no base to resolve against.
                    webView.loadDataWithBaseURL(null, getNewContent(recomModel.getContent()), "text/html", "UTF-8", null);
                    tv_read.setText(recomModel.getReadNum() + "阅读");
                    tv_time.setText(FormatUtils.checkEmpty(recomModel.getCreateTime()));
                    tv_articleName.setText(FormatUtils.checkEmpty(recomModel.getTitle()));
                    // A concernType of 0 means not collected, and any other value means collected.
                    if (recomModel.getConcernType() == 0) hasCollection = false;
                    else hasCollection = true;
                    iv_shoucang.setImageResource(hasCollection ? R.mipmap.ic_shoucang_p : R.mipmap.ic_shoucang);
                    closeLoadingDialog();
                    break;
                case Fail:
                    closeLoadingDialog();
                    Toast.makeText(HealthEduInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

                    break;
                case operateFail:
                    closeLoadingDialog();
                    // hasCollection is unchanged on failure: true means the cancel request failed
                    Toast.makeText(HealthEduInfoActivity.this, hasCollection ? "取消失败" : "收藏失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    /**
     * Runs AppUtils.webViewBreak on the HTML, parses it with Jsoup and forces every img to width
     * 100% and height auto, so images scale to the WebView width. For example, <img src="a.png">
     * becomes <img src="a.png" width="100%" height="auto">. The result is the full serialized
     * document with Jsoup's html, head and body wrappers. If any step throws, it returns whatever
     * htmltext held at that point, which is the webViewBreak output when only the parsing failed.
     */
    public static String getNewContent(String htmltext) {
        try {
            Log.e("看一下这里的数据", htmltext);
            htmltext = AppUtils.webViewBreak(htmltext);
            Document doc = Jsoup.parse(htmltext);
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
     * Contract-message route, used when serviceId is 0 and a type extra exists. It sends message
     * type 4 with the contract id, the article id as "msg" and liveType, wrapped under "vo" like
     * the chat route. Only the endpoint differs. The response is handled exactly as in
     * sendMessage2Patient.
     */
    private void sendMsgFP() {
        //创建消息
        JsonObject msg = new JsonObject();
        msg.addProperty("msgType", 4);
        msg.addProperty("contractId", contractId);
        msg.addProperty("msg", recomModel.getId());
        msg.addProperty("liveType", liveType);
        Log.i("--->", new Gson().toJson(msg));
        //封装参数
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(msg))));
        //封装请求体
        ComJsonBean params = ComJsonBean.getInstance().setUri("/doctorapi/xk/fdsContract/sendMessage").setParams(builder.get());
        //网络请求
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(params.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int reqCode = GsonUtils.getKeyValue(root, "code").getAsInt();
                            // As in the chat route, success posts healthEduSent and closes the
                            // screen. The error toast uses mContext, which is this activity.
                            if (reqCode == 1) {
                                EventBus.getDefault().post(EventPostType.healthEduSent);
                                finish();
                            } else if (reqCode == 401) {
                                AppUtils.reLogin();
                            } else {
                                String msg = GsonUtils.getKeyValue(root, "message").getAsString();
                                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
