/*
 * Shows a referred patient's profile in a form whose option fields are filled by matching stored
 * codes against lookup lists. In doBusiness the profession and insurance option lists are read as
 * JSON from preferences, and then the KBA_NATIONALITY dictionary is requested. When that request
 * ends, the member record is requested by pid, adding transferId when it is set. Both network
 * callbacks store their results in fields and send a message code to the handler, which updates
 * the views. The dictionary is therefore in place before the member record arrives, and setPid
 * must be called before doBusiness runs.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.DictionaryObject;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.PreferencesUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.DictBean;
import com.health.exk.home.bean.RemoteConsMemberInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用户信息 （转诊）
 */
public class MemberInfoFragment2 extends BaseFragment{

    private TextView tv_name,tv_sex,tv_birthday,tv_cardType,tv_idCard;
    private EditText et_yblx,et_ybkh,et_phone,et_zhiye,et_gzdw,et_weight,et_height,et_address,et_guoji,et_minzu;

    /**
     * Written by the member-info callback and read only in the MemberInfoSuccess branch of the
     * handler; it stays null until a response with code 1 has been parsed.
     */
    private RemoteConsMemberInfo remoteConsMemberInfo;
    /**
     * pid is compared with zero in the dictionary request's onFinish, so it must be set before
     * doBusiness; transferId is optional and is sent only when it is non-null and non-zero.
     */
    private Long transferId,pid;

    /**
     * Parsed from preferences in doBusiness; the handler matches each option's value against a
     * code on the member record to choose the text to show.
     */
    private ArrayList<DictionaryObject> professionList,yibaoList;
    /**
     * Message codes only need to be distinct from each other; the handler branches on them.
     */
    private static final int MemberInfoSuccess = 1,getNationalitySuccess=5,getNationalityFail = 6;
    /**
     * Handler(Callback) binds to the looper of the thread that creates the fragment, so the
     * network callbacks send codes here and the views are updated on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case MemberInfoSuccess:
                    if (remoteConsMemberInfo!=null){
                        tv_name.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getMemberName()));
                        tv_sex.setText(FormatUtils.checkEmpty(AppUtils.getGender(remoteConsMemberInfo.getGender())));
                        tv_birthday.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getBirth()));
                        tv_cardType.setText(FormatUtils.checkEmpty("身份证号","无"));
                        tv_idCard.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getIdcard()));
                        et_ybkh.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceNumber()));
                        et_phone.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getPhoneNumber()));
                        et_gzdw.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWorkUnit(),"无"));
                        et_weight.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWeight()));
                        et_height.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHeight()));
                        et_address.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHomeAddress(),"无"));

                        //医保类型
                        for (DictionaryObject option: yibaoList) {
                            if (option.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceType()))){
                                et_yblx.setText(FormatUtils.checkEmpty(option.getName()));
                            }
                        }

                        //职业类型
                        for (DictionaryObject option: professionList) {
                            if (option.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getProfessionType()))){
                                et_zhiye.setText(FormatUtils.checkEmpty(option.getName(),"无"));
                            }
                        }

                        //民族
                        if (nationalityList!=null&&nationalityList.size()>0){
                            for (DictBean option:nationalityList) {
                                if (option.getDictType().equals(remoteConsMemberInfo.getFolk())){
                                    et_minzu.setText(FormatUtils.checkEmpty(option.getDictName()));
                                    et_minzu.setTag(option.getDictType());
                                    break;
                                }
                            }
                        }

                        //国籍
                        if (remoteConsMemberInfo.getNation()!=null){
                            switch (remoteConsMemberInfo.getNation()){
                                case "1":
                                    et_guoji.setText(guoji[0]);
                                    break;
                                case "2":
                                    et_guoji.setText(guoji[1]);
                                    break;
                                case "3":
                                    et_guoji.setText(guoji[2]);
                                    break;
                            }
                        }
                    }
                    break;
                case getNationalitySuccess:
                    // Builds two parallel lists in which index i holds the name and the dictType
                    // of the same entry; the lists are appended to, not cleared.
                    if (nationalityList!=null&&nationalityList.size()>0){
                        for (DictBean bean:nationalityList) {
                            nationalityName.add(bean.getDictName());
                            nationalityDictType.add(bean.getDictType());
                        }
                    }
                    break;
                case getNationalityFail:
                    Toast.makeText(getActivity(),"获取民族失败",Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_member_info;
    }

    @Override
    public void initView(View view) {
        // Each lookup binds a view from the inflated layout; every field is needed before the
        // handler's success branch writes to it.
        tv_name = (TextView) $(view, R.id.tv_name);
        tv_sex = (TextView) $(view, R.id.tv_sex);
        tv_sex = (TextView) $(view, R.id.tv_sex);
        tv_birthday = (TextView) $(view, R.id.tv_birthday);
        tv_cardType = (TextView) $(view, R.id.tv_cardType);
        tv_idCard = (TextView) $(view, R.id.tv_idCard);
        et_yblx = (EditText) $(view, R.id.et_yblx);
        et_ybkh = (EditText) $(view, R.id.et_ybkh);
        et_phone = (EditText) $(view, R.id.et_phone);
        et_zhiye = (EditText) $(view, R.id.et_zhiye);
        et_gzdw = (EditText) $(view, R.id.et_gzdw);
        et_weight = (EditText) $(view, R.id.et_weight);
        et_height = (EditText) $(view, R.id.et_height);
        et_address = (EditText) $(view, R.id.et_address);
        et_guoji = (EditText) $(view, R.id.et_guoji);
        et_minzu = (EditText) $(view, R.id.et_minzu);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The preference keys "profession" and "yibao" must hold JSON arrays of DictionaryObject
        // for the later matching to find names.
        professionList = getDictionaryObjects("profession");
        yibaoList = getDictionaryObjects("yibao");

        //获取民族
        getNationality();
    }

    private List<DictBean> nationalityList;
    private List<String> nationalityName = new ArrayList<>();
    private List<String> nationalityDictType = new ArrayList<>();

    /**
     * Posts an encrypted request for the KBA_NATIONALITY dictionary. Code 1 stores the decrypted
     * list and signals success, 401 calls AppUtils.reLogin, and any other code or a thrown
     * exception signals failure.
     */
    private void getNationality(){

        JsonObject object = new JsonObject();
        object.addProperty("dictType", "KBA_NATIONALITY");
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDictByType").setBody(object);

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        try {
                            LogUtils.printJson("-->",response.body(),"findNationality");
                            final JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());

                            final int code = GsonUtils.getKeyValue(rootJson,"code").getAsInt();
                            if (code == 1){
                                // The "object" field arrives encrypted and is decrypted into an
                                // array before it is mapped to DictBean items.
                                JsonArray object = EncryptUtils.deArray(rootJson,"object");
                                nationalityList = GsonUtils.JsonArrayToListBean(object,DictBean.class);

                                handler.sendEmptyMessage(getNationalitySuccess);
                            }else if (code ==401){
                                AppUtils.reLogin();
                            }else {
                                handler.sendEmptyMessage(getNationalityFail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(getNationalityFail);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // onFinish runs after the request ends, whether it succeeded or failed, so
                        // the member info is still loaded when the dictionary is missing; a pid of
                        // zero or less skips it.
                        if (pid>0){
                            getMemberBaseInfo();
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void getMemberBaseInfo(){
        // The body always carries pid; for example, pid 12 with transferId 0 sends only pid, while
        // transferId 7 is sent as well.
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("pid",pid);
        if (transferId!=null&&transferId!=0){
            builder.append("transferId",transferId);
        }

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/transfer/findRemoteMemberByPid").setBody(builder.get());
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(rootJson,"code").getAsInt();

                            if (code == 1){
                                // The decrypted object replaces the encrypted "object" field so
                                // that GsonUtils.toBean can map it by key.
                                JsonObject object = EncryptUtils.deObject(rootJson,"object");
                                rootJson.add("object",object);

                                remoteConsMemberInfo = GsonUtils.toBean(rootJson,"object",RemoteConsMemberInfo.class);
                                handler.sendEmptyMessage(MemberInfoSuccess);
                            }else if (code==401){
                                AppUtils.reLogin();
                            }else if (code == 0){
                                String message = GsonUtils.getKeyValue(rootJson,"message").getAsString();
                                Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Must be called before doBusiness, because the value is read once the dictionary request
     * finishes.
     */
    public void setPid(Long pid) {
        this.pid = pid;
    }

    /**
     * Optional; a null or zero value leaves transferId out of the request.
     */
    public void setTransferId(Long transferId) {
        this.transferId = transferId;
    }

    /**
     * Labels are ordered to line up with guojikey, so the label at index i belongs to nation code
     * i+1.
     */
    private String[] guoji = {"中国","其他","不详"};
    private String[] guojikey = {"1","2","3"};

    /**
     * The TypeToken keeps the generic element type so that Gson builds DictionaryObject items; a
     * null preference string makes Gson return null.
     */
    private ArrayList<DictionaryObject> getDictionaryObjects(String key){
        Type type = new TypeToken<ArrayList<DictionaryObject>>(){}.getType();
        return (ArrayList<DictionaryObject>)new Gson().fromJson(PreferencesUtils.getPreferenceString(key), type);
    }

}
