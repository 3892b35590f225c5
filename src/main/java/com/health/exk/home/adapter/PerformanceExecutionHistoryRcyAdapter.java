/*
 * Shows a history of performance executions where each record is either new-style or old-style.
 * isNew picks the fields that supply the user name, the time and the service text. Age, gender and
 * executor name are read the same way for both kinds. A row tap opens the follow-up detail screen
 * when the old chronic status is 1, which is also when the follow-up label shows. Otherwise it
 * shows a toast and routes by user id to the service record screen. The list is internal and
 * changed through setData, addData and clear.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.ToastUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.PerformanceExecutionFollowUpDetailActivity;
import com.health.exk.home.bean.PerformanceExecution;

import java.util.ArrayList;
import java.util.List;

public class PerformanceExecutionHistoryRcyAdapter extends RecyclerView.Adapter<PerformanceExecutionHistoryRcyAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<PerformanceExecution> data = new ArrayList<>();
    /**
     * Passed unchanged to the follow-up detail screen. Only the first constructor sets it,
     * together with activity.
     */
    private int mParam;

    public PerformanceExecutionHistoryRcyAdapter(Context context, int param) {
        this.context = context;
        // The cast means the first constructor needs an Activity as its context. That activity is
        // the caller passed to goToActivity.
        activity = (Activity) context;
        mParam = param;
    }

    public PerformanceExecutionHistoryRcyAdapter(Context context, List<PerformanceExecution> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_performace_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PerformanceExecution performanceExecution = data.get(position);
        String userName = performanceExecution.isNew() ? performanceExecution.getUseName() : performanceExecution.getOldMemberName();
        String updateTime = performanceExecution.isNew() ? performanceExecution.getNewUpdateTime() : performanceExecution.getOldPlanExecuteTime();
        // New-style records join the pattern and content strings with "-", for example pattern "A"
        // and content "B" give "A-B". Old-style records show " - " followed by the item name.
        String serveContent = performanceExecution.isNew() ? FormatUtils.checkEmpty(performanceExecution.getServePatternString()) + "-" + FormatUtils.checkEmpty(performanceExecution.getServeContentString()) : " - " + performanceExecution.getOldItemsName();
        holder.tv_name.setText(userName);
        // The age is followed by "岁" (years); gender text comes from AppUtils.getGender applied to
        // the gender value.
        holder.tv_age.setText(FormatUtils.checkEmpty(data.get(position).getUseAge()) + "岁");
        holder.tv_sex.setText(AppUtils.getGender(data.get(position).getUseGender()));
        holder.tv_doctor.setText("执行人:" + FormatUtils.checkEmpty(data.get(position).getNewOperateName()));
        holder.tv_doctor.setVisibility(View.VISIBLE);
        holder.tv_service.setText(FormatUtils.checkEmpty(serveContent));
        holder.tv_time.setText("登记时间：" + FormatUtils.checkEmpty(updateTime));
        // The label and the click branch below use the same test, so every row that shows the
        // follow-up label opens the detail screen.
        if(data.get(position).getOldChronicStatus() == 1){
            holder.seeFollowUpRecordTextView.setVisibility(View.VISIBLE);
        }else {
            holder.seeFollowUpRecordTextView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (data.get(position).getOldChronicStatus() == 1) {
                    // Arguments go in this order: chronic type, user id, true, 3, old execute
                    // status, chronic id, mParam, and the chronic status, which is 1 on this
                    // branch.
                    PerformanceExecutionFollowUpDetailActivity.goToActivity(
                            activity,
                            data.get(position).getOldChronicType(),
                            data.get(position).getUseId(),
                            true,
                            3,
                            data.get(position).getOldExecuteStatus(),
                            data.get(position).getOldChronicId(),
                            mParam,
                            data.get(position).getOldChronicStatus()
                    );
                } else {
                    // Any other chronic status shows the toast "该履约计划已完成" and opens the service
                    // record screen with the user id under "id".
                    ToastUtils.showShortToastSafe("该履约计划已完成");
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", data.get(position).getUseId());
                    ARouterUtils.navigation("/familydoctor/ServiceRecordActivity", bundle);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_sex, tv_age, tv_service, tv_time;
        private Button btn_ok;
        private TextView tv_doctor;
        private TextView seeFollowUpRecordTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_service = itemView.findViewById(R.id.tv_service);
            tv_time = itemView.findViewById(R.id.tv_time);
            btn_ok = itemView.findViewById(R.id.btn_ok);
            tv_doctor = itemView.findViewById(R.id.tv_doctor);
            seeFollowUpRecordTextView = itemView.findViewById(R.id.see_follow_up_record_text_view);
            // btn_ok is hidden once when the holder is created, and binding never shows it, so it
            // stays hidden in every row.
            btn_ok.setVisibility(View.GONE);
        }
    }

    public void addData(List<PerformanceExecution> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<PerformanceExecution> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
