// Stand-in for the BJCA CA SDK (a vendor AAR, not served here; its CA service can't be had): a local CA on this machine.
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import cn.org.bjca.sdk.core.values.EnvType;

/**
 * The CA kit on this machine. A certificate is downloaded for a phone (the user), who becomes the
 * current user; signing, the stamp, auto-sign and the user info need the current user's
 * certificate and are refused (status "1003") without it. Answers are ResultBean JSON, given to
 * the listener on the main looper; status "0" is success.
 */
public class BJCASDK {
    static final String OK = "0";
    static final String NO_PAGE = "1001";
    static final String BAD_PARAM = "1002";
    static final String NO_CERT = "1003";

    private static final BJCASDK INSTANCE = new BJCASDK();

    public static BJCASDK getInstance() {
        return INSTANCE;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private EnvType env = EnvType.PUBLIC;

    private BJCASDK() {
    }

    private static LocalCa ca(Context context) {
        return new LocalCa(context, "bjca_local_ca");
    }

    /**
     * The environment only changes the text getVersion returns, and nothing here contacts a
     * server, whereas the vendor SDK sends its calls to the integration or public CA service that
     * this setting picks.
     */
    public void setServerUrl(EnvType envType) {
        env = envType == null ? EnvType.PUBLIC : envType;
    }

    public String getVersion() {
        return "local-1.0 (" + env + ")";
    }

    public boolean existsCert(Context context, String phone) {
        return ca(context).hasCert(phone);
    }

    public boolean existsCert(Context context) {
        LocalCa ca = ca(context);
        return ca.hasCert(ca.current());
    }

    /**
     * No page opens and no server or PIN is involved. A missing certificate is issued on the spot,
     * and clientId is only checked for being non-empty, whereas the vendor SDK identifies the app
     * to its CA service with it and runs its own download flow.
     */
    public void certDown(Activity activity, String clientId, String phone, YWXListener listener) {
        if (activity == null) {
            answer(listener, NO_PAGE, "无可用页面", null);
            return;
        }
        if (TextUtils.isEmpty(clientId) || TextUtils.isEmpty(phone)) {
            answer(listener, BAD_PARAM, "参数错误", null);
            return;
        }
        LocalCa ca = ca(activity);
        if (!ca.hasCert(phone)) {
            ca.issue(phone, null);
        }
        ca.setCurrent(phone);
        answer(listener, OK, "证书下载成功", null);
    }

    /** Signs each job with the current user's certificate; stampPic is the user's stamp. */
    public void sign(Activity activity, String clientId, List<String> signJobs, YWXListener listener) {
        if (activity == null) {
            answer(listener, NO_PAGE, "无可用页面", null);
            return;
        }
        LocalCa ca = ca(activity);
        String user = ca.current();
        if (!ca.hasCert(user)) {
            answer(listener, NO_CERT, "未找到证书，请先下载证书", null);
            return;
        }
        if (signJobs == null || signJobs.isEmpty()) {
            answer(listener, BAD_PARAM, "签名任务为空", null);
            return;
        }
        JsonObject json = result(OK, "签名成功");
        json.addProperty("stampPic", stampOf(ca, user));
        JsonArray signed = new JsonArray();
        for (String job : signJobs) {
            JsonObject item = new JsonObject();
            item.addProperty("uniqueId", job);
            item.addProperty("signature", ca.sign(user, job));
            signed.add(item);
        }
        json.add("signResult", signed);
        post(listener, json.toString());
    }

    public void signForSignAuto(Activity activity, String clientId, String sysTag, YWXListener listener) {
        if (activity == null) {
            answer(listener, NO_PAGE, "无可用页面", null);
            return;
        }
        LocalCa ca = ca(activity);
        String user = ca.current();
        if (!ca.hasCert(user)) {
            answer(listener, NO_CERT, "未找到证书，请先下载证书", null);
            return;
        }
        ca.setAutoSign(user, true);
        answer(listener, OK, "自动签名已开启", null);
    }

    /** Draws the current user's stamp (kept for later signs) and answers it as stampPic. */
    public void drawStamp(Activity activity, String clientId, YWXListener listener) {
        if (activity == null) {
            answer(listener, NO_PAGE, "无可用页面", null);
            return;
        }
        LocalCa ca = ca(activity);
        String user = ca.current();
        if (!ca.hasCert(user)) {
            answer(listener, NO_CERT, "未找到证书，请先下载证书", null);
            return;
        }
        String stamp = LocalCa.stampImage(user);
        ca.setStamp(user, stamp);
        answer(listener, OK, "签章设置成功", stamp);
    }

    public String getStampPic(Context context) {
        LocalCa ca = ca(context);
        String stamp = ca.stamp(ca.current());
        return stamp == null ? "" : stamp;
    }

    /** Deletes the current user's certificate; "0" when there was one, "1003" else. */
    public String clearCert(Context context) {
        LocalCa ca = ca(context);
        String user = ca.current();
        if (!ca.hasCert(user)) {
            return NO_CERT;
        }
        ca.clear(user);
        return OK;
    }

    public void getUserInfo(Context context, String clientId, YWXListener listener) {
        LocalCa ca = ca(context);
        String user = ca.current();
        if (!ca.hasCert(user)) {
            answer(listener, NO_CERT, "未找到证书，请先下载证书", null);
            return;
        }
        JsonObject json = result(OK, "");
        json.addProperty("phone", user);
        json.addProperty("cert", ca.cert(user));
        json.addProperty("clientId", clientId);
        post(listener, json.toString());
    }

    public void showCertActivity(Activity activity, String clientId, YWXListener listener) {
        if (activity == null) {
            answer(listener, NO_PAGE, "无可用页面", null);
            return;
        }
        getUserInfo(activity, clientId, listener);
    }

    private String stampOf(LocalCa ca, String user) {
        String stamp = ca.stamp(user);
        return stamp == null ? LocalCa.stampImage(user) : stamp;
    }

    private static JsonObject result(String status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return json;
    }

    private void answer(YWXListener listener, String status, String message, String stampPic) {
        JsonObject json = result(status, message);
        if (stampPic != null) {
            json.addProperty("stampPic", stampPic);
        }
        post(listener, json.toString());
    }

    private void post(final YWXListener listener, final String msg) {
        if (listener != null) {
            main.post(() -> listener.callback(msg));
        }
    }
}
