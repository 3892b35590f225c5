/*
 * Sets up app-wide services when the process starts. Before onCreate, it enables multidex and
 * turns off the QbSdk web engine's access to sensitive APIs and device identifiers. In onCreate,
 * it wires global re-login and HTTP error handling and starts ARouter. Location and push setup in
 * init waits for privacy consent: it runs at once if PrefUtils already records consent, otherwise
 * after the AFTER_AGREE_PRIVACY_PERMISSIONS event.
 */
package com.health.exk;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.base.bus.LiveEventBus;
import com.health.commonlibrary.base.BaseApplication;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.Utils;
import com.huawei.hms.support.common.ActivityMgr;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.tencent.smtt.sdk.QbSdk;

import net.cyvofen.sunbase.HttpHelper;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // observeForever has no lifecycle owner, so this handler stays registered for the whole
        // process and reacts to every RE_LOGIN post.
        LiveEventBus.get().with("RE_LOGIN").observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                AppUtils.reLogin();
            }
        });

        // Each request takes its token from PrefUtils through this listener; login failures force
        // a re-login, and other errors only show their message as a short toast.
        HttpHelper.Companion.setHttpErrorListener(new HttpHelper.HttpErrorListener() {
            @Override
            public String getUserToken() {
                return PrefUtils.getInstance().getToken();
            }

            @Override
            public void logError() {
                AppUtils.reLogin();
            }

            @Override
            public void requestError(String msg) {
                Toast.makeText(MyApplication.this.getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
            }
        });


        if (Utils.isAppDebug()){
            ARouter.openDebug();
            ARouter.openLog();
        }
        LogUtils.d("channel : "+ WalleChannelReader.getChannel(getApplicationContext()));
        ARouter.init(this);
        //如果没有同意隐私就订阅事件，初始化本地服务
        if (!PrefUtils.getInstance().hasPrivacyConsent()){
            //同意隐私授权
            LiveEventBus.get().with("AFTER_AGREE_PRIVACY_PERMISSIONS").observeForever(new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    // This can fire on every consent event; the flag inside init stops setup from
                    // repeating.
                    init();
                }
            });
        }else {
            //初始化本地服务
            init();
        }
    }

    private boolean appInitialized;

    /**
     * Synchronized with the flag, so two callers cannot both pass the check and set up twice.
     */
    private synchronized void init(){
        if (appInitialized){
            return;
        }
        appInitialized = true;
        //隐私声明
        LocationClient.setAgreePrivacy(true);
        //设置local ak
        LocationClient.setKey("YOUR_BAIDU_LOCATION_AK");

        // Push resources are loaded only in the main process, not in helper processes of the same
        // app.
        if (NIMUtil.isMainProcess(this)) {

            //华为 推送 资源加载
            ActivityMgr.INST.init(this);
            com.blankj.utilcode.util.LogUtils.d("mixPushConfig 推送 初始化");
        }
    }



    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate.
        MultiDex.install(this);
        QbSdk.disableSensitiveApi();
        QbSdk.canGetAndroidId(false);
        QbSdk.canGetDeviceId(false);
        QbSdk.canGetSubscriberId(false);
    }
}
