/*
 * Shows one patient's profile (name, gender, birth date, ID card, phone, height, weight and BMI),
 * reloaded from the server each time the fragment resumes. The id given to newInstance is stored
 * in the arguments, read into mParam in onCreate, and sent as "pid" in an encrypted JSON request
 * from onResume. The network callback decodes the reply into docInfo and posts Success to handler,
 * which fills the text views. A parsing exception posts Fail instead, which shows a toast. Pending
 * handler messages are removed in onDestroy.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.bean.DocumentInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class DocumentInfoFragment extends BaseFragment {
    /**
     * The "type" key actually carries the patient id passed to newInstance.
     */
    private static final String ARG_PARAM1 = "type";

    /**
     * Stays null when the fragment was created without arguments.
     */
    private Long mParam;
    private TextView tv_name, tv_gender, tv_birthday, tv_idCard, tv_phone, tv_height, tv_weight, tv_bmi;

    public static DocumentInfoFragment newInstance(Long param) {
        DocumentInfoFragment fragment = new DocumentInfoFragment();
        Bundle bundle = new Bundle();
        // putLong unboxes param, so a null id throws NullPointerException here.
        bundle.putLong(ARG_PARAM1, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Divides weight by the square of height with no unit conversion, so the inputs' units decide
     * the scale: 70 and 1.75 give 70 / 3.0625 ≈ 22.857. Null arguments throw on unboxing, and a
     * zero height yields Infinity or NaN instead of an exception.
     */
    public double calBMI(Double weight, Double height) {
        return weight / (height * height);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_patient_info_fragment;
    }

    @Override
    public void initView(View view) {
        tv_name = (TextView) $(view, R.id.tv_name);
        tv_gender = (TextView) $(view, R.id.tv_gender);
        tv_birthday = (TextView) $(view, R.id.tv_birthday);
        tv_idCard = (TextView) $(view, R.id.tv_idCard);
        tv_phone = (TextView) $(view, R.id.tv_phone);
        tv_height = (TextView) $(view, R.id.tv_height);
        tv_weight = (TextView) $(view, R.id.tv_weight);
        tv_bmi = (TextView) $(view, R.id.tv_bmi);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(mParam);
    }

    private void getData(Long id) {

        JsonObject object = new JsonObject();
        object.addProperty("pid", id);
        // The endpoint path travels inside the encrypted body, and the POST itself always goes to
        // the base URL with the stored token as Authorization.
        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/transfer/findRemoteMemberByPid");
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    // Code 1 means success and 401 forces a new login. Any other code shows the
                    // server's message, so the Fail toast appears only when an exception is
                    // thrown.
                    if (code == 1) {
                        JsonObject jsonObject = EncryptUtils.deObject(rootJsonObject, "object");
                        // docInfo is assigned before the message is sent, so the handler reads the
                        // new record.
                        docInfo = GsonUtils.JsonObjectToBean(jsonObject, DocumentInfo.class);
                        handler.sendEmptyMessage(Success);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootJsonObject, "message").getAsString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(Fail);
                }
            }
        });
    }

    /**
     * Null until the first successful response, and read only by the Success branch.
     */
    private DocumentInfo docInfo;

    private static final int Success = 1;
    private static final int Fail = 2;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    tv_name.setText(FormatUtils.checkEmpty(docInfo.getName()));
                    // The gender value is converted to Integer before AppUtils.getGender maps it
                    // to display text.
                    tv_gender.setText(AppUtils.getGender(Integer.valueOf(docInfo.getGender())));
                    tv_birthday.setText(FormatUtils.checkEmpty(docInfo.getBirth()));
                    tv_idCard.setText(FormatUtils.checkEmpty(docInfo.getIdcard()));
                    tv_phone.setText(FormatUtils.checkEmpty(docInfo.getTelephone()));
                    tv_height.setText(FormatUtils.checkEmpty(docInfo.getHeight()));
                    tv_weight.setText(FormatUtils.checkEmpty(docInfo.getWeight()));
                    // BMI is set only when both values exist; otherwise tv_bmi keeps its earlier
                    // text. The double is printed unrounded, for example 22.857142857142858.
                    if (docInfo.getWeight() != null && docInfo.getHeight() != null)
                        tv_bmi.setText(calBMI(docInfo.getWeight(), docInfo.getHeight()) + "");
                    break;
                case Fail:
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    public void onDestroy() {
        // Drops queued Success/Fail messages so none touch the views after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
