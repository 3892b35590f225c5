/*
 * Binds referral records to the remote-consultation row layout. Each row shows the name, the
 * gender from AppUtils.getGender, the age, the referral time, the referral type, the assessment
 * content, and a red dot for unread items. setData replaces the rows and addData appends a further
 * page; both end in a full refresh. A tap opens PreviewReferralActivity with the record's id under
 * "transferId".
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.PreviewReferralActivity;
import com.health.exk.home.bean.ReferralListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The referrals of one tab of ReferralActivity, in the remote consultation list's row; a row opens
 * the referral (PreviewReferralActivity).
 */
public class ReferralRcyAdapter extends RecyclerView.Adapter<ReferralRcyAdapter.ViewHolder> {

    private final Context context;
    private final List<ReferralListBean> data = new ArrayList<>();
    private int doctorSign;

    public ReferralRcyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_remote_consultation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReferralListBean item = data.get(position);
        holder.tv_name.setText(FormatUtils.checkEmpty(item.getMemberName()));
        holder.tv_gender.setText(AppUtils.getGender(item.getGender()));
        // The age unit is appended to whatever checkEmpty returns.
        holder.tv_age.setText(FormatUtils.checkEmpty(item.getAge()) + "岁");
        // The layout's status view is used here for the referral time.
        holder.tv_status.setText(FormatUtils.checkEmpty(item.getTranTime()));
        // A null type gives an empty value, 0 gives 上转, and any other number gives 下转. For
        // example, tranType 0 renders "转诊类型：上转", while 1 or 2 both render "转诊类型：下转".
        holder.tv_consultType.setText("转诊类型：" + (item.getTranType() == null ? "" : item.getTranType() == 0 ? "上转" : "下转"));
        holder.tv_assessmentContent.setText("初步诊断：" + FormatUtils.checkEmpty(item.getAssessmentcontent()));
        // Only an iread of exactly 1 hides the dot; 0 or any other value shows it.
        holder.red_dot.setVisibility(item.getIread() == 1 ? View.GONE : View.VISIBLE);
        // The id is read at bind time and passed as "transferId". Nothing here marks the row read,
        // so the dot stays until new data is bound.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, PreviewReferralActivity.class)
                .putExtra("transferId", item.getId())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDocSign(int doctorSign) {
        this.doctorSign = doctorSign;
    }

    public void setData(List<ReferralListBean> list) {
        data.clear();
        // setData clears the list and reuses addData, so both paths refresh the whole list once.
        addData(list);
    }

    public void addData(List<ReferralListBean> list) {
        // Appends without removing duplicates; a null page adds nothing but still refreshes.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_name;
        final TextView tv_gender;
        final TextView tv_age;
        final TextView tv_status;
        final TextView tv_consultType;
        final TextView tv_assessmentContent;
        final ImageView red_dot;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_gender = itemView.findViewById(R.id.tv_gender);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_consultType = itemView.findViewById(R.id.tv_consultType);
            tv_assessmentContent = itemView.findViewById(R.id.tv_assessmentContent);
            red_dot = itemView.findViewById(R.id.red_dot);
        }
    }
}
