/*
 * Shows one consultation's details: the patient line is built from intent extras, while the
 * description and attached image URLs are fetched by serviceId. getMainSuit posts an encrypted
 * request, decrypts "object" into mainSuit and signals the handler, which refills fileUrls and
 * feeds the grid adapter. Tapping a grid cell opens the picture viewer route with every URL and
 * the tapped position.
 */
package com.health.exk.home.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.commonlibrary.widget.GridViewForScroll;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter;
import com.health.exk.home.bean.MainSuit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ConsultInfoActivity extends BaseStatusAty {
    /**
     * The only message code the handler handles; it is sent once mainSuit has been parsed.
     */
    private final int Success = 1;
    private ImageView iv_back;
    private TextView tv_title, tv_patient, tv_bqms;
    private GridViewForScroll gv_pic;
    private MainSuit mainSuit;
    private GridViewAdapter adapter;
    /**
     * Shared between the handler, which fills it, and the grid click listener, which reads it to
     * build the viewer list.
     */
    private List<String> fileUrls = new ArrayList<>();
    private long serviceId;
    private int gender, age;
    private String name;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // Cleared before refilling so that a repeated load does not duplicate images.
                    fileUrls.clear();

                    if (mainSuit != null) {
                        tv_bqms.setText(FormatUtils.checkEmpty(mainSuit.getDiseaseDescription()));

                        if (mainSuit.getFileUrls() != null) {
                            // getFileUrls holds a JSON array as text. Each element is stored as
                            // its JSON text form, which is produced by concatenating it with an
                            // empty string.
                            JsonArray jsonArray = GsonUtils.getRootJsonArray(mainSuit.getFileUrls());
                            for (int i = 0; i < jsonArray.size(); i++) {
                                fileUrls.add(jsonArray.get(i) + "");
                            }
                        }
                    }

                    // Called even when mainSuit is null, so the grid then shows no images.
                    adapter.setData(fileUrls);
                    break;
            }
            return true;
        }
    });


    @Override
    protected int bindLayout() {
        return R.layout.home_activity_consult_info;
    }

    @Override
    protected void initView() {
        iv_back = $(R.id.iv_back);
        tv_title = $(R.id.tv_title);
        tv_patient = $(R.id.tv_patient);
        tv_bqms = $(R.id.tv_bqms);
        gv_pic = $(R.id.gv_pic);
        iv_back.setOnClickListener((v) -> {
            finish();
        });
        tv_title.setText("详情");
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            // Any missing extra falls back to 0 or null; serviceId 0 is still sent to the server.
            serviceId = getIntent().getExtras().getLong("serviceId", 0);
            gender = getIntent().getExtras().getInt("gender", 0);
            age = getIntent().getExtras().getInt("age", 0);
            name = getIntent().getExtras().getString("name");
        }

        // Produces, for example, name|<gender text>|30岁, with the gender text taken from
        // AppUtils.getGender.
        tv_patient.setText(name + "|" + AppUtils.getGender(gender) + "|" + age + "岁");

        adapter = new GridViewAdapter(this);
        gv_pic.setAdapter(adapter);

        getMainSuit(serviceId);

        // Every stored URL is passed through AppUtils.loadUrl before it is handed to the viewer,
        // so the viewer can page across all images starting at the tapped one.
        gv_pic.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < fileUrls.size(); i++) {
                list.add(AppUtils.loadUrl(fileUrls.get(i)));
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urls", list);
            bundle.putInt("position", position);
            ARouterUtils.navigation("/nim/PicViewerActivity", bundle);
        });
    }

    private void getMainSuit(long serviceId) {
        showLoadingDialog();

        JsonObject object = new JsonObject();
        object.addProperty("serviceId", serviceId);

        ComJsonBean bean = ComJsonBean.getInstance().setBody(object).setUri("/doctorapi/xk/inq/findMainsuit");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            LogUtils.printJson("--->", response.body(), "mainSuit");
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Read before the code check, so a response without "message" throws
                            // into the catch and nothing is shown.
                            String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();

                            if (code == 1) {
                                // "object" is decrypted only on success and then mapped to
                                // MainSuit.
                                JsonObject object_ = EncryptUtils.deObject(jsonObject, "object");
                                mainSuit = GsonUtils.JsonObjectToBean(object_, MainSuit.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the dialog opened at the start of getMainSuit on both success and
                        // failure.
                        closeLoadingDialog();
                    }
                });
    }

    @Override
    public boolean darkTheme() {
        return true;
    }

    @Override
    public boolean isSetStatusBar() {
        return true;
    }

    @Override
    public boolean fitSystem() {
        return false;
    }
}
