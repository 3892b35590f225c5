/*
 * Loads one remote clinic application, picked by the "id" intent extra, and shows it as a
 * read-only form with an image grid of case pictures. doBusiness reads the id, creates and
 * attaches the grid adapter, and then calls getInfo. getInfo posts the encrypted id with the
 * stored token. Its callback parses the reply into the remoteClinic field and sends Success or
 * Fail to handler, which writes every view. remoteClinic and picUrls are shared between the
 * callback and the handler, and the handler reads them only after a Success message.
 */
package com.health.exk.personal.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.NetConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.GridViewAdapter;
import com.health.exk.personal.bean.RemoteClinic;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RemoteClinicInfoActivity extends BaseStatusAty {
    /**
     * Values for Message.what, used only between getInfo's callback and handler.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    
    private ImageView iv_back;
    private TextView tv_title;

    private TextView tv_memberName;
    private TextView tv_gender;
    private TextView tv_birthday;
    private TextView tv_phone;
    private TextView tv_height;
    private TextView tv_weight;
    private TextView tv_remoteHospitalName;
    private TextView tv_remoteDepartmentName;
    private TextView tv_remoteDateTime;
    private TextView tv_remoteDoctorName;
    private TextView tv_assessmentcontent;
    private TextView tv_description;
    private GridViewForScroll gv_pic;
    private TextView tv_applyDoctorName;
    private TextView tv_applyTime;
    private TextView tv_cost;
    private TextView tv_remote_doctor;
    private TextView tv_suggestion;
    
    /**
     * Set in the network callback just before Success is sent; it stays null until then, so only
     * the Success branch may read it.
     */
    private RemoteClinic remoteClinic;


    /**
     * Sends {"id": id} encrypted by EncryptUtils.enData. A code of 1 decrypts the "object" field
     * into remoteClinic and sends Success. A code of 401 opens the login screen. Any other code,
     * or any exception while parsing (for example a missing "code" key), sends Fail. Only
     * onSuccess is overridden, so a request that never gets a successful response sends neither
     * message.
     */
    private void getInfo(Long id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        OkGo.<String>post(NetConstants.findRemoteClinic)
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonObject.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->", response.body(), "RemoteClinicInfo");

                            JsonObject rootJsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJsonObject, "code").getAsInt();
                            if (code == 1) {
                                //result = 浅层加密解密
                                JsonObject resultObject = EncryptUtils.deObject(rootJsonObject, "object");
                                remoteClinic = GsonUtils.JsonObjectToBean(resultObject, RemoteClinic.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401){
                                // No handler message is sent on this path, so the form keeps its
                                // layout defaults and no toast appears.
                                ARouterUtils.navigation("/login/LoginActivity");
                            }else {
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
     * Built without an explicit Looper, so it runs on the thread that creates the activity; this
     * lets the callback's results touch views. Returning true marks each message as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case Success: {
                    tv_memberName.setText(FormatUtils.checkEmpty(remoteClinic.getMemberName()));
                    tv_gender.setText(AppUtils.getGender(remoteClinic.getGender()));
                    tv_birthday.setText(FormatUtils.checkEmpty(remoteClinic.getBirth()));
                    tv_phone.setText(FormatUtils.checkEmpty(remoteClinic.getTelephone(), "暂无"));
                    // "0" is the fallback given to checkEmpty, and the unit is always appended;
                    // weight below follows the same pattern with "kg".
                    tv_height.setText(FormatUtils.checkEmpty(remoteClinic.getHeight(), "0") + "cm");
                    tv_weight.setText(FormatUtils.checkEmpty(remoteClinic.getWeight(), "0") + "kg");
                    tv_remoteHospitalName.setText(FormatUtils.checkEmpty(remoteClinic.getRemoteHospitalName()));
                    tv_remoteDepartmentName.setText(FormatUtils.checkEmpty(remoteClinic.getRemoteDepartmentName()));
                    // Built by plain concatenation without checkEmpty. A date D with start 09:00
                    // and end 10:00 gives "D 09:00-10:00", and any null part appears as the text
                    // null.
                    tv_remoteDateTime.setText(remoteClinic.getRemoteDate()+" " + remoteClinic.getRemoteStartTime() + "-" + remoteClinic.getRemoteEndTime());
                    tv_remoteDoctorName.setText(FormatUtils.checkEmpty(remoteClinic.getRemoteDoctorName()));
                    tv_assessmentcontent.setText(FormatUtils.checkEmpty(remoteClinic.getAssessmentcontent()));
                    tv_description.setText(FormatUtils.checkEmpty(remoteClinic.getDescription()));

                    //添加图片
                    if(remoteClinic.getCaseImages() != null && remoteClinic.getCaseImages().contains("[")){
                        String caseImages = remoteClinic.getCaseImages().replace("\"[", "[").replace("]\"","]");
                        JsonArray jsonArray = GsonUtils.getRootJsonArray(caseImages);
                        // Cleared before refilling, so a second Success does not append duplicate
                        // URLs.
                        picUrls.clear();
                        for(int i = 0; i<jsonArray.size(); i++){
                            // Concatenating a JsonElement uses its toString, so a JSON string
                            // element keeps its surrounding double quotes in the stored URL.
                            picUrls.add(jsonArray.get(i)+"");
                        }
                    }
                    // Runs even when nothing was parsed, passing the current list, which may be
                    // empty.
                    adapter.setData(picUrls);

                    tv_applyDoctorName.setText(FormatUtils.checkEmpty(remoteClinic.getApplyDoctorName()));
                    tv_applyTime.setText(FormatUtils.checkEmpty(remoteClinic.getApplyTime()));
                    tv_cost.setText(FormatUtils.money_CN(remoteClinic.getCost()));
                    // Shows the same remote doctor name as tv_remoteDoctorName, in a second place
                    // in the layout.
                    tv_remote_doctor.setText(FormatUtils.checkEmpty(remoteClinic.getRemoteDoctorName()));
                    tv_suggestion.setText(FormatUtils.checkEmpty(remoteClinic.getSuggestion()));
                    break;
                }
                case Fail:
                    ToastUtils.showShortToastSafe("查询失败");
                    break;
            }
            return true;
        }
    });
    
    /**
     * Created in doBusiness before getInfo is called, so it is already set when the Success branch
     * uses it.
     */
    private GridViewAdapter adapter;
    private List<String> picUrls = new ArrayList<>();
    
    @Override
    protected int bindLayout() {
        return R.layout.personal_activity_remote_clinic_info;
    }
    
    /**
     * Stays 0 when the intent has no extras, and that 0 is still sent as the id.
     */
    private long id_2;

    @Override
    protected void initView() {
        iv_back = $(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());

        tv_title = $(R.id.tv_title);
        tv_title.setText("远程门诊申请单");

        tv_memberName = $(R.id.tv_memberName);
        tv_gender = $(R.id.tv_gender);
        tv_birthday = $(R.id.tv_birthday);
        tv_phone = $(R.id.tv_phone);
        tv_height = $(R.id.tv_height);
        tv_weight = $(R.id.tv_weight);
        tv_remoteHospitalName = $(R.id.tv_remoteHospitalName);
        tv_remoteDepartmentName = $(R.id.tv_remoteDepartmentName);
        tv_remoteDateTime = $(R.id.tv_remoteDateTime);
        tv_remoteDoctorName = $(R.id.tv_remoteDoctorName);
        tv_assessmentcontent = $(R.id.tv_assessmentcontent);
        tv_description = $(R.id.tv_description);
        gv_pic = $(R.id.gv_pic);
        tv_applyDoctorName = $(R.id.tv_applyDoctorName);
        tv_applyTime = $(R.id.tv_applyTime);
        tv_cost = $(R.id.tv_cost);
        tv_remote_doctor = $(R.id.tv_remote_doctor);
        tv_suggestion = $(R.id.tv_suggestion);
    }

    @Override
    protected void doBusiness(Bundle bundle) {
        if (getIntent().getExtras() != null) {
            // getLongExtra also falls back to 0 when extras exist but hold no "id" key.
            id_2 = getIntent().getLongExtra("id", 0);
        }
        
        //加载附件图片
        adapter = new GridViewAdapter(this);
        // The adapter is attached before the request starts, so the grid exists before any images
        // arrive.
        gv_pic.setAdapter(adapter);
        
        getInfo(id_2);
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }
}
