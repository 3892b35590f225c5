/*
 * Collects a rejection reason and delivers it by one of three routes, chosen when submit is
 * pressed. In V2 mode the reason is written into the shared group-bill list at the current
 * position and returned to the calling activity as a result. Otherwise it is posted to one of two
 * encrypted endpoints, depending on whether a positive service id was set. The setters must
 * therefore run before the user submits. Server outcomes pass through a handler that toasts and,
 * on success, closes the activity.
 */
package com.health.exk.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.GroupBillEntity;
import com.health.exk.home.v2.utils.PrescriptionConstants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 驳回理由
 */
public class RebutFragment extends BaseFragment {

    private EditText et_reason;
    private Button btn_submit;

    private static final int Success = 1;
    private static final int Fail = 2;

    /**
     * When true, submitting never calls the server; the reason is only stored locally and returned
     * to the caller.
     */
    private boolean isV2 = false;

    public boolean isV2() {
        return isV2;
    }

    public void setV2(boolean v2) {
        isV2 = v2;
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_rebut;
    }

    @Override
    public void initView(View view) {
        et_reason = (EditText) $(view, R.id.et_reason);
        btn_submit = (Button) $(view, R.id.btn_submit);
    }

    @Override
    public void doBusiness(Context mContext) {

        btn_submit.setOnClickListener(view -> {
            // The reason is trimmed first, so input of only spaces counts as empty and nothing is
            // sent.
            if (et_reason.getText().toString().trim().length() == 0) {
                Toast.makeText(getContext(), "请填写理由", Toast.LENGTH_SHORT).show();
            } else {

                if (isV2) {
                    // Relies on the shared group-bill list and current position having been filled
                    // in by the caller; the entry at that position is changed in place.
                    GroupBillEntity entity = PrescriptionConstants.Companion.getGroupBills().get(PrescriptionConstants.Companion.getCurrentPosition());
                    // The entry's status is set to "15" even when it has no audit object, in which
                    // case the reason is kept only in the returned intent.
                    entity.setStatus("15");
                    if (entity.getAudit() != null) {
                        entity.getAudit().setDoctorRejectReason(et_reason.getText().toString().trim());
                    }
                    // The caller receives the trimmed reason under "doctorRejectReason" with
                    // RESULT_OK, and this activity closes.
                    Intent intent = new Intent();
                    intent.putExtra("doctorRejectReason", et_reason.getText().toString().trim());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                    return;
                }

                // The null check keeps the Long from being unboxed when null; a service id of 0 or
                // less falls back to the prescription-based reject.
                if (serviceId != null && serviceId > 0L) {
                    reject2();
                } else {
                    reject();
                }
            }
        });

    }

    /**
     * Posts the clinic id, prescription id and reason to the rx-record refuse endpoint. Success
     * and failure are reported through handler messages.
     */
    private void reject() {
        JsonObject object = new JsonObject();
        object.addProperty("clinicId", clinicId);
        object.addProperty("rxId", rxId);
        object.addProperty("doctorRejectReason", et_reason.getText().toString().trim());

        ComJsonBean bean = ComJsonBean.getInstance().setUri("/doctorapi/xk/rxRecord/refuseChangeRx").setBody(object);
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "clinicDict");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());

                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        handler.sendEmptyMessage(Success);
                        // The orderProcessed event goes to EventBus subscribers, separately from
                        // the handler message, which toasts and finishes the activity.
                        EventBus.getDefault().post(EventPostType.orderProcessed);
                    } else if (code == 401) {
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
     * Posts the service id, a fixed changePrescription value of "0" and the reason to the visits
     * endpoint.
     */
    private void reject2() {
        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);
        object.addProperty("changePrescription", "0");
        object.addProperty("doctorRejectReason", et_reason.getText().toString().trim());

        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/visitsToParty");
        PostRequest<String> request = OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(bean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "clinicDict");
                    JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());

                    int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                    if (code == 1) {
                        handler.sendEmptyMessage(Success);
                        EventBus.getDefault().post(EventPostType.orderProcessed);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0) {
                        String message = GsonUtils.getKeyValue(rootJsonObject, "message").getAsString();
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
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
     * Filled in by the setters below; one left null is sent by Gson's addProperty as a JSON null.
     */
    private Long clinicId;
    private Long rxId;
    private Long serviceId;

    /**
     * Success toasts and finishes the hosting activity; Fail toasts and keeps the screen open with
     * the typed reason.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                    break;
                case Fail:
                    Toast.makeText(getActivity(), "驳回失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    public void setClinicId(Long clinicId) {
        this.clinicId = clinicId;
    }

    public void setRxId(Long rxId) {
        this.rxId = rxId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }
}
