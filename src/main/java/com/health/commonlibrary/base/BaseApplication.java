/*
 * Process-wide Application class: on creation it sets up logging, utilities, MMKV and an event
 * listener, and puts third-party SDK setup off until privacy consent is stored or granted. The
 * single-run init configures the OkGo HTTP client, the CA signing provider and BLE. It then finds
 * IApplicationDelegate implementations under ROOT_PACKAGE and calls their onCreate, and in the
 * background writes three fixed code/label dictionaries as JSON strings into preferences. The
 * later lifecycle callbacks pass through to those delegates, but only after init has built the
 * list.
 */
package com.health.commonlibrary.base;

import androidx.lifecycle.Observer;

import com.base.base.BaseWApplication;
import com.base.bus.LiveEventBus;
import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.health.commonlibrary.bean.DictionaryObject;
import com.health.commonlibrary.config.FormEncodeInterceptor;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.service.HomeCareLocationService;
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.commonlibrary.utils.ThreadManager;
import com.health.commonlibrary.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.xk.calib.config.CaConfig;
import com.xk.calib.utils.CaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseApplication extends BaseWApplication {

    /**
     * Used as the package prefix for the delegate scan in init; changing it changes which
     * delegates are found.
     */
    public static final String ROOT_PACKAGE = "com.health";
    /**
     * Assigned in onCreate, so getIns returns null before the Application has been created.
     */
    private static BaseApplication sInstance;

    /**
     * Stays null until init runs, which may be never if consent is not given; the lifecycle
     * callbacks below check for that.
     */
    private List<IApplicationDelegate> mAppDelegateList;

    /**
     * Read and written only inside synchronized init, which makes repeated init calls no-ops.
     */
    private boolean sdkInitialized;

    public static BaseApplication getIns() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Logger.init("pattern").logLevel(LogLevel.FULL);

        Utils.init(this);
        MMKV.initialize(this);

        // Registered before the consent check, so it listens whether or not the SDKs are set up;
        // observeForever is never removed, so it lasts for the whole process.
        LiveEventBus.get()
                .with("start_home_care_location_upload", String.class)
                .observeForever(new Observer<String>() {
                    @Override
                    public void onChanged(String id) {
                        LogUtils.d("收到确认出发定位事件，订单ID=" + id);
                        // The received order id is only logged; the service call gets just the
                        // application context.
                        HomeCareLocationService.uploadFirstLocationAfterDeparted(getApplicationContext());
                    }
                });

        // Setting consent here, before the check below, sends migrated users straight to init on
        // this launch.
        if (PrefUtils.getInstance().shouldMigrateLegacyPrivacyConsent()) {
            LogUtils.d("migrate legacy privacy consent before sdk init");
            PrefUtils.getInstance().setPrivacyConsent(true);
        }

        // 隐私尚未确认时，等用户同意后再初始化三方SDK
        if (!PrefUtils.getInstance().hasPrivacyConsent()) {
            // The event can fire more than once, but every call after the first returns at the
            // sdkInitialized check.
            LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").observeForever(new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    init();
                }
            });
        } else {
            init();
        }
    }

    /**
     * The flag is set before any setup step, so if a step throws, later calls still skip and init
     * is not retried.
     */
    private synchronized void init() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;

        initOkGo();
        CaUtils.INSTANCE.initWithProvider(this, CaUtils.INSTANCE.getCA_APPID(), CaUtils.INSTANCE.getCA_SERVURL(), CaConfig.CaProviderType.SIGNET_COSS);
        initCallKit();
        BleManager.getInstance().init(this);
        // Found by scanning for implementations, so delegates run their onCreate in the order the
        // scan returns them.
        mAppDelegateList = ClassUtils.getObjectsWithInterface(this, IApplicationDelegate.class, ROOT_PACKAGE);
        for (IApplicationDelegate delegate : mAppDelegateList) {
            LogUtils.d("mAppDelegateList delegate : " + delegate);
            delegate.onCreate();
        }

        // The three dictionary writes run one after another on a single background thread, off the
        // main thread.
        ThreadManager.getSinglePool().execute(
                () -> {
                    yibao();
                    initProfession();
                    subject();
                }
        );
    }

    private void initOkGo() {
        // Empty headers object, so addCommonHeaders below adds no entries.
        HttpHeaders headers = new HttpHeaders();

        //创建OkHttpClient.Builder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setColorLevel(Level.INFO);                               //log颜色级别，决定了log在控制台显示的颜色
        builder.addInterceptor(loggingInterceptor);                                 //添加OkGo默认debug日志

        // OkHttp application interceptors run in the order they are added, so the logger sees each
        // request before this interceptor and does not log any change it makes.
        builder.addInterceptor(new FormEncodeInterceptor());

        //全局的读取超时时间
        builder.readTimeout(600000L, TimeUnit.MILLISECONDS);
        //全局的写入超时时间
        builder.writeTimeout(600000L, TimeUnit.MILLISECONDS);
        //全局的连接超时时间
        builder.connectTimeout(600000L, TimeUnit.MILLISECONDS);

        // Every timeout set above is 600000 ms, which is 10 minutes; a retry count of 3 applies on
        // top of that.
        OkGo.getInstance().init(this)                       //必须调用初始化
                .setOkHttpClient(builder.build())               //建议设置OkHttpClient，不设置将使用默认的
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(-1)                               //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(3)                               //全局统一超时重连次数
                .addCommonHeaders(headers);                     //全局公共头
    }

    /**
     * Needs initOkGo to have run first, because it copies the current client; newBuilder keeps
     * that client's interceptors, so the returned builder holds those plus the logging and
     * form-encode pair added here.
     */
    private OkHttpClient.Builder getOkGoBuilder() {
        // 基于当前OkGo的OkHttpClient派生新的Builder
        OkHttpClient.Builder builder = OkGo.getInstance().getOkHttpClient().newBuilder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);

        builder.addInterceptor(new FormEncodeInterceptor());

        builder.readTimeout(600000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(600000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(600000L, TimeUnit.MILLISECONDS);
        return builder;
    }


    private void initCallKit() {
    }

    /**
     * Stores the list under the key "yibao" as one JSON array string, each element being a
     * Gson-serialized code and label.
     */
    private void yibao() {
        List<DictionaryObject> list = new ArrayList<>();
        list.add(new DictionaryObject("0", "无"));
        list.add(new DictionaryObject("1", "职工医保"));
        list.add(new DictionaryObject("2", "新农合"));
        list.add(new DictionaryObject("3", "商业保险"));
        PreferencesUtils.savePreferenceString("yibao", getJsonArray(list).toString());
    }

    //职业分类
    private void initProfession() {
        List<DictionaryObject> list = new ArrayList<>();
        list.add(new DictionaryObject("1", "国家机关、党群组织、企业、事业单位负责人"));
        list.add(new DictionaryObject("2", "专业技术人员"));
        list.add(new DictionaryObject("3", "办事人员和有关人员"));
        list.add(new DictionaryObject("4", "商业、服务业人员"));
        list.add(new DictionaryObject("5", "农、林、牧、渔、水利业生产人员"));
        list.add(new DictionaryObject("6", "生产、运输设备操作人员及有关人员"));
        list.add(new DictionaryObject("7", "军人"));
        list.add(new DictionaryObject("8", "不便分类的其他从业人员"));
        list.add(new DictionaryObject("9", "其他"));
        // Codes are stored strings, not positions: there is no "10", so the element at array index
        // 9 has code "11".
        list.add(new DictionaryObject("11", "学生"));
        list.add(new DictionaryObject("12", "失业（含待业及无业人员）"));
        PreferencesUtils.savePreferenceString("profession", getJsonArray(list).toString());
    }

    //专业
    private void subject() {
        List<DictionaryObject> list = new ArrayList<>();
        // This list starts at "0" with no gaps, so each code equals its array index, unlike the
        // profession list.
        list.add(new DictionaryObject("0", "临床诊断学"));
        list.add(new DictionaryObject("1", "保健医学"));
        list.add(new DictionaryObject("2", "理疗学"));
        list.add(new DictionaryObject("3", "麻醉学"));
        list.add(new DictionaryObject("4", "内科学"));
        list.add(new DictionaryObject("5", "外科学"));
        list.add(new DictionaryObject("6", "妇产科学"));
        list.add(new DictionaryObject("7", "儿科学"));
        list.add(new DictionaryObject("8", "眼科学"));
        list.add(new DictionaryObject("9", "耳鼻咽喉科学"));
        list.add(new DictionaryObject("10", "口腔医学"));
        list.add(new DictionaryObject("11", "皮肤病学"));
        list.add(new DictionaryObject("12", "性医学"));
        list.add(new DictionaryObject("13", "神经病学"));
        list.add(new DictionaryObject("14", "精神病学（包括精神卫生及行为医学等）"));
        list.add(new DictionaryObject("15", "急诊医学"));
        list.add(new DictionaryObject("16", "核医学"));
        list.add(new DictionaryObject("17", "肿瘤学"));
        list.add(new DictionaryObject("18", "护理学"));
        PreferencesUtils.savePreferenceString("subject", getJsonArray(list).toString());
    }

    /**
     * Each object goes through Gson to a string and is parsed back into a JSONObject, then placed
     * at index i. If parsing fails for one element, only a stack trace is printed; that slot is
     * left null when later elements succeed, or the array ends early if it is the last one.
     */
    private JSONArray getJsonArray(List<DictionaryObject> dictionaryObjects) {
        JSONArray jsonArray = new JSONArray();
        Gson gson = new Gson();
        for (int i = 0; i < dictionaryObjects.size(); i++) {
            String jsonObjStr = gson.toJson(dictionaryObjects.get(i));
            try {
                jsonArray.put(i, new JSONObject(jsonObjStr));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The list is null when consent was never given, since init did not run; in that case
        // there is nothing to forward.
        if (mAppDelegateList == null) {
            return;
        }
        for (IApplicationDelegate delegate : mAppDelegateList) {
            // Null entries in the scanned list are skipped rather than called.
            if (delegate != null) {
                delegate.onTerminate();
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mAppDelegateList == null) {
            return;
        }
        for (IApplicationDelegate delegate : mAppDelegateList) {
            if (delegate != null) {
                delegate.onLowMemory();
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (mAppDelegateList == null) {
            return;
        }
        for (IApplicationDelegate delegate : mAppDelegateList) {
            if (delegate != null) {
                // The trim level from the system is passed to each delegate unchanged.
                delegate.onTrimMemory(level);
            }
        }
    }
}
