/*
 * Shows a list of professional majors and returns the tapped one to the hosting activity. setRose
 * picks one of four dictionary types, and doBusiness fetches it through getDict. getDict posts an
 * encrypted request with OkGo. On code 1 it parses the decrypted array into zyList and sends a
 * message to the handler, which puts the list into the adapter. Tapping a row serializes that
 * DictBean to JSON, sets it as RESULT_OK data and finishes the activity.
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
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.adapter.ZyAdapter;
import com.health.exk.personal.bean.DictBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ZhuanYeFragment extends BaseFragment {
    private ListView listView;
    /**
     * Values 1 to 4 map to the doctor, pharmacist, nurse and technician dictionaries; any other
     * value, including the default 0, sends no request, so the list stays empty.
     */
    private int rose;
    private static final int Success = 1;
    private ZyAdapter adapter;

    private List<DictBean> zyList;

    /**
     * Created without an explicit Looper, so messages are handled on the thread that built the
     * fragment. The only message, Success, copies zyList into the adapter there.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                adapter.setData(zyList);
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
        // The request is asynchronous; the adapter built below is in place before the handler
        // runs, provided doBusiness runs on the handler's thread.
        if (rose == 1) {
            getDict("DOCTORMAJOR");
        } else if (rose == 2) {
            getDict("PHARMACISTMAJOR");
        } else if (rose == 3) {
            getDict("NURSEMAJOR");
        } else if (rose == 4) {
            getDict("TECHNICIANMAJOR");
        }
        adapter = new ZyAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Callers read the choice back from the "zy" extra as JSON and parse it into a
                // DictBean.
                intent.putExtra("zy", GsonUtils.toJsonString(adapter.getItem(position)));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

    }

    private void getDict(String dictType) {
        JsonObject body = new JsonObject();
        body.addProperty("dictType", dictType);
        // dictType is wrapped with the endpoint path into ComJsonBean. The whole string is
        // encrypted and posted to the base URL, with the saved token as the Authorization header.
        ComJsonBean jsonBean = ComJsonBean.getInstance().setUri("/doctorapi/online/rx/clinic/findDictByType").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(jsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                            // The "object" field is replaced by its decrypted array before the
                            // code is read.
                            jsonObject.add("object", EncryptUtils.deArray(jsonObject, "object"));
                            int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                            if (code == 1) {
                                JsonArray jsonArray = GsonUtils.getKeyValue(jsonObject, "object").getAsJsonArray();
                                zyList = GsonUtils.JsonArrayToListBean(jsonArray, DictBean.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Must be called before doBusiness, because the dictionary type is chosen only there.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }
}
