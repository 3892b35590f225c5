/*
 * Shows notice messages in a RecyclerView, picking an icon and title from messageType and, for
 * some business types, parsing the JSON string businessParameters into
 * NoticeBean.BusinessParameters. Tapping a row routes through ARouterUtils to a screen chosen by
 * messageType and businessType, with a Bundle built from the bean or from the parsed parameters.
 * The delete icon only hands the notice id to the subclass's del. The list belongs to the adapter
 * and changes through addData, setData and clear, each of which calls notifyDataSetChanged.
 * checkChange, TipDialog and change form a chain: a server check on the service, then a dialog
 * that offers appeal or edit, and for edit a second request whose success opens the IM session and
 * finishes the host Activity.
 */
package com.health.exk.message.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.ComJsonBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.EncryptUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.InvokeUtils;
import com.health.commonlibrary.utils.LogUtils;
import com.health.commonlibrary.utils.StringUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.message.R;
import com.health.exk.message.bean.NoticeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Abstract so that each screen decides what deleting a notice means by implementing del.
 */
public abstract class NoticeMsgRcyAdapter extends RecyclerView.Adapter<NoticeMsgRcyAdapter.ViewHolder> {
    /**
     * The two-argument constructor replaces this with the caller's list, so addData, setData and
     * clear then change that list too; an immutable list would throw on them.
     */
    private List<NoticeBean> data = new ArrayList<>();
    private Context context;


    public NoticeMsgRcyAdapter(Context context) {
        this.context = context;
    }

    public NoticeMsgRcyAdapter(Context context, List<NoticeBean> mData) {
        this.context = context;
        this.data = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_notice_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The creation time is reformatted to a short month-day-hour-minute form before display.
        holder.tv_msg_time.setText(TimeUtils.convertDateStringToMMddhm(data.get(position).getCreateTime()));
        // Types 4 to 7 share the appointment icon and differ only in title. Any other type,
        // including 2, falls to the generic 医盟通知 (alliance notice) branch, which sets only the
        // icon and the title.
        if (data.get(position).getMessageType() == 1) {
            holder.riv_header.setImageResource(R.mipmap.ic_auth);
            holder.tv_msg_title.setText("认证通知");
            holder.tv_msg_content.setText(data.get(position).getBody());
            // 认证未通过时显示错误图标，内容附上未通过原因和备注
            if (data.get(position).getBusinessType() ==1){
                NoticeBean.BusinessParameters parameters = null;
                // An empty string or the literal text "null" skips parsing. A parse failure is
                // printed and swallowed, which leaves parameters null, so the plain body and
                // normal icon stay.
                if (!StringUtils.isEmpty(data.get(position).getBusinessParameters()) && !"null".equals(data.get(position).getBusinessParameters())) {
                    try {
                        parameters = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(data.get(position).getBusinessParameters()), NoticeBean.BusinessParameters.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only a parsed parameters object switches to the error icon. Missing values print
                // 无 through checkEmpty: body "X", reason null and remarks "r" give "X未通过原因：无;
                // 备注：r".
                if (parameters != null){
                    holder.riv_header.setImageResource(R.drawable.message_ic_error);
                    holder.tv_msg_content.setText(data.get(position).getBody() + "未通过原因：" + FormatUtils.checkEmpty(parameters.getNotPassingReasons(),"无") + "; 备注：" + FormatUtils.checkEmpty(parameters.getRemarks(), "无"));
                }
            }
        } else if (data.get(position).getMessageType() == 3) {
            holder.riv_header.setImageResource(R.mipmap.ic_prescription);
            holder.tv_msg_content.setText(data.get(position).getBody());
            // Business type 1 is titled prescription rejected and 2 review notice; any other value
            // is titled consultation prescription rejected.
            if (data.get(position).getBusinessType() == 1) {
                holder.tv_msg_title.setText("处方被驳回");
            } else if (data.get(position).getBusinessType() == 2) {
                holder.tv_msg_title.setText("复审通知");
            } else {
                holder.tv_msg_title.setText("问诊处方驳回");
            }
        } else if (data.get(position).getMessageType() == 4) {
            holder.riv_header.setImageResource(R.mipmap.ic_appointment);
            holder.tv_msg_title.setText("系统退诊提醒");
            holder.tv_msg_content.setText(data.get(position).getBody());
        } else if (data.get(position).getMessageType() == 5) {
            holder.riv_header.setImageResource(R.mipmap.ic_appointment);
            holder.tv_msg_title.setText("转诊提醒");
            holder.tv_msg_content.setText(data.get(position).getBody());
        } else if (data.get(position).getMessageType() == 6) {
            holder.riv_header.setImageResource(R.mipmap.ic_appointment);
            holder.tv_msg_title.setText("门诊提醒");
            holder.tv_msg_content.setText(data.get(position).getBody());
        } else if (data.get(position).getMessageType() == 7) {
            holder.riv_header.setImageResource(R.mipmap.ic_appointment);
            holder.tv_msg_title.setText("会诊提醒");
            holder.tv_msg_content.setText(data.get(position).getBody());
        } else {
            holder.riv_header.setImageResource(R.mipmap.ic_appointment);
            holder.tv_msg_title.setText("医盟通知");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and it indexes the
                // adapter's current list at tap time.
                NoticeBean bean = data.get(position);
                if (bean.getMessageType() == 3) {
                    if (bean.getBusinessType() == 1){ //处方被驳回
                        NoticeBean.BusinessParameters parameters = null;
                        if (!StringUtils.isEmpty(bean.getBusinessParameters()) && !"null".equals(bean.getBusinessParameters())) {
                            try {
                                parameters = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(bean.getBusinessParameters()), NoticeBean.BusinessParameters.class);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Without parseable parameters the tap does nothing, because rxId,
                        // clinicId and auditId all come from them.
                        if (parameters == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("rxId", parameters.getRxId());
                        bundle.putLong("clinicId", parameters.getClinicId());
                        bundle.putLong("auditId", parameters.getAuditId());
                        // isV2 true is passed along with the three ids to the prescription detail
                        // screen.
                        bundle.putBoolean("isV2", true);
                        ARouterUtils.navigation("/home/PrescriptionInfoActivity", bundle);
                    } else if (bean.getBusinessType() == 2){//复审通知

                        NoticeBean.BusinessParameters parameters = null;
                        if (!StringUtils.isEmpty(bean.getBusinessParameters()) && !"null".equals(bean.getBusinessParameters())) {
                            try {
                                parameters = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(bean.getBusinessParameters()), NoticeBean.BusinessParameters.class);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (parameters == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Here the rx id is sent under the key orderId, while the type-1 branch
                        // sends it as rxId.
                        bundle.putLong("orderId", parameters.getRxId());
                        bundle.putLong("clinicId", parameters.getClinicId());
                        bundle.putLong("auditId", parameters.getAuditId());
                        // The three source flags tell the e-prescribing screen that it was opened
                        // from a message, not from a check or a record list.
                        bundle.putBoolean("isFromPrescriptionCheck", false);
                        bundle.putBoolean("isFromPrescriptionRecord", false);
                        bundle.putBoolean("isFromPrescriptionMessage", true);
                        ARouterUtils.navigation("/home/EPrescribingActivity", bundle);
                    }else {
                        // 问诊处方驳回：进入问诊会话

                        Bundle bundle = new Bundle();
                        // Gson returns null for a null or empty string. In that case clinicid
                        // falls back to the notice's own id, as a string.
                        NoticeBean.BusinessParameters parameters = new Gson().fromJson(bean.getBusinessParameters(), NoticeBean.BusinessParameters.class);
                        bundle.putString("clinicid", Objects.nonNull(parameters) ? String.valueOf(parameters.getClinicId()) : String.valueOf(bean.getId()));
                        bundle.putString("memberName", bean.getMemberName());
                        bundle.putLong("serviceId", bean.getOpsId());
                        bundle.putLong("memberId", bean.getMemberId());
                        bundle.putInt("serviceType", bean.getServiceType());

                        bundle.putInt("gender", bean.getGender());
                        bundle.putInt("age", bean.getAge());
                        bundle.putInt("status", bean.getStatus());

                        ARouterUtils.navigation("/nim/ImActivity", bundle);
                    }
                } else if (bean.getMessageType() == 4) {
                    /*
                    系统退诊提醒：进入问诊会话
                   */

                    Bundle bundle = new Bundle();
                    // Uses the same parse-and-fallback rule for clinicid as the type-3 default
                    // branch, and passes the bean's own status.
                    NoticeBean.BusinessParameters parameters = new Gson().fromJson(bean.getBusinessParameters(), NoticeBean.BusinessParameters.class);
                    bundle.putString("clinicid", Objects.nonNull(parameters) ? String.valueOf(parameters.getClinicId()) : String.valueOf(bean.getId()));
                    bundle.putInt("serviceType", bean.getServiceType());
                    bundle.putLong("serviceId", bean.getOpsId());
                    bundle.putLong("memberId", bean.getMemberId());
                    bundle.putString("memberName", bean.getMemberName());
                    bundle.putInt("gender", bean.getGender());
                    bundle.putInt("age", bean.getAge());
                    bundle.putInt("status", bean.getStatus());

                    ARouterUtils.navigation("/nim/ImActivity", bundle);
                } else if (bean.getMessageType() == 5) {
                    /*
                    转诊提醒：进入转诊预览页面，传入 opsId
                   */
                    Bundle bundle = new Bundle();
                    // For referrals the opsId is the transfer id the preview screen opens.
                    bundle.putLong("transferId", bean.getOpsId());
                    ARouterUtils.navigation("/home/PreviewReferralActivity", bundle);
                } else if (bean.getMessageType() == 6) {

                    /*
                    门诊提醒：进入门诊开单预览页面，传入 opsId
                   */

                    Bundle bundle = new Bundle();
                    bundle.putLong("id", bean.getOpsId());
                    // Maps business types to a screen mode: 1, 5 or 7 give type 1; 2, 3 or 4 give
                    // type 3; any other value, such as 6 or 0, gives type 2.
                    if (bean.getBusinessType() == 1 || bean.getBusinessType() == 5 || bean.getBusinessType() == 7) {
                        bundle.putInt("type", 1);
                    } else if (bean.getBusinessType() == 2 || bean.getBusinessType() == 3 || bean.getBusinessType() == 4) {
                        bundle.putInt("type", 3);
                    } else {
                        bundle.putInt("type", 2);
                    }
                    ARouterUtils.navigation("/home/RemoteClinicApplyActivity", bundle);


                } else if (bean.getMessageType() == 7) {

                    /*
                    会诊提醒：进入会诊预览页面，传入 opsId
                   */

                    Bundle bundle = new Bundle();
                    bundle.putLong("consultId", bean.getOpsId());
                    // Business type 1 or 6 sends doctorSign 2, and every other value sends 1.
                    if (bean.getBusinessType() == 1 || bean.getBusinessType() == 6) {
                        bundle.putInt("doctorSign", 2);
                    } else {
                        bundle.putInt("doctorSign", 1);
                    }
                    ARouterUtils.navigation("/home/PreviewConsultationActivity", bundle);
                }
            }
        });
        // The adapter removes nothing itself; updating the list after a delete is up to the del
        // implementation.
        holder.iv_del.setOnClickListener(v -> del(data.get(position).getId()));
    }

    public abstract void del(long id);

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends to the current list, so it needs a mutable list; passing null would throw inside
     * addAll.
     */
    public void addData(List<NoticeBean> mData) {
        this.data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying. If mData is the same object as data, clear empties it first, so
     * nothing is re-added and the list ends up empty.
     */
    public void setData(List<NoticeBean> mData) {
        this.data.clear();
        this.data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear(){
        this.data.clear();
        notifyDataSetChanged();
    }


    /**
     * Holds the row's views so each bind avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_msg_title, tv_msg_content, tv_msg_time;
        private RoundedImageView riv_header;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_msg_content = itemView.findViewById(R.id.tv_msg_content);
            riv_header = itemView.findViewById(R.id.riv_header);
            iv_del = itemView.findViewById(R.id.iv_del);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
        }
    }

    /**
     * Builds the rejection dialog. The custom layout is set after show(), because AlertDialog
     * installs its own content when it is first shown and would replace anything set earlier.
     */
    private void TipDialog(Context context, String title, Long id, String content, NoticeBean noticeBean) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_version).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.msg_prescription_bh_dialog_layout, null);
        dialog.show();
        dialog.setContentView(inflate);
        TextView tvTitle = inflate.findViewById(R.id.tv_dialog_title);
        TextView tvContent = inflate.findViewById(R.id.tv_dialog_content);
        Button btnSs = inflate.findViewById(R.id.btn_shensu);//申诉
        Button btnXg = inflate.findViewById(R.id.btn_xiugai);
        // Lets long rejection text scroll inside the TextView instead of being clipped.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The appeal button opens the consultation screen in mode 10 for this service, with
        // iChangePrescription "0". It turns on the V2 prescription flag first and then finishes
        // the host, which therefore must be an Activity or the cast throws.
        btnSs.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 10);
            bundle.putLong("serviceId", id);
            bundle.putString("iChangePrescription", "0");
            InvokeUtils.INSTANCE.prescriptionIsV2(true);
            ARouterUtils.navigation("/home/ConsultationFragmentActivity", bundle);
            ((Activity) context).finish();

        });
        // The edit button only dismisses the dialog and sets the V2 flag; the server request and
        // navigation happen in change.
        btnXg.setOnClickListener(v -> {
            dialog.dismiss();
            InvokeUtils.INSTANCE.prescriptionIsV2(true);
            change(id, noticeBean);

        });
        tvTitle.setText(title);
        tvContent.setText(content);
    }


    /**
     * Asks the server to reopen the service for a prescription change by sending serviceId with
     * changePrescription "1". Only a success reply leads on to the IM session.
     */
    private void change(long id, NoticeBean bean) {
        //修改处方
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("serviceId", id);
        bodyJson.addProperty("changePrescription", "1");
        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyJson).setUri("/doctorapi/xk/doctor/visitsToParty");
        // The endpoint path travels inside the encrypted ComJsonBean body, not in the URL; every
        // request posts to the same base URL with the stored token as the Authorization header.
        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //1成功 401 0失败
                try {
                    LogUtils.printJson("-->", response.body(), "clinicDict");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    // Handles codes 1, 401 and 0 only; any other code does nothing, and a missing
                    // field or bad JSON is caught and printed.
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        Bundle bundle = new Bundle();
                        NoticeBean.BusinessParameters parameters = new Gson().fromJson(bean.getBusinessParameters(), NoticeBean.BusinessParameters.class);
                        bundle.putString("clinicid", Objects.nonNull(parameters) ? String.valueOf(parameters.getClinicId()) : String.valueOf(bean.getId()));
                        bundle.putInt("serviceType", bean.getServiceType());
                        bundle.putLong("serviceId", bean.getOpsId());
                        bundle.putLong("memberId", bean.getMemberId());
                        bundle.putString("memberName", bean.getMemberName());
                        bundle.putInt("gender", bean.getGender());
                        bundle.putInt("age", bean.getAge());
                        // status is forced to 1 here instead of taken from the bean, unlike the
                        // row-tap routes.
                        bundle.putInt("status", 1);
                        ARouterUtils.navigation("/nim/ImActivity", bundle);
                        // The toast uses context before the Activity finishes, and finishing needs
                        // context to be an Activity.
                        Toast.makeText(context, "请到咨询问诊中修改处方", Toast.LENGTH_SHORT).show();
                        ((Activity) context).finish();
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0) {
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Checks with canToParty whether the service can be changed. Only code 1 opens TipDialog with
     * the given content; 401 forces a re-login and 0 shows the server's message.
     */
    private void checkChange(long serviceId, String content, NoticeBean bean) {
        //     /doctorapi/xk/doctor/canToParty
        JsonObject bodyJson = new JsonObject();
        bodyJson.addProperty("serviceId", serviceId);

        ComJsonBean comJsonBean = ComJsonBean.getInstance().setBody(bodyJson).setUri("/doctorapi/xk/doctor/canToParty");

        OkGo.<String>post(DConstants.getBaseUrl()).headers("Authorization", PrefUtils.getInstance().getToken()).upJson(EncryptUtils.enData(comJsonBean.toString())).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //1成功 401 0失败
                try {
                    LogUtils.printJson("-->", response.body(), "check");
                    JsonObject jsonObject = GsonUtils.getRootJsonObject(response.body());
                    int code = GsonUtils.getKeyValue(jsonObject, "code").getAsInt();
                    if (code == 1) {
                        // The dialog receives serviceId as its id, so both the appeal and the edit
                        // button act on the same service that passed the check.
                        TipDialog(context, "驳回提示", serviceId, content, bean);
                    } else if (code == 401) {
                        AppUtils.reLogin();
                    } else if (code == 0) {
                        String message = GsonUtils.getKeyValue(jsonObject, "message").getAsString();
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
