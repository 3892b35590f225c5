/*
 * Home screen fragment that shows a vertical list of home items and, when the stored site name
 * matches QH_HOST_NAME, an embedded bridge web page. initView seeds the item list and, when
 * isQinghe holds, asks for browser permission before creating the web view; doBusiness then builds
 * HomeAdapter from that same list. Each onResume posts encrypted requests for statistics, menus
 * and unread messages. Every response handler follows one pattern: code 1 passes decoded data to
 * the adapter, 401 forces a new login, and exceptions are only printed. The web view is created
 * lazily and torn down when permission is withdrawn or the view is destroyed.
 */
package com.health.exk.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.base.util.StatusDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.X5BrowserPermissionManager;
import com.health.exk.home.adapter.HomeAdapter;
import com.health.exk.home.bean.Banner;
import com.health.exk.home.bean.Menu;
import com.health.exk.home.bean.MsgCenter;
import com.health.exk.home.bean.Notice;
import com.health.exk.home.bean.Recommend;
import com.health.exk.home.bean.WorkloadObject;
import com.health.exk.home.delegate.IData;
import com.health.exk.home.utils.JsKit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.neliveplayer.playerkit.common.log.LogUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import com.health.commonlibrary.config.ServerSettings;

//首页
public class HomeFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private HomeAdapter adapter;
    private List<IData> list = new ArrayList<>();
    private boolean isInitCache = false;

    private FrameLayout webViewContainer;
    private BridgeWebView webView;
    public static String QH_HOST_NAME = "清河大健康";

    /**
     * 创建HomeFragment实例
     *
     * @return fragment
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_home;
    }

    @Override
    public void initView(View view) {
        // $ is a lookup helper from BaseFragment; both views must exist in home_fragment_home.
        recyclerView = (RecyclerView) $(view, R.id.recyclerView);
        webViewContainer = (FrameLayout) $(view, R.id.webViewContainer);
        // Cleared first because initView can run again for a new view while this fragment instance
        // and its list survive.
        list.clear();
        // Starts with a workload item built from an empty object; getStatistics later passes real
        // data to the adapter.
        list.add(new WorkloadObject(new JsonObject()));
        list.add(new Menu());
        // Only one branch runs: with a matching site name the web container is shown and no
        // Recommend item is added, otherwise the container is hidden.
        if (isQinghe()) {
            webViewContainer.setVisibility(View.VISIBLE);
            // The page is created only in the granted callback; a denial hides the container, so
            // no web view exists then. The URL is the configured web.url with the #/login/0 route
            // appended.
            X5BrowserPermissionManager.requestPermission(requireActivity(), () -> {
                createWebViewAndLoadUrl(ServerSettings.get("web.url") + "#/login/0");
            }, this::hideWebViewContainer);
        } else {
            list.add(new Recommend());
            webViewContainer.setVisibility(View.GONE);
        }
        NIMClient.getService(MsgService.class).clearAllUnreadCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如果存在 WebView，检查权限状态
        if (webView != null && !X5BrowserPermissionManager.isAllowed(requireContext())) {
            // Permission can be withdrawn while the fragment is paused, so an existing web view is
            // destroyed on return; it is not rebuilt here.
            releaseWebView();
            webViewContainer.setVisibility(View.GONE);
        }
        Log.d("TAG", "onResume: 第1个Fragment");
        // With offset 0, fromTime is derived from the current date with no shift requested, and
        // only offset 0 makes getStatistics refresh the adapter.
        getStatistics(TimeUtils.getDataNow(), 0);
        // These requests run on every resume, and their callbacks use adapter, which doBusiness
        // must already have set.
        getMenu();
        getMsgData();
    }

    @Override
    public void doBusiness(Context mContext) {
// 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

// 设置适配器
        adapter = new HomeAdapter(getHoldingActivity(), list);
        // Every refresh callback in this class dereferences adapter, so a response arriving before
        // this assignment would fail on null and end in the catch.
        recyclerView.setAdapter(adapter);
        // 滚到顶
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * 获取总计数据
     */
    private void getStatistics(String endTime, int i) {
        JsonObject jsonObject = new JsonObject();
        // fromTime comes from TimeUtils.dateAfterNum(endTime, i); endTime is sent unchanged.
        jsonObject.addProperty("fromTime", TimeUtils.dateAfterNum(endTime, i));
        jsonObject.addProperty("endTime", endTime);
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri(DConstants.findStatistics)
                .setBody(jsonObject);
        // Like every request here, the body is wrapped with its endpoint uri in ComJsonBean,
        // serialized, encrypted and posted to the single base URL with the stored token as the
        // Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A missing key, a wrong type or a decryption failure throws into the
                            // catch below and leaves the list as it was.
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                JsonObject object = EncryptUtils.deObject(rootJsonObject, "object");
                                // For a non-zero offset the result is decrypted but discarded;
                                // only i == 0 refreshes the workload row, from the map field of
                                // the decrypted object.
                                if (i == 0) {
                                    JsonObject map = GsonUtils.getKeyValue(object, "map").getAsJsonObject();
                                    adapter.refreshWorkload(new WorkloadObject(map));
                                }
                            } else if (code == 401) {
                                // 401 means the token was refused, so the user is sent to log in
                                // again.
                                AppUtils.reLogin();
                            } else if (code == 0) {
                                // Code 0 carries a server message that is shown as a toast; codes
                                // other than 0, 1 and 401 are ignored.
                                String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    public boolean isQinghe() {
        // A missing stored name gives false as long as QH_HOST_NAME is non-null.
        return TextUtils.equals(PrefUtils.getInstance().getQDName(), QH_HOST_NAME);
    }

    private void getBanner() {
        JsonObject jsonObject = new JsonObject();
        // Asks for the first page of five banners for the stored hospital.
        jsonObject.addProperty("pageNo", 1);
        jsonObject.addProperty("pageSize", 5);
        jsonObject.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/hospital/findInternetHospitalBannerDtoByHospitalId")
                .setBody(jsonObject);
        // FIRST_CACHE_THEN_REQUEST serves the response cached under the key banner first and then
        // asks the network; only onSuccess is overridden here, unlike getMenu.
        OkGo.<String>post(DConstants.getBaseUrl())
                .cacheKey("banner")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "banner");
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                JsonObject page = EncryptUtils.deObject(rootJsonObject, "object");
                                // Banners sit two levels deep: the decrypted object holds page,
                                // which holds the list array.
                                JsonArray jsonArray = GsonUtils.getJsonArray(GsonUtils.getJsonObject(page, "page"), "list");
                                List<Banner> banners = GsonUtils.JsonArrayToListBean(jsonArray, Banner.class);
                                adapter.refreshBanner(banners);

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    private void getNotice() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", 1);
        jsonObject.addProperty("pageSize", 5);
        // Sends enable = 1 along with the first page of five and the hospital id.
        jsonObject.addProperty("enable", 1);
        jsonObject.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctorHospital/findHospitalNewsPage")
                .setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "notice");
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                JsonObject page = EncryptUtils.deObject(rootJsonObject, "object");
                                // Unlike banners, the notice list sits directly in the decrypted
                                // object.
                                JsonArray jsonArray = GsonUtils.getJsonArray(page, "list");
                                List<Notice> notices = GsonUtils.JsonArrayToListBean(jsonArray, Notice.class);
                                adapter.refreshNotice(notices);

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    private void getMenu() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("hospitalId", PrefUtils.getInstance().getHospitalId());
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/findDoctorAllMenuDtoListByDoctorId");
        // Same cache-then-network mode as banners, under the key menu.
        OkGo.<String>post(DConstants.getBaseUrl())
                .cacheKey("menu")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "menu");
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                JsonArray o = EncryptUtils.deArray(rootJsonObject, "object");
                                List<Menu> menus = GsonUtils.JsonArrayToListBean(o, Menu.class);
                                adapter.refreshMenu(menus);

                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        // A cached menu is applied once per fragment instance by reusing
                        // onSuccess; after that only network responses update the menu, even after
                        // the view is recreated.
                        if (!isInitCache) {
                            onSuccess(response);
                            isInitCache = true;
                        }
                    }
                });
    }

    private void createWebViewAndLoadUrl(String url) {
        // 确保当前Fragment是活动的且视图已创建
        if (!isAdded() || getView() == null || webViewContainer == null) {
            // The permission callback can arrive after the fragment is detached or after
            // onDestroyView has nulled webViewContainer; returning here leaves no web view
            // created.
            return;
        }
        // An existing web view is reused and only reloaded, so repeated grants do not stack views
        // in the container.
        if (webView == null) {
            webView = new BridgeWebView(requireContext());
            webViewContainer.addView(webView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
        }
        // loadUrl needs webView to be set, which the block above guarantees.
        loadUrl(url);
    }

    private void hideWebViewContainer() {
        // This is null once onDestroyView has run, and a denial callback can arrive after that.
        if (webViewContainer != null) {
            webViewContainer.setVisibility(View.GONE);
        }
    }

    private void releaseWebView() {
        if (webView == null) return;
        // The view is detached before it is destroyed, which requires webViewContainer to be
        // non-null whenever webView is set.
        webViewContainer.removeView(webView);
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        // Nulling lets onResume skip its permission check and lets createWebViewAndLoadUrl build a
        // fresh view later.
        webView = null;
    }

    @Override
    public void onDestroyView() {
        // Runs before the container reference is cleared, because releaseWebView still calls
        // removeView on it.
        releaseWebView();
        webViewContainer = null;
        super.onDestroyView();
    }

    //MaterialDialog
    private MaterialDialog showLoadingDialog;

    /**
     * Assumes webView already exists and fails at getSettings if it does not; every call applies
     * the settings, the script interface and both clients again.
     */
    public void loadUrl(String url) {
        // The loading status opened here is closed in onPageFinished below.
        StatusDialog.Companion.statusLoading("加载中");
        WebSettings settings = webView.getSettings();
        // SINGLE_COLUMN lays out content for a narrow screen, while wide viewport and overview
        // mode fit the page to the view width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置支持javaScript脚本
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Script must be enabled for the bridge and for the JsKit object that is exposed to the
        // page as window.android.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        //设置适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 缩放操作
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(true);
        //支持DomStorage
        settings.setDomStorageEnabled(true);
        //图片自动加载
        settings.setLoadsImagesAutomatically(true);
        // 允许播放音频 : false 要手动触发
        settings.setMediaPlaybackRequiresUserGesture(false);
        //js交互，注册安卓原生方法映射
        webView.addJavascriptInterface(new JsKit(webView), "android");
        //设置Gson，用于协助处理js和安卓中的字符串
        Gson gson = new Gson();
        webView.setGson(gson);
        // Loading starts here, before the chrome and view clients below are set.
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {

            // Both file chooser hooks only delegate to the default behaviour.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }


            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                super.openFileChooser(uploadMsg, acceptType, capture);
            }


        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Logs whether any cookies are stored each time a page starts loading.
                LogUtil.error("onPageStarted url : $url  has cookie :CookieManager.getInstance().hasCookies()" + CookieManager.getInstance().hasCookies());
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Closes the status opened at the start of loadUrl each time a page finishes.
                StatusDialog.Companion.statusLoadingDismiss();

                LogUtil.error("onPageStarted onPageFinished url : $url  has cookie : ${CookieManager.getInstance().hasCookies()" + CookieManager.getInstance().hasCookies());
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }
        });
    }

    private void getRecommend() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNo", 1);
        // Asks for the first page of six recommendations; unlike the banner and notice requests,
        // no hospitalId is sent.
        jsonObject.addProperty("pageSize", 6);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/recommend/findDoctorHomeRecommend");
        // A successful reply carries an encrypted array that is decoded into Recommend items and
        // passed to refreshNews.
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "recommend");
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                JsonArray o = EncryptUtils.deArray(rootJsonObject, "object");
                                List<Recommend> recommends = GsonUtils.JsonArrayToListBean(o, Recommend.class);
                                adapter.refreshNews(recommends);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }

    /**
     * 获取未读消息数量
     */
    private void getMsgData() {
        JsonObject jsonObject = new JsonObject();
        // Message boxes are fetched for the stored doctor id.
        jsonObject.addProperty("doctorId", PrefUtils.getInstance().getDoctorId());
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/messageBox/findBoxListByDoctorId").setBody(jsonObject);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //成功
                                List<MsgCenter> list = GsonUtils.JsonArrayToListBean(EncryptUtils.deArray(rootJsonObject, "object"), MsgCenter.class);
                                int countIRead = 0;
                                // Here list is the local list of decoded message boxes and shadows
                                // the item list field; a null result skips the refresh, while an
                                // empty one refreshes with 0.
                                if (list != null) {
                                    // Unread counts are summed across boxes; for example, boxes
                                    // with 2, 0 and 5 unread give 7.
                                    for (int i = 0; i < list.size(); i++) {
                                        countIRead = countIRead + list.get(i).getCountIread();
                                    }
                                    adapter.refreshMsgIRead(countIRead);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
    }
}
