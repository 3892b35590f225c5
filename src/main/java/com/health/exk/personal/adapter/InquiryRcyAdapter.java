/*
 * Lists a user's consultations in a RecyclerView, one card for each Inquisitions record.
 * onBindViewHolder turns the record's numeric codes into the consultation-type icon, the relation
 * label, the status badge and the service-type label. It also chooses which detail sections are
 * visible. Tapping a card opens a chat screen through ARouterUtils with the record's ids, unless
 * the status is 5, in which case only a toast is shown. setData, addData and clear change the
 * shared data list and redraw the whole list.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.bean.Inquisitions;

import java.util.ArrayList;
import java.util.List;

public class InquiryRcyAdapter extends RecyclerView.Adapter<InquiryRcyAdapter.ViewHolder> {

    private List<Inquisitions> data = new ArrayList<>();
    private Context context;
    /**
     * Stored by setType but not read by any of the code here.
     */
    private int type;

    public InquiryRcyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy. setData, addData and clear then change that same
     * list.
     */
    public InquiryRcyAdapter(Context context, List<Inquisitions> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_inquiry_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_name.setText(data.get(position).getName());
        holder.tv_gender.setText(AppUtils.getGender(data.get(position).getGender()));
        // The age is followed by the unit character 岁, so an age of 35 is shown as "35岁".
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getAge()) + "岁");
        // Codes 0, 1 and 2 choose the picture, voice or video icon. Any other code leaves iv_type
        // with the icon from the record that was bound to this recycled holder before.
        switch (data.get(position).getInquiryType()) {
            case 0:
                holder.iv_type.setImageResource(R.drawable.ic_pic);
                break;
            case 1:
                holder.iv_type.setImageResource(R.drawable.ic_voice);
                break;
            case 2:
                holder.iv_type.setImageResource(R.drawable.ic_video);
                break;
            default:
                break;
        }
        // Relation codes 1 to 5 each map to a fixed label, and any other code gets the fallback
        // label 暂无.
        switch (data.get(position).getRelations()) {
            case 1:
                holder.tv_relation.setText("本人");
                break;
            case 2:
                holder.tv_relation.setText("父母");
                break;
            case 3:
                holder.tv_relation.setText("配偶");
                break;
            case 4:
                holder.tv_relation.setText("子女");
                break;
            case 5:
                holder.tv_relation.setText("其他");
                break;
            default:
                holder.tv_relation.setText("暂无");
                break;
        }

        // Status codes 1 to 6 each set a label and a badge shape. Codes 2 and 6 share one shape,
        // and so do 3 and 5. Any other status leaves the previous text and background.
        switch (data.get(position).getStatus()) {
            case 4:
                holder.tv_status.setText("待接诊");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_djz);
                break;
            case 1:
                holder.tv_status.setText("问诊中");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_jzz);
                break;
            case 2:
                holder.tv_status.setText("已完成");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ywc);
                break;
            case 3:
                holder.tv_status.setText("已退诊");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ytz);
                break;
            case 6:
                holder.tv_status.setText("已取消");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ywc);
                break;
            case 5:
                holder.tv_status.setText("待付款");
                holder.tv_status.setBackgroundResource(R.drawable.shape_inquiry_ytz);
                break;
            default:
                break;
        }

        holder.tv_mainSuit.setText(FormatUtils.checkEmpty(data.get(position).getMainsuit()));
        holder.tv_diagnosis.setText(FormatUtils.checkEmpty(data.get(position).getAssessmentcontent()));
        // Hospital and doctor names are joined with " / ", and each is first passed through
        // FormatUtils.checkEmpty.
        holder.tv_hospital_doctor.setText(FormatUtils.checkEmpty(data.get(position).getHospitalName()) + " / "
                + FormatUtils.checkEmpty(data.get(position).getDoctorName()));

        // The service type decides which sections are shown. Type 0 shows only the main complaint.
        // Types 1 and 2 add the diagnosis. Type 3 hides the main complaint and shows diagnosis and
        // drugs. Type 4 shows all three. Other values leave the visibility and label as the
        // recycled holder had them.
        switch (data.get(position).getServiceType()) {
            case 0:
                holder.tv_inq_type.setText("快速咨询");
                holder.ll_mainSuit.setVisibility(View.VISIBLE);
                holder.ll_diagnosis.setVisibility(View.GONE);
                holder.ll_drugs.setVisibility(View.GONE);
                break;
            case 1:
                holder.tv_inq_type.setText("专家问诊");
                holder.ll_mainSuit.setVisibility(View.VISIBLE);
                holder.ll_diagnosis.setVisibility(View.VISIBLE);
                holder.ll_drugs.setVisibility(View.GONE);
                break;
            case 2:
                holder.tv_inq_type.setText("快速复诊");
                holder.ll_mainSuit.setVisibility(View.VISIBLE);
                holder.ll_diagnosis.setVisibility(View.VISIBLE);
                holder.ll_drugs.setVisibility(View.GONE);
                break;
            case 3:
                holder.tv_inq_type.setText("在线续方");
                holder.ll_mainSuit.setVisibility(View.GONE);
                holder.ll_diagnosis.setVisibility(View.VISIBLE);
                holder.ll_drugs.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tv_inq_type.setText("用药咨询");
                holder.ll_mainSuit.setVisibility(View.VISIBLE);
                holder.ll_diagnosis.setVisibility(View.VISIBLE);
                holder.ll_drugs.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getCreateTime()));

        // The position captured here is used when the card is tapped. So the record read at click
        // time is whatever sits at that index in data then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 5 is the same code the badge labels 待付款. For that status a toast is shown
                // and no navigation happens.
                if (data.get(position).getStatus() == 5) {
                    Toast.makeText(context, "请先在微信完成支付", Toast.LENGTH_SHORT).show();
                } else {
                    // The bundle passes serviceId, memberId and doctorId as longs and serviceType
                    // as an int to the route opened by ARouterUtils.navigation.
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceId", data.get(position).getServiceId());
                    bundle.putLong("memberId", data.get(position).getMemberId());
                    bundle.putLong("doctorId", data.get(position).getDoctorId());
                    bundle.putInt("serviceType", data.get(position).getServiceType());
                    ARouterUtils.navigation("/nim/P2PImActivity", bundle);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds the new records after the existing ones, for loading more pages, and then refreshes the
     * whole list.
     */
    public void addData(List<Inquisitions> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces all records with the new list.
     */
    public void setData(List<Inquisitions> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Looks up every child view once, when the holder is created. onBindViewHolder only sets their
     * content. tv_drugs is looked up here but not filled by onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_gender;
        private TextView tv_age;
        private ImageView iv_type;
        private TextView tv_relation;
        private TextView tv_status;
        private LinearLayout ll_mainSuit;
        private TextView tv_mainSuit;
        private LinearLayout ll_diagnosis;
        private TextView tv_diagnosis;
        private LinearLayout ll_drugs;
        private TextView tv_drugs;
        private TextView tv_hospital_doctor;
        private TextView tv_inq_type;
        private TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_gender = itemView.findViewById(R.id.tv_gender);
            tv_age = itemView.findViewById(R.id.tv_age);
            iv_type = itemView.findViewById(R.id.iv_type);
            tv_relation = itemView.findViewById(R.id.tv_relation);
            tv_status = itemView.findViewById(R.id.tv_status);
            ll_mainSuit = itemView.findViewById(R.id.ll_mainSuit);
            tv_mainSuit = itemView.findViewById(R.id.tv_mainSuit);
            ll_diagnosis = itemView.findViewById(R.id.ll_diagnosis);
            tv_diagnosis = itemView.findViewById(R.id.tv_diagnosis);
            ll_drugs = itemView.findViewById(R.id.ll_drugs);
            tv_drugs = itemView.findViewById(R.id.tv_drugs);
            tv_hospital_doctor = itemView.findViewById(R.id.tv_hospital_doctor);
            tv_inq_type = itemView.findViewById(R.id.tv_inq_type);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
