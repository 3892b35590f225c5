/*
 * Shows the signed-in doctor's profile card and workload counters, and sends taps on its rows to
 * other screens. initView binds the views and starts a profile request. onResume repeats that
 * request and also asks for workload counts. Both requests post an encrypted JSON envelope with
 * the stored token. The profile reply is decrypted into doctorInfo, and a Success message makes
 * the handler fill the header, title, hospital and auth badge and copy the same values into
 * PrefUtils. doBusiness wires click listeners, and several of them read doctorInfo's auth status,
 * so they depend on a profile having been loaded.
 */
package com.health.exk.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseApplication;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.bean.DoctorInfo;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.CommonDialog;
import com.health.exk.personal.aty.PrivacyActivity;
import com.health.exk.personal.aty.RealNameAuthAty;
import com.health.exk.personal.aty.ScheduleActivity;
import com.health.exk.personal.aty.SetActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 个人中心fragment
 */
public class PersonalFragment extends BaseFragment {
    //各种TextView和自定义布局
    private LinearLayout ll_zj;
    private LinearLayout ll_scheduling;
    private LinearLayout ll_feedBack;
    private LinearLayout ll_kefu;
    private LinearLayout ll_set;
    private RoundedImageView riv_header;
    private TextView tv_name;
    private TextView tv_titleName;
    private TextView tv_hospital;
    private TextView tv_auth;
    private ImageView iv_qrCode, iv_v;
    private TextView tv_jz;
    private TextView tv_cf;
    private TextView tv_pj;
    private LinearLayout ll_affirming;
    /**
     * Message codes the handler switches on: Success follows a decoded profile and Fail shows a
     * query-failed toast.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private static final int StatisticsToday = 3;
    /**
     * Last profile decoded from the docCheckInfo reply; it is null until the first successful
     * reply and is replaced by an empty DoctorInfo when parsing a reply throws.
     */
    private DoctorInfo doctorInfo;

    //在主线程刷新医生信息
    private final Handler handler = new Handler(new Handler.Callback() {
        // Runs on the looper of the thread that built the fragment; the Success branch redraws
        // entirely from doctorInfo, so doctorInfo must be assigned before the message is sent,
        // which is the order getDoctorInfo follows.
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case Success:
                    //设置选项

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.ic_doc_h_d)
                            .error(R.drawable.ic_doc_h_d)
                            .centerCrop();
                    // Glide is given the application context rather than this fragment, and any
                    // exception while building or starting the load is only printed, so the text
                    // fields below still update.
                    try {
                        Glide.with(BaseApplication.getIns()).load(AppUtils.loadUrl(doctorInfo.getDocIcon())
                        ).apply(options).into(riv_header);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //设置
                    tv_name.setText(FormatUtils.checkEmpty(doctorInfo.getName()));
                    // Title and department are joined with two spaces only when both are
                    // non-empty, e.g. title A and department B show "A  B"; otherwise only the
                    // title is shown, even when a department is present.
                    if (!TextUtils.isEmpty(doctorInfo.getTitleName()) && !TextUtils.isEmpty(doctorInfo.getDeptName())) {
                        tv_titleName.setText(doctorInfo.getTitleName() + "  " + doctorInfo.getDeptName());
                    } else {
                        tv_titleName.setText(FormatUtils.checkEmpty(doctorInfo.getTitleName()));
                    }
                    tv_hospital.setText(FormatUtils.checkEmpty(doctorInfo.getHospitalname()));
                    //设置本地缓存
                    PrefUtils.getInstance().setIdCard(FormatUtils.checkEmpty(doctorInfo.getIdcard()));
                    PrefUtils.getInstance().setAuthStatus(doctorInfo.getAuthStatus());
                    PrefUtils.getInstance().setDoctorIcon(doctorInfo.getDocIcon());
                    PrefUtils.getInstance().setDoctorName(FormatUtils.checkEmpty(doctorInfo.getName()));
                    PrefUtils.getInstance().setDeptType(doctorInfo.getDeptType());
                    PrefUtils.getInstance().setDeptName(doctorInfo.getDeptName());

                    // Only status "2" shows the QR code and verified mark; "0", "1", "3" and "99"
                    // hide both and set their badge text, while any unlisted value leaves the
                    // badge and icons as they were.
                    switch (doctorInfo.getAuthStatus()) {
                        case "0":
                            //未认证
                            tv_auth.setText("去认证");
                            iv_qrCode.setVisibility(View.GONE);
                            iv_v.setVisibility(View.GONE);
                            break;
                        case "1":
                            //审核中
                            tv_auth.setText("审核中");
                            iv_qrCode.setVisibility(View.GONE);
                            iv_v.setVisibility(View.GONE);
                            break;
                        case "2":
                            //已实名
                            tv_auth.setText("已实名");
                            iv_qrCode.setVisibility(View.VISIBLE);
                            iv_v.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            //未通过
                            tv_auth.setText("未通过");
                            iv_qrCode.setVisibility(View.GONE);
                            iv_v.setVisibility(View.GONE);
                            break;
                        case "99":
                            //已删除
                            tv_auth.setText("已删除");
                            iv_qrCode.setVisibility(View.GONE);
                            iv_v.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    break;
                case Fail:
                    Toast.makeText(getContext(), "查询失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    /**
     * Factory that returns a fresh fragment with no arguments.
     */
    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_personal;
    }

    /**
     * doBusiness attaches listeners to these fields, so every view must be bound here first; the
     * first profile request starts once binding is done.
     */
    @Override
    public void initView(View v) {
        //初始化各种view
        tv_name = (TextView) $(v, R.id.tv_name);
        riv_header = (RoundedImageView) $(v, R.id.riv_header);
        tv_titleName = (TextView) $(v, R.id.tv_titleName);
        tv_hospital = (TextView) $(v, R.id.tv_hospital);
        ll_zj = (LinearLayout) $(v, R.id.ll_zj);
        ll_scheduling = (LinearLayout) $(v, R.id.ll_scheduling);
        ll_feedBack = (LinearLayout) $(v, R.id.ll_feedBack);
        ll_kefu = (LinearLayout) $(v, R.id.ll_kefu);
        ll_affirming = (LinearLayout) $(v, R.id.ll_affirming);
        ll_set = (LinearLayout) $(v, R.id.ll_set);
        tv_auth = (TextView) $(v, R.id.tv_auth);
        iv_qrCode = (ImageView) $(v, R.id.iv_qrCode);
        iv_v = (ImageView) $(v, R.id.iv_v);
        tv_jz = (TextView) $(v, R.id.tv_jz);
        tv_cf = (TextView) $(v, R.id.tv_cf);
        tv_pj = (TextView) $(v, R.id.tv_pj);

        //获取医生信息
        getDoctorInfo();
    }

    /**
     * Both requests run again on every resume, so changes made in the screens opened from here
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();

        getDoctorInfo();
        Log.d("TAG", "onResume: 第4个Fragment");
        workload();
    }

    /**
     * SetActivity is opened with an int "type" extra that selects its content: 11 from the
     * qualification row, 1 from settings, 10 from feedback, and 2, 3 or 9 from the auth badge,
     * avatar and QR code.
     */
    @Override
    public void doBusiness(Context mContext) {
        //资质
        ll_zj.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 11);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        });
        ll_set.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 1);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        });
        ll_scheduling.setOnClickListener(v -> {//排班
            startActivity(new Intent(getContext(), ScheduleActivity.class));

        });
        ll_feedBack.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 10);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        });
        //隐私政策
        ll_affirming.setOnClickListener(view -> {
            // The privacy screen opens only when isFastClick returns false, so taps it flags are
            // dropped.
            if(!AppUtils.isFastClick()){
                startActivity(new Intent(requireContext(), PrivacyActivity.class));
            }
        });
        //客服
        ll_kefu.setOnClickListener(view -> {
            // Asks for confirmation before dialing; confirming closes the dialog and hands the
            // number to the system dialer through ACTION_DIAL, which only fills in the number.
            CommonDialog dialog = new CommonDialog(getContext(), "确定拨打技术服务热线获取帮助吗？", "确定", "取消", 1);
            dialog.setOnClickListener(new CommonDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    dialog.cancel();
                    Intent thirdPart = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                    startActivity(thirdPart);
                }

                @Override
                public void doCancel() {
                    dialog.cancel();
                }
            });
            dialog.show();
        });
        //认证状态
        tv_auth.setOnClickListener(v -> {
            // Routing by status: "1" opens SetActivity type 2, "0" or "3" opens the real-name
            // form, and "2" opens SetActivity type 3; "99" or any other value does nothing.
            if ("1".equals(doctorInfo.getAuthStatus())) {
                //审核中
                Intent intent = new Intent();
                intent.putExtra("type", 2);
                intent.setClass(getContext(), SetActivity.class);
                startActivity(intent);

            } else if ("0".equals(doctorInfo.getAuthStatus()) || "3".equals(doctorInfo.getAuthStatus())) {
                //0 未认证，3 未通过
                Intent intent = new Intent(getContext(), RealNameAuthAty.class);
                startActivity(intent);

            } else if ("2".equals(FormatUtils.checkEmpty(doctorInfo.getAuthStatus()))) {
                //已实名
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.setClass(getContext(), SetActivity.class);
                startActivity(intent);
            }
        });
        //跳名片
        iv_qrCode.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("type", 9);
            intent.setClass(getContext(), SetActivity.class);
            startActivity(intent);
        });
        // The avatar only responds once the status is "2", and then opens the same type 3 screen
        // as the badge.
        riv_header.setOnClickListener(v -> {
            if ("2".equals(doctorInfo.getAuthStatus())) {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                intent.setClass(getContext(), SetActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取认证信息
     */
    private void getDoctorInfo() {
        ((BaseStatusAty) getHoldingActivity()).showLoadingDialog();
        // The holding activity must be a BaseStatusAty, because the loading dialog is shown and
        // closed through it. The envelope for the docCheckInfo URI is encrypted whole with enData
        // and posted to the base URL, with the stored token as Authorization.
        ComJsonBean bjp = ComJsonBean.getInstance().setUri(DConstants.docCheckInfo);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bjp.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            // Reply codes: 1 carries an encrypted "object" that is decrypted into
                            // doctorInfo before Success is posted, 401 sends the user to log in
                            // again, and 0 toasts the server's message. Any other code does
                            // nothing.
                            if (code == 1) {
                                JsonObject jsonObj = EncryptUtils.deObject(root, "object");
                                doctorInfo = GsonUtils.JsonObjectToBean(jsonObj, DoctorInfo.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(root, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or decrypt failure leaves an empty DoctorInfo but sends no
                            // message, so the screen keeps its previous values.
                            doctorInfo = new DoctorInfo();
                        }
                    }

                    // OkGo calls onFinish after the request completes, whether or not it
                    // succeeded, so the loading dialog opened above is closed either way.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getHoldingActivity()).closeLoadingDialog();
                    }
                });
    }

    /**
     * Fetches today's consultation, prescription and evaluation counts with the same encrypted
     * request pattern and writes them straight into the three counters from the callback; unlike
     * the profile request, it shows no loading dialog.
     */
    private void workload() {
        ComJsonBean bjp = ComJsonBean.getInstance().setUri(DConstants.workload);
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bjp.toString())).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (code == 1) {
                                JsonObject jsonObj = EncryptUtils.deObject(root, "object");
                                // All three counts are read as strings and shown unchanged; the
                                // prescription counter takes the personClinicRxCount key.
                                String inqCount = GsonUtils.getKeyValue(jsonObj, "inqCount").getAsString();
                                String evaluateCount = GsonUtils.getKeyValue(jsonObj, "evaluateCount").getAsString();
                                String rxCount = GsonUtils.getKeyValue(jsonObj, "personClinicRxCount").getAsString();
                                tv_jz.setText(inqCount);
                                tv_cf.setText(rxCount);
                                tv_pj.setText(evaluateCount);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else if (code == 0) {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(root, "message").getAsString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            doctorInfo = new DoctorInfo();
                        }
                    }
                });
    }

}
