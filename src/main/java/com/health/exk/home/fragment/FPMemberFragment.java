/*
 * Loads the team members of a contract and shows them in a list. The caller sets contractId and
 * liveType through the setters before doBusiness runs. A liveType of 2 fetches the contract detail
 * with an encrypted request and reads roomMemberList from the decrypted object. Any other value
 * queries the chat-room member endpoint with an unencrypted body. Both paths store the result in
 * memberList and send Success, so the handler passes it to the adapter. A loading dialog stays up
 * for the duration of each request.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.base.BaseStatusAty;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.FPMemberAdapter;
import com.health.exk.home.bean.TeamMember;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class FPMemberFragment extends BaseFragment {

    /**
     * The only message handled; it pushes memberList into the adapter.
     */
    private static final int Success = 1;

    private long contractId;
    private int liveType;
    private List<TeamMember> memberList;

    private ListView listView;
    private FPMemberAdapter adapter;

    /**
     * Created on the fragment's thread, so the adapter is updated there rather than inside the
     * network callbacks.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case Success:
                    adapter.setData(memberList);
                    break;
            }
            return true;
        }
    });

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_lb_tit;
    }


    @Override
    public void initView(View view) {
        listView = (ListView) $(view, R.id.list);
    }

    @Override
    public void doBusiness(Context mContext) {
        adapter = new FPMemberAdapter(getActivity());
        listView.setAdapter(adapter);

        // Any value other than 2 goes to queryMember, including the default 0 when setLiveType was
        // never called.
        if (liveType == 2) {
            getData(contractId);
        } else {
            queryMember();
        }
    }

    /**
     * The host activity must be a BaseStatusAty. Its loading dialog is shown first and closed in
     * onFinish after success or error.
     */
    private void getData(long id) {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("contractId", id);
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/fdsContract/findDetailByid");
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(EncryptUtils.enData(comJsonBean.toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                            if (code == 1) {
                                // Only the object field is decrypted, and only after code 1 is
                                // confirmed.
                                JsonObject json = EncryptUtils.deObject(obj, "object");

                                // Without roomMemberList no message is sent and the list keeps its
                                // previous contents. Codes other than 1 and 401 produce no message
                                // or toast.
                                if (json.has("roomMemberList")) {
                                    JsonArray jsonArray = GsonUtils.getJsonArray(json, "roomMemberList");
                                    memberList = GsonUtils.JsonArrayToListBean(jsonArray, TeamMember.class);
                                    handler.sendEmptyMessage(Success);
                                }
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; onFinish still closes the dialog.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });
    }

    private void queryMember() {
        ((BaseStatusAty) getActivity()).showLoadingDialog();
        JsonObject body = new JsonObject();
        body.addProperty("contractId", contractId);
        body.addProperty("liveType", liveType);
        // Both setBody calls pass the same object. Unlike getData, this body is posted without
        // EncryptUtils.enData.
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(body).setUri("/doctorapi/xk/doctorChatRoom/findRoomMemberList").setBody(body);
        OkGo.<String>post(DConstants.getBaseUrl())
                .headers("Authorization", PrefUtils.getInstance().getToken())
                .upJson(comJsonBean.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JsonObject obj = GsonUtils.getRootJsonObject(response.body());
                            int code = GsonUtils.getKeyValue(obj, "code").getAsInt();
                            if (code == 1) {
                                // Here the object field is itself the member array, converted
                                // directly with GsonUtils.toList.
                                memberList = GsonUtils.toList(obj, "object", TeamMember.class);
                                handler.sendEmptyMessage(Success);
                            } else if (code == 401) {
                                AppUtils.reLogin();
                            } else {
                                // Other codes show the server's message field as a toast.
                                String msg = GsonUtils.getKeyValue(obj, "message").getAsString();
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        ((BaseStatusAty) getActivity()).closeLoadingDialog();
                    }
                });

    }

    /**
     * Both setters take effect only if they are called before doBusiness. Later calls do not
     * trigger a reload.
     */
    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }
}
