/*
 * Collects free-text feedback and submits it. The save button checks the text, and saveData posts
 * it wrapped in a ComJsonBean, encrypted with EncryptUtils, with the stored token as
 * Authorization. Results are routed through handlerForRefresh, which shows a toast and, on
 * success, closes the host activity.
 */
package com.health.exk.personal.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.personal.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * @explain 意见反馈
 */


public class FeedbackFragment extends BaseFragment {

    private EditText et_content;
    private Button btn_save;
    /**
     * Message codes for handlerForRefresh: Success shows a toast and finishes the activity, while
     * Fail only shows a toast.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    /**
     * The handler is built with only a callback, so it runs on the looper of the thread that
     * creates the fragment. Any message value other than Success or Fail falls through the switch
     * and is ignored.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    Toast.makeText(getContext(), "反馈成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                    break;
                case Fail:
                    Toast.makeText(getContext(), "提交失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_feedback;
    }

    @Override
    public void initView(View view) {
        et_content = view.findViewById(R.id.et_content);
        btn_save = view.findViewById(R.id.btn_save);
    }

    @Override
    public void doBusiness(Context mContext) {
        btn_save.setOnClickListener(v -> {
            // The trimmed text is compared with the empty string, so feedback made only of
            // whitespace is rejected before any request is built.
            if ("".equals(et_content.getText().toString().trim())) {
                ToastUtils.showShortToastSafe("内容不能为空");
            } else {
                saveData();
            }
        });
    }

    private void saveData() {
        JsonObject object = new JsonObject();
        // Client type and version are fixed values sent with every submission; only the content
        // comes from the user.
        object.addProperty("clientType", 1);
        object.addProperty("clientVersion", "v5.9.3");
        object.addProperty("content", et_content.getText().toString().trim());
        ComJsonBean bean = ComJsonBean.getInstance()
                .setBody(object)
                .setUri("/doctorapi/xk/doctor/saveFeedback");
        PostRequest request = (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Code 1 sends Success. A 401 sends nothing, so the screen stays open
                            // with no toast. Any other code, or any exception while reading the
                            // reply, sends Fail.
                            if (code == 1) {
                                handlerForRefresh.sendEmptyMessage(Success);
                            } else if (code != 401) {
                                handlerForRefresh.sendEmptyMessage(Fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handlerForRefresh.sendEmptyMessage(Fail);
                        }
                    }
                });
    }

}
