/*
 * Shows follow-up records as RecyclerView cards and sends button taps to other screens.
 * onBindViewHolder fills in the patient, visit and follow-up text and picks one of two visual
 * styles from PrescriptionConstants.Companion.isV2(). It then wires the buttons and sets the
 * status text and button visibility from the record's return status. setData replaces and addData
 * appends the shared beanList, each followed by a full refresh. The class is abstract: a subclass
 * supplies update(Long id), which the close button calls with the record id.
 */
package com.health.exk.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.AssessmentActivity;
import com.health.exk.home.bean.Diagnosis;
import com.health.exk.home.v2.utils.PrescriptionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访问卷Adapter
 */
public abstract class DiagnosisAdapter extends RecyclerView.Adapter<DiagnosisAdapter.ViewHolder> {

    private Context context;

    /**
     * Only ever cleared and refilled in place, so it is never null even though getItemCount checks
     * for that.
     */
    private List<Diagnosis> beanList = new ArrayList<>();

    public DiagnosisAdapter(Context context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.home_diagnosis_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Diagnosis bean = beanList.get(position);
        // Builds a line of the name, two spaces, the gender text from AppUtils.getGender, two
        // spaces, then the age with the 岁 suffix; for example, age 35 ends in "35岁".
        holder.tv_user_name.setText(bean.getMemberName() + "  " + AppUtils.getGender(Integer.valueOf(bean.getGender())) + "  " + bean.getAge() + "岁");
        holder.tv_jiuzhen_time.setText(bean.getCreatTime());
        holder.tv_suifang_content.setText(bean.getFormName());
        holder.tv_suifang_time.setText(bean.getReturnTime());

        // Rows are recycled, so both branches set the same views (header visibility, key labels
        // and button backgrounds), and no styling from the other mode survives on a reused row.
        if (PrescriptionConstants.Companion.isV2()) {
            holder.ivHeader.setVisibility(View.VISIBLE);
            holder.tvHeader.setVisibility(View.GONE);
            holder.ivHeader.setImageResource(R.mipmap.icon_medicine_xs);
            holder.tv_suifang_content_key.setText("随访内容：");
            holder.tv_suifang_time_key.setText("随访时间：");
            holder.tv_close.setBackgroundResource(R.drawable.white_shape_corner_5);
            holder.btn_look_detail.setBackgroundResource(R.drawable.white_shape_corner_5);
            holder.btn_ping_gu.setBackgroundResource(R.drawable.white_shape_corner_5);
            holder.btn_look_huanzhe.setBackgroundResource(R.drawable.white_shape_corner_5);
        } else {
            holder.ivHeader.setVisibility(View.GONE);
            holder.tvHeader.setVisibility(View.VISIBLE);
            holder.tv_suifang_content_key.setText("【随访内容】");
            holder.tv_suifang_time_key.setText("【随访时间】");
            holder.tv_close.setBackgroundResource(R.drawable.white_shape);
            holder.btn_look_detail.setBackgroundResource(R.drawable.white_shape);
            holder.btn_ping_gu.setBackgroundResource(R.drawable.white_shape);
            holder.btn_look_huanzhe.setBackgroundResource(R.drawable.white_shape);
        }


        // Both the detail tap and the assessment tap open AssessmentActivity with the same id and
        // status extras; the status switch below decides which of the two buttons is visible.
        holder.btn_look_detail.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("status", bean.getReturnStatus());
            intent.setClass(context, AssessmentActivity.class);
            context.startActivity(intent);
        });
        holder.btn_ping_gu.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("status", bean.getReturnStatus());
            intent.setClass(context, AssessmentActivity.class);
            context.startActivity(intent);
        });
        // Passes pid, name, gender and age in a Bundle to the route resolved by ARouterUtils,
        // reading them from beanList at the bound position rather than from bean.
        holder.btn_look_huanzhe.setOnClickListener(v -> {
            //我的患者-病例详情
            Bundle bundle = new Bundle();
            bundle.putLong("pid", beanList.get(position).getPid());
            bundle.putString("memberName", beanList.get(position).getMemberName());
            bundle.putInt("gender", beanList.get(position).getGender());
            bundle.putInt("age", beanList.get(position).getAge());
            ARouterUtils.navigation("/pf/PatientInfoAty",bundle);

        });
        // Hands the record id to the subclass's update; the adapter itself does not change the
        // list here.
        holder.tv_close.setOnClickListener(v -> update(beanList.get(position).getId()));

        // Reset on every bind so a recycled row starts from this label before the status switch
        // runs.
        holder.btn_look_detail.setText("回访详情");

        // Each status code from 0 to 7 sets the status label and shows the patient button.
        // Statuses 2, 4 and 7 hide the detail button, and only status 2 shows the assessment
        // button. Any other code leaves the status label and button visibility as they were on the
        // reused view.
        switch (bean.getReturnStatus()) {
            case 0://待发送
                holder.tvStatus.setText("待发送");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 1://未反馈
                holder.tvStatus.setText("待反馈");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 2:     //未评估
                holder.tvStatus.setText("待评估");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.VISIBLE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 3://完成
                holder.tvStatus.setText("回访完成");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.btn_look_detail.setText("回访详情");
                holder.tv_close.setVisibility(View.GONE);
                break;
            case 4://不回访
                holder.tvStatus.setText("不做回访");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 5://回访超时
                holder.tvStatus.setText("回访超时");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 6://反馈超时
                holder.tvStatus.setText("反馈超时");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.VISIBLE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.VISIBLE);
                break;
            case 7://已关闭
                holder.tvStatus.setText("已关闭");
                holder.btn_look_huanzhe.setVisibility(View.VISIBLE);
                holder.btn_look_detail.setVisibility(View.GONE);
                holder.btn_ping_gu.setVisibility(View.GONE);
                holder.tv_close.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        //关闭按钮始终隐藏
        holder.tv_close.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is empty or null.
        return beanList != null && beanList.size() > 0 ? beanList.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Diagnosis> mList) {
        beanList.clear();
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<Diagnosis> mList) {
        beanList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Called by the close button with the record id; implementers decide what it does.
     */
    public abstract void update(Long id);

    /**
     * Looks up each row view once when the holder is created, so onBindViewHolder makes no
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_user_name;
        TextView tv_jiuzhen_time;
        TextView tv_suifang_content;
        TextView tv_suifang_time;
        TextView btn_look_detail;
        TextView btn_ping_gu;
        TextView tvStatus;
        TextView tv_suifang_time_key;
        TextView tv_suifang_content_key;
        TextView tv_close;
        TextView btn_look_huanzhe;
        ImageView ivHeader;
        TextView tvHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.item_tv_status);
            tv_user_name = itemView.findViewById(R.id.item_tv_jiuzhen_user_name);
            tv_jiuzhen_time = itemView.findViewById(R.id.item_tv_jiuzhen_time);
            tv_suifang_content = itemView.findViewById(R.id.item_tv_suifang_content);
            tv_suifang_time = itemView.findViewById(R.id.item_tv_suifang_time);
            btn_look_detail = itemView.findViewById(R.id.item_tv_look_detail);
            btn_look_huanzhe = itemView.findViewById(R.id.item_tv_look_huanzhe);
            btn_ping_gu = itemView.findViewById(R.id.item_tv_ping_gu);
            tv_close = itemView.findViewById(R.id.tv_close);

            ivHeader = itemView.findViewById(R.id.iv_header);
            tvHeader = itemView.findViewById(R.id.tv_header);

            tv_suifang_time_key = itemView.findViewById(R.id.item_tv_suifang_time_key);
            tv_suifang_content_key = itemView.findViewById(R.id.item_tv_suifang_content_key);
        }
    }
}
