/*
 * Shows one member's diagnosis records in a list, with an empty-state panel when there are none.
 * Each onResume posts an encrypted request carrying the member id passed to newInstance. The
 * response callback decrypts and parses the record into diagnosisRecord, then signals the Handler.
 * The Handler pushes that record into the adapter and switches between the list and the "no
 * records" view. onDestroy clears pending Handler messages so a late response cannot touch views
 * after the fragment is gone.
 */
package com.health.exk.pfriend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.pfriend.R;
import com.health.exk.pfriend.adapter.PatientFilesAdapter;
import com.health.exk.pfriend.bean.PatientFilesBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PatientFilesFragment extends BaseFragment {
    /**
     * Message codes the response callback sends to the Handler: Success after diagnosisRecord is
     * set, Fail after any parsing error.
     */
    private static final int Success = 1;
    private static final int Fail = 2;
    private PatientFilesAdapter patientFilesAdapter;
    private RecyclerView recyclerView;
    private TextView description_text_view;
    private RelativeLayout no_data_layout;

    /**
     * Built with the looper of the thread that constructs the fragment, so view updates run there
     * rather than in the network callback. After either message, it re-checks the adapter's item
     * count.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    // diagnosisRecord is always assigned in onSuccess before Success is sent, so
                    // the adapter receives the freshly parsed record.
                    patientFilesAdapter.setData(diagnosisRecord);
                    break;
                case Fail:
                    Toast.makeText(getContext(), "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for both Success and Fail, so after a failed load the panel reflects whatever
            // the adapter already holds; zero items shows the "no records" text.
            if (patientFilesAdapter.getItemCount() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                no_data_layout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                no_data_layout.setVisibility(View.VISIBLE);
                description_text_view.setText("暂无诊疗记录");
            }
            return true;
        }
    });
    private static final String ARG_PARAM1 = "type";
    private Long mParam;

    public PatientFilesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param Parameter 1.
     * @return A new instance of fragment PatientFilesFragment.
     */
    public static PatientFilesFragment newInstance(Long param) {
        PatientFilesFragment fragment = new PatientFilesFragment();
        Bundle args = new Bundle();
        // putLong takes a primitive long, so a null param is auto-unboxed and throws
        // NullPointerException here.
        args.putLong(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getLong returns 0 if the key is missing; mParam stays null only when no arguments
            // Bundle was set.
            mParam = getArguments().getLong(ARG_PARAM1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.pf_diagnosis_fragment;
    }

    @Override
    public void initView(View view) {
        no_data_layout = (RelativeLayout) $(view, R.id.no_data_layout);
        recyclerView = (RecyclerView) $(view, R.id.recycler_view);
        description_text_view = (TextView) $(view, R.id.description_text_view);
        // A RecyclerView without a layout manager lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        patientFilesAdapter = new PatientFilesAdapter(getContext());
        recyclerView.setAdapter(patientFilesAdapter);
    }

    private PatientFilesBean diagnosisRecord;

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning to this screen reloads the records from the
        // server.
        getData(mParam);
    }
    private long memberId;

    @Override
    public void doBusiness(Context mContext) {

    }

    private void getData(Long id) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("memberId", id);
        // The payload wraps the body together with the endpoint path; the request itself always
        // goes to the single base URL.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(jsonObject).setUri("/doctorapi/xk/fdsContract/findKbafMemberDiagnoseRecordsDto");
        PostRequest<String> request = OkGo.post(DConstants.getBaseUrl());
        // The JSON payload is encrypted before upload, and the saved token is sent as the
        // Authorization header.
        request.headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject rootObject = GsonUtils.getRootJsonObject(response.body());
                            JsonElement jsonElement = GsonUtils.getKeyValue(rootObject, "code");
                            int code = jsonElement.getAsInt();
                            switch (code) {
                                case 1:
                                    // If the response lacks "object", no message is sent, and the
                                    // list and empty panel keep their previous state.
                                    if (rootObject.has("object")) {
                                        // The "object" field arrives encrypted and is decrypted
                                        // into a JsonObject before Gson maps it to the bean.
                                        JsonObject object = EncryptUtils.deObject(rootObject, "object");
                                        diagnosisRecord = (PatientFilesBean) GsonUtils.JsonObjectToBean(object, PatientFilesBean.class);
                                        handler.sendEmptyMessage(Success);
                                    }
                                    break;
                                case 401:
                                    // Code 401 hands control to the shared re-login flow instead
                                    // of showing an error.
                                    AppUtils.reLogin();
                                    break;
                                default:
                                    // Any other code shows the server's "message" text; a missing
                                    // message field throws and falls into the catch below.
                                    ToastUtils.showShortToastSafe(GsonUtils.getKeyValue(rootObject, "message").getAsString());
                                    break;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            handler.sendEmptyMessage(Fail);
                        }

                    }
                });
    }
    @Override
    public void onDestroy() {
        // Dropping queued Success/Fail messages prevents handleMessage from touching destroyed
        // views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
