/*
 * Lets a logged-in user change their password. initView binds the phone label, both password
 * fields and the submit button, doBusiness wires the button, and changePw validates the input,
 * sends the request and handles the reply. The request wraps the old and new password and the
 * stored login phone in a ComJsonBean that carries the endpoint URI. It is encrypted with
 * EncryptUtils and posted to the base URL with the stored token as Authorization. A successful
 * change clears the stored session and the messaging login, then sends the user back to login.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.exk.personal.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;

/**
 * @explain 个人-更改密码
 */


public class ChangePwFragment extends BaseFragment {

    private TextView tv_phone;
    private EditText et_oldPw, et_newPw;
    private Button btn_submit;


    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_change_pw_layout;
    }

    @Override
    public void initView(View view) {
        tv_phone = (TextView) $(view, R.id.tv_phone);
        et_oldPw = (EditText) $(view, R.id.et_oldPw);
        et_newPw = (EditText) $(view, R.id.et_newPw);
        btn_submit = (Button) $(view, R.id.btn_submit);
        Utils.setEditTextNotChinese(et_oldPw);
        Utils.setEditTextNotChinese(et_newPw);
    }

    @Override
    public void doBusiness(Context mContext) {
        btn_submit.setOnClickListener(v -> {

            // Both fields are checked after trimming, so input made only of spaces counts as empty
            // and changePw is not reached.
            if (TextUtils.isEmpty(et_oldPw.getText().toString().trim()) ||
                    TextUtils.isEmpty(et_newPw.getText().toString().trim())) {
                ToastUtils.showShortToast("密码不能为空");
            } else {
                changePw();
            }
        });
    }

    /**
     * Runs only after both trimmed fields passed the empty check in the click handler, and it
     * reads the same trimmed text again.
     */
    private void changePw() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("oldpassword", et_oldPw.getText().toString().trim());
        builder.append("password", et_newPw.getText().toString().trim());
        builder.append("phone", PrefUtils.getInstance().getLoginPhone());
        // Only the new password is checked against the password rule. On failure a hint is shown
        // and no dialog or request is started, so the body built above is dropped.
        if (!Utils.isRulePwd(et_newPw.getText().toString().trim())) {
            ToastUtils.showShortToast(getResources().getString(R.string.personal_reset_password_hint));
            return;
        }
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri(DConstants.updatePasswordByLogin)
                .setBody(builder.get());
        PostRequest request = (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            String messages = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                            // Code 1 means the change went through. The login flag, token, stored
                            // password and messaging token are cleared before the messaging logout
                            // and reLogin, so none of the old credentials is left in preferences.
                            if (code == 1) {
                                ToastUtils.showShortToast("修改成功");
                                PrefUtils.getInstance().setLogin(false);
                                PrefUtils.getInstance().setToken("");
                                PrefUtils.getInstance().setLoginPW("");
                                PrefUtils.getInstance().setWYToken("");
                                NIMClient.getService(SystemMessageService.class).clearSystemMessages();
                                NimUIKit.logout();
                                AppUtils.reLogin();
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToast(messages);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

}
