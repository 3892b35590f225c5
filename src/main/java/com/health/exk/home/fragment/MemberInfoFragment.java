/*
 * Shows a consultation member's profile in read-only text views and editable fields, filled from
 * two authorized, encrypted POST requests. doBusiness first reads the profession and insurance
 * dictionaries from preferences, then fetches the nationality dictionary. When that request
 * finishes, whether it succeeded or not, the member record is requested. Both callbacks store
 * their parsed results in fields and post a message to the handler, which adds names to lists or
 * writes the views. The member ID, and optionally the consult ID, must be set through the setters
 * before doBusiness runs.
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
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MemberInfoFragment extends BaseFragment {

    /**
     * Read-only labels for identity data; the card type label shows a fixed text rather than a
     * value from the member record.
     */
    private TextView tv_name, tv_sex, tv_birthday, tv_cardType, tv_idCard;
    private EditText et_yblx, et_ybkh, et_zhiye, et_gzdw, et_weight, et_height, et_address;
    private EditText et_guoji, et_minzu;
    private EditText et_phone;
    /**
     * Parsed from a JSON string stored in preferences; each entry pairs a code (getValue) with a
     * display name (getName).
     */
    private ArrayList<DictionaryObject> professionList;//职业
    private ArrayList<DictionaryObject> yibaoList;//医保

    /**
     * Decides whether the member request is sent at all: onFinish only calls getMemberBaseInfo
     * when this is greater than zero.
     */
    private Long memberId;
    private Long consultId;
    /**
     * Written by the member request callback and read by the handler's MemberInfoSuccess branch,
     * which does nothing when it is still null.
     */
    private RemoteConsMemberInfo remoteConsMemberInfo;

    /**
     * Filled by the nationality callback; the handler matches the member's folk code against
     * getDictType here.
     */
    private List<DictBean> nationalityList;

    /**
     * Message codes for the handler; 1, 5 and 6 are only used as distinct what values.
     */
    private final static int MemberInfoSuccess = 1;

    private final static int getNationalitySuccess = 5;
    private final static int getNationalityFail = 6;

    /**
     * Created without an explicit Looper, so messages run on the looper of the thread that
     * constructs the fragment; network callbacks hand results over through sendEmptyMessage
     * instead of changing views themselves.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case getNationalitySuccess:
                    // Appends to the name and type lists without clearing them, so a second
                    // success message would add every entry again.
                    if (nationalityList != null && nationalityList.size() > 0) {
                        for (DictBean dict : nationalityList) {
                            nationalityName.add(dict.getDictName());
                            nationalityDictType.add(dict.getDictType());
                        }
                    }
                    break;
                case getNationalityFail:
                    Toast.makeText(getActivity(), "获取民族失败", Toast.LENGTH_SHORT).show();
                    break;
                case MemberInfoSuccess:
                    // Runs after the nationality request has finished, so nationalityList is
                    // already set when that request succeeded.
                    if (remoteConsMemberInfo != null) {
                        tv_name.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getMemberName()));
                        tv_sex.setText(FormatUtils.checkEmpty(AppUtils.getGender(remoteConsMemberInfo.getGender())));
                        tv_birthday.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getBirth()));
                        tv_cardType.setText(FormatUtils.checkEmpty("身份证号", "无"));
                        tv_idCard.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getIdcard()));
                        et_ybkh.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceNumber()));
                        et_phone.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getPhoneNumber()));
                        et_gzdw.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWorkUnit(), "无"));
                        et_weight.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getWeight()));
                        et_height.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHeight()));
                        et_address.setText(FormatUtils.checkEmpty(remoteConsMemberInfo.getHomeAddress(), "无"));
                        // There is no break here, so if several entries share the insurance code,
                        // the last match sets the field; if none match, the field keeps its layout
                        // text.
                        for (DictionaryObject dictionaryObject : yibaoList) {
                            if (dictionaryObject.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getInsuranceType()))) {
                                et_yblx.setText(FormatUtils.checkEmpty(dictionaryObject.getName()));
                            }
                        }
                        // Same matching as the insurance loop; a matched profession with an empty
                        // name shows the fallback text passed to checkEmpty.
                        for (DictionaryObject dictionaryObject : professionList) {
                            if (dictionaryObject.getValue().equals(FormatUtils.checkEmpty(remoteConsMemberInfo.getProfessionType()))) {
                                et_zhiye.setText(FormatUtils.checkEmpty(dictionaryObject.getName(), "无"));
                            }
                        }

                        // Stops at the first dictionary type equal to the member's folk code and
                        // keeps that code as the view's tag, so the code stays available next to
                        // the shown name.
                        if (nationalityList != null && nationalityList.size() > 0) {
                            for (DictBean dict : nationalityList) {
                                if (dict.getDictType().equals(remoteConsMemberInfo.getFolk())) {
                                    et_minzu.setText(FormatUtils.checkEmpty(dict.getDictName()));
                                    et_minzu.setTag(dict.getDictType());
                                    break;
                                }
                            }
                        }

                        // Maps nation codes to guoji by position, for example "2" shows guoji[1];
                        // null or any other code leaves the field unchanged.
                        if (remoteConsMemberInfo.getNation() != null) {
                            switch (remoteConsMemberInfo.getNation()) {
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
            }
            // Returning true marks every message as handled, including unknown what values.
            return true;

        }
    });

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_member_info;
    }

    @Override
    public void initView(View view) {
        // $ is the base class's view lookup; the casts assume each id refers to a widget of that
        // type in home_fragment_member_info.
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
        // The dictionaries are read before any request starts, so they are ready when
        // MemberInfoSuccess matches codes against them.
        professionList = getDictionaryObjects("profession");
        yibaoList = getDictionaryObjects("yibao");
        getNationality();
    }

    /**
     * Sends dictType KBA_NATIONALITY to the dictionary endpoint; the path and body are wrapped in
     * a ComJsonBean, encrypted with enData and posted to the base URL with the stored token as the
     * Authorization header.
     */
    private void getNationality() {

        JsonObject obj = new JsonObject();
        obj.addProperty("dictType", "KBA_NATIONALITY");
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDictByType").setBody(obj);

        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    LogUtils.printJson("-->", response.body(), "findNationality");
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    // Code 1 means success: the "object" array is decrypted with deArray before it
                    // is mapped to DictBean entries. Code 401 triggers a new login, and any other
                    // code or a parse exception posts the failure message.
                    if (code == 1) {
                        JsonArray objArray = EncryptUtils.deArray(obj, "object");
                        nationalityList = GsonUtils.JsonArrayToListBean(objArray, DictBean.class);
                        handler.sendEmptyMessage(getNationalitySuccess);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        handler.sendEmptyMessage(getNationalityFail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(getNationalityFail);
                }
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and error responses, so the member request is not
                // blocked by a failed nationality lookup; in that case the ethnicity field just
                // stays empty.
                super.onFinish();
                //民族请求结束后再获取就诊人信息
                if (memberId > 0)
                    getMemberBaseInfo();
            }
        });
    }

    /**
     * Zero or null IDs are left out of the body, so the server sees only the keys that were
     * actually set.
     */
    private void getMemberBaseInfo() {
        JsonObjectBuilder objectBuilder = new JsonObjectBuilder();
        if (memberId != null && memberId != 0) {
            objectBuilder.append("memberId", memberId);
        }
        if (consultId != null && consultId != 0) {
            objectBuilder.append("consultId", consultId);
        }
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(objectBuilder.get()).setUri("/doctorapi/xk/doctorRemoteConsult/findMemberBaseInfo");
        PostRequest request = OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                    if (code == 1) {
                        // The encrypted "object" value is replaced in place with its decrypted
                        // form, so toBean can read it under the same key.
                        obj.add("object", EncryptUtils.deObject(obj, "object"));
                        remoteConsMemberInfo = GsonUtils.toBean(obj, "object", RemoteConsMemberInfo.class);
                        handler.sendEmptyMessage(MemberInfoSuccess);
                    } else if (code == 0) {
                        String message = GsonUtils.getKeyValue(obj, "message").getAsString();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must be called before the fragment's business logic starts, because onFinish reads memberId
     * when the first request completes.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setConsultId(Long consultId) {
        this.consultId = consultId;
    }

    /**
     * Both lists only receive entries from the getNationalitySuccess branch and stay in matching
     * order, one name per dictionary type.
     */
    private List<String> nationalityName = new ArrayList<>();//民族名称
    private List<String> nationalityDictType = new ArrayList<>();//民族类型

    /**
     * Reads the JSON string stored under the given preference key and turns it into a
     * DictionaryObject list with Gson; the TypeToken keeps the generic element type that a plain
     * class literal would lose.
     */
    private ArrayList<DictionaryObject> getDictionaryObjects(String key) {
        Type listType = new TypeToken<ArrayList<DictionaryObject>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(PreferencesUtils.getPreferenceString(key), listType);
    }

    /**
     * Display names indexed by nation code minus one, as used by the nation switch in the handler.
     */
    private String[] guoji = {"中国", "其他", "不详"};//国籍
    private String[] guojikey = new String[]{"1", "2", "3"};

}
