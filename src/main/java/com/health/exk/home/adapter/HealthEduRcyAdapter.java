/*
 * Lists health education articles and routes taps by the mode string set with setType: in "fp"
 * mode a row tap goes to the CheckSendInfo callback and the send button posts the article as a
 * contract message; in "im" mode the send button posts it as a chat message; in any other mode,
 * including none, the row opens the article detail and the button opens patient selection. Both
 * network sends wrap one encrypted JSON message in a request to the base URL with the stored token
 * and close the hosting Activity on success. serviceId, contractId and liveType go into the
 * messages, so they must be set before a send.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.EventPostType;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.JsonObjectBuilder;
import com.health.exk.home.R;
import com.health.exk.home.aty.HealthEduInfoActivity;
import com.health.exk.home.aty.SelectPatientsActivity;
import com.health.exk.home.bean.HealthEduBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthEduRcyAdapter extends RecyclerView.Adapter<HealthEduRcyAdapter.ViewHolder> {

    private Context context;
    private List<HealthEduBean> data = new ArrayList();
    private String type;
    private long serviceId;
    private long contractId;
    private int liveType;
    private long doctorId;
    private long memberId;
    /**
     * Consulted only in "fp" mode on a row tap; while unset, that tap does nothing.
     */
    private CheckSendInfo checkSendInfo = null;

    public HealthEduRcyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so addData, setData and clear
     * also change the caller's list, and the caller's changes show here.
     */
    public HealthEduRcyAdapter(Context context, List<HealthEduBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public HealthEduRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_health_education_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthEduRcyAdapter.ViewHolder holder, final int position) {
        holder.tv_tit.setText(data.get(position).getTitle());
        holder.tv_con.setText(FormatUtils.checkEmpty(data.get(position).getSynopsis()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // equals is called on the literal, so a null type never throws and falls through
                // to the detail-page branch.
                if ("fp".equals(type)) {
                    //发送健教
                    if (checkSendInfo != null) {
                        checkSendInfo.checkInfo(position);
                    }
                } else {
                    Intent intent = new Intent();
                    // The detail page gets the article id plus serviceId, which stays 0 unless
                    // setServiceId was called.
                    intent.putExtra("id", data.get(position).getId());
                    intent.putExtra("serviceId", serviceId);
                    intent.setClass(context, HealthEduInfoActivity.class);
                    context.startActivity(intent);
                }
            }
        });

        holder.btn_send.setOnClickListener(v -> {
            // Returns early whenever AppUtils.isFastClick reports true, dropping repeated taps as
            // that helper judges them.
            if (AppUtils.isFastClick()) {
                return;
            }
            if ("im".equals(type)) {
                sendMsg(data.get(position));
            } else if ("fp".equals(type)) {
                sendMsgFP(data.get(position));
            } else {
                Intent intent = new Intent();
                intent.putExtra("articleId", data.get(position).getId());
                intent.putExtra("content", data.get(position).getTitle());
                intent.setClass(context, SelectPatientsActivity.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<HealthEduBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<HealthEduBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tit;
        private final TextView tv_con;
        private Button btn_send;

        public ViewHolder(View view) {
            super(view);
            tv_tit = view.findViewById(R.id.tv_tit);
            tv_con = view.findViewById(R.id.tv_con);
            btn_send = view.findViewById(R.id.btn_send);
        }
    }

    private void sendMsg(HealthEduBean bean) {
        JsonObject msgJsonObject = new JsonObject();
        msgJsonObject.addProperty("msgType", 9);//健教类型
        msgJsonObject.addProperty("opsId", bean.getId());//健教ID
        // direction is always sent as 1, and serviceId is 0 unless setServiceId ran first.
        msgJsonObject.addProperty("direction", 1);
        msgJsonObject.addProperty("serviceId", serviceId);

        JsonObjectBuilder builder = new JsonObjectBuilder();
        // The message is serialized to a string and wrapped as the single element of an array
        // under "vo", the same body shape both send methods use.
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(msgJsonObject))));
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setUri("/doctorapi/xk/doctor/chat/doctorSendMsg")
                .setParams(builder.get());

        PostRequest postRequest = OkGo.post(DConstants.getBaseUrl());
        PostRequest headers = (PostRequest) postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
        // The whole request object is encrypted with EncryptUtils.enData and posted as the JSON
        // body, with the stored token in the Authorization header.
        PostRequest postRequest1 = (PostRequest) headers.upJson(EncryptUtils.enData(comJsonBean.toString()));
        postRequest1.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    // code 1 means sent, 401 triggers re-login, and any other code shows the
                    // server's message; any exception while reading the body is caught and
                    // printed, with nothing shown to the user.
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    // Success closes the screen by casting context to Activity, so the adapter
                    // must be created with an Activity context, or the ClassCastException is
                    // swallowed by the catch.
                    if (code == 1) {
                        ((Activity) context).finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void sendMsgFP(HealthEduBean data) {
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("msgType", 4);// 4:健教消息
        // The contract send uses contractId and liveType, both 0 unless their setters ran, and
        // puts the article id in msg.
        messageJson.addProperty("contractId", contractId);
        messageJson.addProperty("msg", data.getId());
        messageJson.addProperty("liveType", liveType);

        // Logs the unencrypted message JSON under the tag "--->".
        Log.i("--->", new Gson().toJson(messageJson));
        JsonObjectBuilder builder = new JsonObjectBuilder();
        builder.append("vo", GsonUtils.ListToJsonArray(Arrays.asList(GsonUtils.toJsonString(messageJson))));
        final ComJsonBean paramJson = ComJsonBean.getInstance()
                .setUri("/doctorapi/xk/fdsContract/sendMessage")
                .setParams(builder.get());

        PostRequest postRequest = OkGo.post(DConstants.getBaseUrl());
        PostRequest headers = (PostRequest) postRequest.headers("Authorization", PrefUtils.getInstance().getToken());
        PostRequest postRequest1 = (PostRequest) headers.upJson(EncryptUtils.enData(paramJson.toString()));
        postRequest1.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    // On success the screen finishes first and then healthEduSent is posted on the
                    // default EventBus so other listeners can react; the chat send posts no such
                    // event.
                    if (code == 1) {
                        ((Activity) context).finish();
                        EventBus.getDefault().post(EventPostType.healthEduSent);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else {
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setCheckSendInfo(CheckSendInfo info) {
        checkSendInfo = info;
    }

    /**
     * Receives the tapped row's adapter position in "fp" mode; the implementer must look up the
     * article itself, for example from the list it passed to the adapter.
     */
    public interface CheckSendInfo {
        public void checkInfo(int position);
    }

}
