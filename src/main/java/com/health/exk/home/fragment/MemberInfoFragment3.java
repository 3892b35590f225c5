/*
 * Shows a clinic patient's details from a Clinic object supplied through setClinic before
 * doBusiness runs. Plain fields are filled straight away from the object. A dictionary request
 * then fetches ethnic, payment-type and ID-type lists, and the handler resolves the clinic's codes
 * to display names once they arrive. The certificate-type field shows a default text until a
 * matching ID-type entry replaces it.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Clinic;
import com.health.exk.home.bean.DictBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：用户信息
 */
public class MemberInfoFragment3 extends BaseFragment {

    /**
     * Most fields are read-only text views; only the two address fields are editable.
     */
    private TextView tv_name,tv_sex,tv_birthday,tv_cardType,tv_idCard,tv_yblx,tv_ybkh,tv_phone,tv_jiguan,tv_minzu;
    private EditText et_hjdz,et_address;
    private TextView tv_ynjzk,tv_jmjkk;

    /**
     * Supplied by setClinic; when it is null, neither doBusiness nor the handler fills any field.
     */
    private Clinic clinic;

    /**
     * Codes sent from the dictionary callback to the handler.
     */
    private static final int getDictSuccess = 1,getDictFail=2;
    /**
     * Bound to the looper of the creating thread, so dictionary results are applied to the views
     * there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case getDictSuccess:
                    //基本信息
                    if (clinic!=null){
                        //民族
                        if (dictBeanList!=null&&dictBeanList.size()>0){
                            for (DictBean bean:dictBeanList) {
                                if (bean.getDictType().equals(clinic.getEthnictype())){
                                    tv_minzu.setText(FormatUtils.checkEmpty(bean.getDictName()));
                                    break;
                                }
                            }
                        }

                        //支付类型
                        if (payTypeList!=null&&payTypeList.size()>0){
                            for (DictBean bean:payTypeList) {
                                if (bean.getDictValue().equals(clinic.getPaytype())){
                                    tv_yblx.setText(FormatUtils.checkEmpty(bean.getDictName()));
                                    break;
                                }
                            }
                        }

                        //证件类型
                        if (idcardTypeList!=null&&idcardTypeList.size()>0){
                            for (DictBean bean:idcardTypeList) {
                                if (bean.getDictValue().equals(clinic.getIdcardtype())){
                                    tv_cardType.setText(FormatUtils.checkEmpty(bean.getDictName()));
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case getDictFail:
                    Toast.makeText(getActivity(),"获取字典失败",Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_member_info_3;
    }

    @Override
    public void initView(View view) {
        tv_name = (TextView) $(view, R.id.tv_name);
        tv_sex = (TextView) $(view, R.id.tv_sex);
        tv_birthday = (TextView) $(view, R.id.tv_birthday);
        tv_cardType = (TextView) $(view, R.id.tv_cardType);
        tv_idCard = (TextView) $(view, R.id.tv_idCard);
        tv_yblx = (TextView) $(view, R.id.tv_yblx);
        tv_ybkh = (TextView) $(view, R.id.tv_ybkh);
        tv_phone = (TextView) $(view, R.id.tv_phone);
        tv_jiguan = (TextView) $(view, R.id.tv_jiguan);
        tv_minzu = (TextView) $(view, R.id.tv_minzu);
        et_hjdz = (EditText) $(view, R.id.et_hjdz);
        tv_ynjzk = (TextView) $(view, R.id.tv_ynjzk);
        tv_jmjkk = (TextView) $(view, R.id.tv_jmjkk);
        et_address = (EditText) $(view, R.id.et_address);
    }

    @Override
    public void doBusiness(Context mContext) {

        // The request is asynchronous, so the synchronous fill below runs first and the handler
        // later overwrites the dictionary-based fields.
        getDict();

        if (clinic!=null){
            tv_name.setText(FormatUtils.checkEmpty(clinic.getMemberName()));
            tv_sex.setText(FormatUtils.checkEmpty(AppUtils.getGender(clinic.getGender())));
            tv_birthday.setText(FormatUtils.checkEmpty(clinic.getBirth()));
            // A default that the ID-type dictionary lookup can replace.
            tv_cardType.setText(FormatUtils.checkEmpty("居民身份证","无"));
            tv_idCard.setText(FormatUtils.checkEmpty(clinic.getIdcard()));
            tv_ybkh.setText(FormatUtils.checkEmpty(clinic.getInsurancenumber()));
            tv_phone.setText(FormatUtils.checkEmpty(clinic.getTelephone()));

            et_hjdz.setText(FormatUtils.checkEmpty(clinic.getHometown(),"无"));
            et_address.setText(FormatUtils.checkEmpty(clinic.getCurrentAddress(),"无"));

            tv_jiguan.setText(FormatUtils.checkEmpty(clinic.getNativePlace(),"无"));

            tv_jmjkk.setText(FormatUtils.checkEmpty(clinic.getErhcCrdNo()));
            tv_ynjzk.setText(FormatUtils.checkEmpty(clinic.getHospitalVisitCard()));
        }
    }

    /**
     * 获取字典信息
     */
    private void getDict(){
        // Only the URI is set; the findDict endpoint is called without a body.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDict");

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("-->",response.body(),"clinicDict");
                            JsonObject rootJson = GsonUtils.getRootJsonObject(response.body());
                            // Decryption runs before the code check, so a decryption error falls
                            // into the catch block and shows the failure toast.
                            JsonObject object = EncryptUtils.deObject(rootJson,"object");
                            rootJson.add("object",object);

                            int code = GsonUtils.getKeyValue(rootJson,"code").getAsInt();
                            if (code == 1){
                                // One response holds all three lists under separate keys, each
                                // mapped to DictBean items.
                                JsonObject jsonObject = GsonUtils.getKeyValue(rootJson,"object").getAsJsonObject();
                                //民族信息
                                JsonArray jsonArray = GsonUtils.getJsonArray(jsonObject,"nationalityList");
                                dictBeanList = GsonUtils.JsonArrayToListBean(jsonArray,DictBean.class);

                                //支付类型
                                JsonArray jsonArray2 = GsonUtils.getJsonArray(jsonObject,"paytypeList");
                                payTypeList = GsonUtils.JsonArrayToListBean(jsonArray2,DictBean.class);

                                //证件
                                JsonArray jsonArray3 = GsonUtils.getJsonArray(jsonObject,"idcardtypeList");
                                idcardTypeList = GsonUtils.JsonArrayToListBean(jsonArray3,DictBean.class);

                                // Sent only after all three lists have been assigned, so the
                                // handler always sees a consistent set.
                                handler.sendEmptyMessage(getDictSuccess);
                            }else if (code == 401){
                                AppUtils.reLogin();
                            }else {
                                handler.sendEmptyMessage(getDictFail);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            handler.sendEmptyMessage(getDictFail);
                        }
                    }
                });
    }

    /**
     * Must be called before doBusiness, since both the immediate fill and the handler read this
     * object.
     */
    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    /**
     * Start empty so that the handler's size checks skip matching until the response replaces
     * them.
     */
    private List<DictBean> dictBeanList = new ArrayList<>();//民族
    private List<DictBean> payTypeList = new ArrayList<>();//支付类型
    private List<DictBean> idcardTypeList = new ArrayList<>();//证件

}
