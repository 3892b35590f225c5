/*
 * Lets the user pick a job title from a list the server supplies and returns it to the calling
 * activity. setRose has to be called before doBusiness runs, because getJobTit reads rose for both
 * the request body and the URI path; if it is never set, it stays 0. The reply array is parsed
 * into jobTit and delivered to the adapter through the handler. Tapping a row sends that item back
 * as JSON with RESULT_OK and closes the activity.
 */
package com.health.exk.personal.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.JobTitAdapter;
import com.health.exk.personal.bean.JobTit;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

/**
 * @explain 个人-职称
 */


public class JobTitFragment extends BaseFragment {
    private static final int Success = 1;
    private List<JobTit> jobTit;
    private ListView listView;
    private JobTitAdapter adapter;
    /**
     * Value sent as the body's type field and also appended to the query URI path.
     */
    private int rose;
    /**
     * Success is the only handled code; it pushes jobTit into the adapter.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    adapter.setData(jobTit);
            }
            return true;
        }
    });


    @Override
    public int bindLayout() {
        return R.layout.personal_fragment_job_tit;
    }

    @Override
    public void initView(View view) {
        listView = (ListView) $(view, R.id.list);
    }

    @Override
    public void doBusiness(Context mContext) {
        // The request is sent before the adapter is created. Because the handler's Success case
        // uses adapter, the reply must be handled after this method has assigned it.
        getJobTit();
        adapter = new JobTitAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The picked item is serialized to JSON under the jobTit extra and returned with
                // RESULT_OK before the activity closes.
                intent.putExtra("jobTit", GsonUtils.toJsonString(adapter.getItem(position)));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
    }

    private void getJobTit() {
        JsonObject object = new JsonObject();
        object.addProperty("type", rose);
        ComJsonBean bean = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/doctor/diction/queryTitleByDocType/" + rose)
                .setBody(object);
        PostRequest request = (PostRequest) OkGo.post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken());
        request.upJson(EncryptUtils.enData(bean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        try {
                            JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                            if (code == 1) {
                                // The object field is decoded through EncryptUtils as an array,
                                // and each element becomes a JobTit.
                                JsonElement jsonElement = EncryptUtils.deArray(obj, "object");
                                JsonArray jsonArray = jsonElement.getAsJsonArray();
                                jobTit = GsonUtils.JsonArrayToListBean(jsonArray, JobTit.class);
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

    public void setRose(int rose) {
        this.rose = rose;
    }
}
