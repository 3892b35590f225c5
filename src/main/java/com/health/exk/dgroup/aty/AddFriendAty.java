/*
 * Searches the server for doctors to add as friends and shows the results in a vertical list.
 * Typing more than five non-blank characters, or pressing enter or the search key, calls getData,
 * which posts an encrypted request and, on a code of 1, decrypts the result array into mList. The
 * success path does not fill the list itself; it sends refreshSuccess to handlerForRefresh, which
 * gives mList to the adapter and then swaps between the list and the empty-data image.
 */
package com.health.exk.dgroup.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.adapter.DoctorContactRcyAdapter;
import com.health.exk.dgroup.bean.DoctorBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/***
 * 添加医生好友
 */
public class AddFriendAty extends BaseStatusAty {
    /**
     * Created in doBusiness rather than initView; every request starts from a listener installed
     * there after the adapter exists, so the handler always finds it set.
     */
    private DoctorContactRcyAdapter adapter;
    private RecyclerView mRecyclerView;
    private ImageView iv_back;
    private ImageView iv_no_data;
    private TextView tv_title;
    private EditText et_search;
    /**
     * Message codes read by handlerForRefresh; within this class getData sends only
     * refreshSuccess.
     */
    private static final int refreshSuccess = 1;
    private static final int loadMorSuccess = 2;
    private static final int Fail = 3;

    @Override
    protected int bindLayout() {
        return R.layout.dg_aty_search_doctor;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> finish());
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("添加好友");
        et_search = findViewById(R.id.et_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        iv_no_data = findViewById(R.id.iv_no_data);
        // The layout manager must be set before the adapter, which doBusiness attaches after
        // initView has run.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doBusiness(Bundle savedInstanceState) {
        adapter = new DoctorContactRcyAdapter(this);
        mRecyclerView.setAdapter(adapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed length must exceed five, so a request starts at the sixth non-blank
                // character and repeats on every further edit; shorter input leaves the last
                // results on screen.
                if (et_search.getText().toString().trim().length() > 5) {
                    getData();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 0 and 3 are the values of EditorInfo.IME_NULL and IME_ACTION_SEARCH; a null
                // event makes this return false, so the default editor handling runs and no
                // request is sent.
                if ((actionId == 0 || actionId == 3) && event != null) {
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Replaced as a whole, never appended to, by each code-1 response; the handler reads it only
     * after the message arrives.
     */
    private List<DoctorBean> mList = new ArrayList<>();

    private void getData() {
        JsonObject jsonObject = new JsonObject();
        // The key is left out for blank input, so a search-key press on an empty box sends only
        // type 0.
        if(!"".equals(et_search.getText().toString().trim())){
            jsonObject.addProperty("key", et_search.getText().toString().trim());
        }
        jsonObject.addProperty("type",0);
        // The body and path are wrapped in the shared request envelope, which is serialised,
        // encrypted, and posted to the base URL with the stored token as the Authorization header.
        ComJsonBean comJsonBean = ComJsonBean.getInstance()
                .setBody(jsonObject)
                .setUri("/doctorapi/xk/doctor/friend/getDoctorById");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            // Code 1 carries an encrypted array under "object" that must be
                            // decrypted before it can be mapped to DoctorBean; 401 sends the user
                            // to log in again; any other code shows the server message.
                            if (code == 1) {
                                JsonArray objectJsonArray = EncryptUtils.
                                        deArray(jsonObject, "object");
                                mList = GsonUtils.
                                        JsonArrayToListBean(objectJsonArray, DoctorBean.class);
                                handlerForRefresh.sendEmptyMessage(refreshSuccess);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(jsonObject, "message").getAsString());
                            }
                        } catch (Exception e) {
                            // Parse or decrypt failures are only printed, so the previous results
                            // stay on screen and no message is sent.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Built while the activity is constructed on the main thread, so its callback runs on the main
     * looper, where views may be changed.
     */
    private Handler handlerForRefresh = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case refreshSuccess:
                    adapter.setData(mList);
                    break;
                case loadMorSuccess:
                    adapter.addData(mList);
                    break;
                case Fail:
                    Toast.makeText(AddFriendAty.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Checked after every message, so the empty image appears whenever the adapter ends up
            // with no rows, for example when a search returns an empty array.
            if (adapter.getItemCount() == 0) {
                iv_no_data.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            return true;
        }
    });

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
