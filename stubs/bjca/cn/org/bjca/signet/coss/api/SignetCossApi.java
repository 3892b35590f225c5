// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.signet.coss.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.org.bjca.sdk.core.kit.LocalCa;
import cn.org.bjca.signet.coss.component.core.bean.results.CossResultBase;
import cn.org.bjca.signet.coss.component.core.bean.results.GetCertResult;
import cn.org.bjca.signet.coss.component.core.bean.results.ReqCertResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.coss.component.core.enums.CertType;

/**
 * The cloud-signing CA on this machine, one store per (appId, serverUrl). Users are msspIds. A
 * query answers success with an empty certificate map when the user has none. A
 * certificate request with an auth code issues the certificate of the user last asked about
 * (cossGetCert); signing needs that user's certificate (and its PIN, when one was set) and is
 * refused otherwise. A signature is computed from the job id (see LocalCa). Results come on the
 * main looper; errCode "0x00000000" is success.
 */
public class SignetCossApi {
    public static final String SUCCESS = "0x00000000";
    public static final String ERR_PARAM = "0x81200001";
    public static final String ERR_NO_CERT = "0x81200003";
    public static final String ERR_PIN = "0x81200004";
    public static final String ERR_NO_SCANNER = "0x81200010";

    private static final Map<String, SignetCossApi> INSTANCES = new HashMap<>();

    public static synchronized SignetCossApi getCossApiInstance(String appId, String serverUrl) {
        String key = appId + "@" + serverUrl;
        SignetCossApi api = INSTANCES.get(key);
        if (api == null) {
            api = new SignetCossApi(key);
            INSTANCES.put(key, api);
        }
        return api;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String store;
    private int privacyMode;

    private SignetCossApi(String key) {
        this.store = "coss_local_ca_" + Integer.toHexString(key.hashCode());
    }

    private LocalCa ca(Context context) {
        return new LocalCa(context, store);
    }

    public void setShowPrivacyMode(Context context, int mode) {
        privacyMode = mode;
    }

    public void cossGetCert(Context context, String msspId, CertType certType, CossCallBack<GetCertResult> callBack) {
        GetCertResult result = new GetCertResult();
        if (TextUtils.isEmpty(msspId)) {
            deliver(callBack, fill(result, ERR_PARAM, "msspId为空"));
            return;
        }
        LocalCa ca = ca(context);
        ca.setCurrent(msspId);
        String cert = ca.cert(msspId);
        if (cert != null) {
            result.getCertMap().put(CertType.SM2_SIGN_CERT, cert);
        }
        deliver(callBack, fill(result, SUCCESS, "成功"));
    }

    public void cossReqCert(Context context, String authCode, CossCallBack<ReqCertResult> callBack) {
        cossReqCertWithPin(context, authCode, null, callBack);
    }

    public void cossReqCertWithPin(Context context, String authCode, String pin, CossCallBack<ReqCertResult> callBack) {
        ReqCertResult result = new ReqCertResult();
        LocalCa ca = ca(context);
        String user = ca.current();
        if (TextUtils.isEmpty(authCode) || user == null) {
            deliver(callBack, fill(result, ERR_PARAM, "授权码无效"));
            return;
        }
        ca.issue(user, TextUtils.isEmpty(pin) ? null : pin);
        result.setMsspId(user);
        deliver(callBack, fill(result, SUCCESS, "证书下载成功"));
    }

    public void cossSign(Context context, String msspId, String signJobId, CossCallBack<SignDataResult> callBack) {
        SignDataResult result = new SignDataResult();
        if (refused(context, msspId, null, false, result)) {
            deliver(callBack, result);
            return;
        }
        signInto(ca(context), msspId, java.util.Collections.singletonList(signJobId), result);
        deliver(callBack, result);
    }

    public void cossSignWithPin(Context context, String msspId, String signJobId, String pin, CossCallBack<SignDataPinResult> callBack) {
        SignDataPinResult result = new SignDataPinResult();
        if (refused(context, msspId, pin, true, result)) {
            deliver(callBack, result);
            return;
        }
        signInto(ca(context), msspId, java.util.Collections.singletonList(signJobId), result);
        deliver(callBack, result);
    }

    /** A null pin signs without a PIN check (auto-sign); a given pin must match. */
    public void cossBatchSign(Context context, String msspId, String pin, List<String> signJobs, CossCallBack<SignDataResult> callBack) {
        SignDataResult result = new SignDataResult();
        if (refused(context, msspId, pin, pin != null, result)) {
            deliver(callBack, result);
            return;
        }
        if (signJobs == null || signJobs.isEmpty()) {
            deliver(callBack, fill(result, ERR_PARAM, "签名任务为空"));
            return;
        }
        signInto(ca(context), msspId, signJobs, result);
        deliver(callBack, result);
    }

    /** There is no camera here to scan a sign job with: refused (no certificate first). */
    public void cossQrSign(Context context, String msspId, CossCallBack<SignDataResult> callBack) {
        SignDataResult result = new SignDataResult();
        if (!refused(context, msspId, null, false, result)) {
            fill(result, ERR_NO_SCANNER, "无法扫码");
        }
        deliver(callBack, result);
    }

    public void cossClearCert(Context context, String msspId, CertType certType) {
        if (!TextUtils.isEmpty(msspId)) {
            ca(context).clear(msspId);
        }
    }

    private boolean refused(Context context, String msspId, String pin, boolean checkPin, CossResultBase result) {
        LocalCa ca = ca(context);
        if (TextUtils.isEmpty(msspId) || !ca.hasCert(msspId)) {
            fill(result, ERR_NO_CERT, "未找到证书，请先下载证书");
            return true;
        }
        if (checkPin && !ca.pinMatches(msspId, pin)) {
            fill(result, ERR_PIN, "PIN码错误");
            return true;
        }
        return false;
    }

    private static void signInto(LocalCa ca, String msspId, List<String> jobs, SignDataResult result) {
        for (String job : jobs) {
            result.getSignDataMap().put(job, ca.sign(msspId, job));
        }
        result.setCert(ca.cert(msspId));
        fill(result, SUCCESS, "签名成功");
    }

    private static <T extends CossResultBase> T fill(T result, String code, String msg) {
        result.setErrCode(code);
        result.setErrMsg(msg);
        return result;
    }

    private <T> void deliver(final CossCallBack<T> callBack, final T result) {
        if (callBack != null) {
            main.post(() -> callBack.onCossResult(result));
        }
    }
}
