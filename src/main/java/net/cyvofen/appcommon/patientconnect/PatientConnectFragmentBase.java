package net.cyvofen.appcommon.patientconnect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.base.base.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.PinyinComparator;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.bean.PatientBean;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.PinYinUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The doctor's patient list that the patient screens build on: a title bar, a search box (each edit
 * reloads), the list in pinyin order, a letter side bar and the empty view. Subclasses set up the
 * list's adapter (over mList) and show each load through dataRefresh and changeEmpty.
 */
public abstract class PatientConnectFragmentBase extends BaseFragment {
    protected Toolbar tl_head;
    protected EditText et_search;
    protected RecyclerView mRecyclerView;
    protected ImageView iv_no_data;
    protected View llCheck;
    /** The loaded patients, sorted by the first letter of their names; replaced on each load. */
    protected List<PatientBean> mList = new ArrayList<>();

    /** Shows the loaded patients. */
    protected abstract void dataRefresh(List<PatientBean> list);

    /** Shows the empty view when nothing is listed. */
    protected abstract void changeEmpty();

    @Override
    public int bindLayout() {
        return R.layout.patient_connect_fragment;
    }

    @Override
    public void initView(View view) {
        tl_head = $(view, R.id.tl_head);
        et_search = $(view, R.id.et_search);
        mRecyclerView = $(view, R.id.recyclerView);
        iv_no_data = $(view, R.id.iv_no_data);
        llCheck = $(view, R.id.llCheck);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(s.toString().trim());
            }
        });
        afterInitView();
    }

    /** Runs at the end of initView, once the views are found. */
    public void afterInitView() {
        llCheck.setVisibility(View.GONE);
    }

    /** Loads the patients whose name or phone holds the key ("" for all). */
    protected void getData(String key) {
        JsonObject body = new JsonObject();
        body.addProperty("searchKey", key);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctor/findMemberAddressList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject root = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(root, "code").getAsInt();
                            if (code == 1) {
                                JsonArray array = EncryptUtils.deArray(root, "object");
                                List<PatientBean> list = GsonUtils.JsonArrayToListBean(array, PatientBean.class);
                                for (PatientBean b : list) {
                                    b.setLetters(PinYinUtils.INSTANCE.getPinYinFirstUpperLetter(b.getName()));
                                }
                                Collections.sort(list, new PinyinComparator());
                                // A new list: the adapters copy it into the one they were given.
                                mList = list;
                                dataRefresh(mList);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                                return;
                            } else {
                                ToastUtils.showShortToastSafe("获取数据失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortToastSafe("获取数据失败");
                        }
                        changeEmpty();
                    }
                });
    }
}
