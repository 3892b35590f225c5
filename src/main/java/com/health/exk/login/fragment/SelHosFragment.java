/*
 * Shows one pick list of hospitals, a hospital's departments, job titles or platform channels,
 * chosen by the mode string passed to the factory. onCreate reads the mode and hospital ID from
 * the arguments. initView builds a vertical RecyclerView with SelRcyAdapter. doBusiness sets the
 * title, search-box visibility and adapter type, then starts the matching request. Each request
 * callback stores its parsed SelBean list in the shared hospitals field and sends Success to the
 * handler, which passes that list to the adapter. setRole and setPos must be called before
 * doBusiness, because getHospital and getJobTit read them.
 */
package com.health.exk.login.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.login.R;
import com.health.exk.login.adapter.SelRcyAdapter;
import com.health.exk.login.bean.SelBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家健康选择医院，科室，职称
 */
public class SelHosFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Message code sent to handler once hospitals holds a fresh list.
     */
    private static final int Success = 1;
    private ImageView iv_back;
    private TextView tv_title;
    private EditText et_search;
    private RecyclerView recyclerView;
    private SelRcyAdapter adapter;
    /**
     * Shared result list, overwritten by whichever request callback finishes last and then pushed
     * to the adapter by handler.
     */
    private List<SelBean> hospitals;
    /**
     * Hospital ID, used only in department mode to build the department request path.
     */
    private Long hospitalid;
    private String mParam1;
    /**
     * When 1, getHospital adds hospitalType 1 to the search request; it is set through setRole and
     * is otherwise 0.
     */
    private int role;

    /**
     * Factory for modes that need no hospital ID; onCreate then reads ARG_PARAM2 as Bundle's
     * default 0L.
     */
    public static SelHosFragment newInstance(String param1) {
        SelHosFragment fragment = new SelHosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for department mode; param2 must not be null, since putLong unboxes it.
     */
    public static SelHosFragment newInstance(String param1, Long param2) {
        SelHosFragment fragment = new SelHosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putLong(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //hos  选择医院
            //ks   选择科室
            mParam1 = getArguments().getString(ARG_PARAM1);
            hospitalid = getArguments().getLong(ARG_PARAM2);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.login_fragment_sel_hos;
    }

    @Override
    public void initView(View view) {
        iv_back = (ImageView) $(view, R.id.iv_back);
        tv_title = (TextView) $(view, R.id.tv_title);
        et_search = (EditText) $(view, R.id.et_search);
        recyclerView = (RecyclerView) $(view, R.id.recyclerView);

        // Pushes the title bar below the status bar and paints the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight($(view, R.id.ll_title));
        BarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelRcyAdapter(getContext());
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void doBusiness(Context mContext) {
        // Mode dispatch: "hos" gives adapter type 0 with the search box, "ks" gives type 1, "qd"
        // gives type 3, and any other value, including null, gives job titles with type 2. Only
        // hospital mode shows the search box.
        if ("hos".equals(mParam1)) {
            tv_title.setText("选择医院");
            et_search.setVisibility(View.VISIBLE);
            adapter.setType(0);
            getHospital();
        } else if ("ks".equals(mParam1)) {
            tv_title.setText("选择科室");
            et_search.setVisibility(View.GONE);
            adapter.setType(1);
            getDept(hospitalid);
        } else if ("qd".equals(mParam1)) {
            tv_title.setText("平台渠道");
            et_search.setVisibility(View.GONE);
            adapter.setType(3);
            getQD();
        } else {
            tv_title.setText("选择职称");
            et_search.setVisibility(View.GONE);
            adapter.setType(2);
            getJobTit();
        }

        iv_back.setOnClickListener(v -> getActivity().finish());

        // Every edit re-runs the hospital search with the current trimmed text, so clearing the
        // box reloads the unfiltered first page.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getHospital();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == Success) {
                adapter.setData(hospitals);
            }
            return true;
        }
    });

    //根据搜索匹配医院
    private void getHospital() {
        // Always asks for page 1 with up to 50 hospitals; no further pages are requested.
        JsonObject object = new JsonObject();
        object.addProperty("pageNo", 1);
        object.addProperty("pageSize", 50);
        if (role == 1) {
            object.addProperty("hospitalType", 1);
        }
        // searchKey is sent only for non-blank input. For example, "  " trims to empty, so no key
        // is sent and the unfiltered list comes back.
        if (!"".equals(et_search.getText().toString().trim())) {
            object.addProperty("searchKey", et_search.getText().toString().trim());
        }
        // The endpoint path travels inside the encrypted ComJsonBean; every POST in this class
        // goes to the same base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/doctor/findHospitalList");
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject body = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(body, "code").getAsInt();
                            // Code 1 is success and 401 forces a new login. Any other code, or a
                            // parse exception, leaves the list and adapter unchanged.
                            if (code == 1) {
                                JsonObject obj = EncryptUtils.deObject(body, "object");
                                if (obj.has("records")) {
                                    JsonArray records = GsonUtils.getKeyValue(obj, "records").getAsJsonArray();
                                    hospitals = GsonUtils.JsonArrayToListBean(records, SelBean.class);
                                } else {
                                    // A response without records yields an empty list, so the
                                    // adapter is cleared rather than keeping old rows.
                                    hospitals = new ArrayList<>();
                                }
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //根据医院ID获取医院科室
    private void getDept(Long hospitalid) {
        // The hospital ID is appended to the path, and the decrypted object field is itself the
        // array of departments.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/findHospitalDeptById/" + hospitalid);
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject body = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(body, "code").getAsInt();
                            if (code == 1) {
                                JsonArray records = EncryptUtils.deArray(body, "object");
                                hospitals = GsonUtils.JsonArrayToListBean(records, SelBean.class);
                                handler.sendEmptyMessage(Success);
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
     * Doctor-type index as a string, set through setPos; it must parse as an integer.
     */
    private String position = "0";

    public void setPos(String position) {
        this.position = position;
    }

    //获取选择职称
    private void getJobTit() {
        // The request uses the index plus one. For example, position "0" queries
        // /queryTitleByDocType/1 and "2" queries /3. A non-numeric value throws
        // NumberFormatException before any request is sent.
        String inde = String.valueOf(Integer.valueOf(position) + 1);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/diction/queryTitleByDocType/" + inde);
        OkGo.<String>post(DConstants.getBaseUrl())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject body = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(body, "code").getAsInt();
                            if (code == 1) {
                                JsonArray records = EncryptUtils.deArray(body, "object");
                                hospitals = GsonUtils.JsonArrayToListBean(records, SelBean.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    //平台渠道
    private void getQD() {
        // Channels come from a plain GET of a config URL whose root is a JSON array. There is no
        // code field or decryption, and a parse failure is only logged.
        OkGo.<String>get(DConstants.XK_HEALTH_CONFIG).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonArray records = GsonUtils.getRootJsonArray(response.body());
                    hospitals = GsonUtils.JsonArrayToListBean(records, SelBean.class);
                    handler.sendEmptyMessage(Success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setRole(int role) {
        this.role = role;
    }
}
