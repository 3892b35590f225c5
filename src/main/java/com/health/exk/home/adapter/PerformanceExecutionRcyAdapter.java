/*
 * Shows a list of PerformanceExecution records as cards and passes the tapped record to a
 * subclass. The list starts empty or is the caller's list. It is replaced or extended through
 * setData, addData and clear, each of which calls notifyDataSetChanged so RecyclerView rebinds
 * every card. onBindViewHolder chooses new-style or old-style fields for each record from isNew.
 * The confirm button calls the abstract ClickListener, which a subclass must implement to act on
 * the record.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.PerformanceExecution;

import java.util.ArrayList;
import java.util.List;

public abstract class  PerformanceExecutionRcyAdapter extends RecyclerView.Adapter<PerformanceExecutionRcyAdapter.ViewHolder> {
    private Context context;

    private List<PerformanceExecution> data = new ArrayList<>();
    private int type;
    private Activity activity;


    /**
     * Casts context to Activity, so this constructor needs an Activity and throws
     * ClassCastException for any other Context; data stays the empty list created with the field.
     */
    public PerformanceExecutionRcyAdapter(Context context, int type) {
        this.context = context;
        this.activity = (Activity) context;
        this.type = type;
    }

    /**
     * Keeps the given list object itself, so later setData, addData and clear change the caller's
     * list too; activity and type are left at null and 0.
     */
    public PerformanceExecutionRcyAdapter(Context context, List<PerformanceExecution> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_performace_item, viewGroup, false);

        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PerformanceExecution performanceExecution = data.get(position);
        // isNew chooses the field set for both name and time: a new record uses getUseName and
        // getNewUpdateTime, an older one getOldMemberName and getOldPlanExecuteTime.
        String userName = performanceExecution.isNew() ? performanceExecution.getUseName() : performanceExecution.getOldMemberName();
        String serviceTime = performanceExecution.isNew() ? performanceExecution.getNewUpdateTime() : performanceExecution.getOldPlanExecuteTime();
        holder.tv_name.setText(userName);

        holder.tv_age.setText(FormatUtils.checkEmpty(performanceExecution.getUseAge()) + "岁");
        holder.tv_sex.setText(AppUtils.getGender(performanceExecution.getUseGender()));
        // New records show pattern and content joined by a hyphen, as in A-B; old records show
        // only the item name after a spaced " - ", so that text starts with the hyphen.
        String serviceContent = performanceExecution.isNew() ? FormatUtils.checkEmpty(performanceExecution.getServePatternString()) + "-" + FormatUtils.checkEmpty(performanceExecution.getServeContentString()) : " - " + performanceExecution.getOldItemsName();
        holder.tv_service.setText(serviceContent);
        holder.tv_time.setText("计划执行时间：" + serviceTime);
        // Checked for every record whatever isNew returns; both branches set visibility, so a
        // recycled card never keeps the previous record's state.
        if (performanceExecution.getOldChronicStatus() == 3) {
            holder.seeFollowUpRecordTextView.setVisibility(View.VISIBLE);
        } else {
            holder.seeFollowUpRecordTextView.setVisibility(View.GONE);
        }

        // The listener captures the record bound here and is replaced on every bind, so a recycled
        // button reports the record it currently shows.
        holder.btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickListener(performanceExecution);

            }
        });


    }

    /**
     * 按钮点击回调
     */
    public abstract void ClickListener(PerformanceExecution checket);

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends without clearing; notifyDataSetChanged rebinds all rows rather than only the new
     * range.
     */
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_sex;
        private Button btn_ok;
        private final TextView tv_age;
        private final TextView tv_service;
        private final TextView tv_time;
        private final TextView seeFollowUpRecordTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_age = (TextView) itemView.findViewById(R.id.tv_age);
            tv_service = (TextView) itemView.findViewById(R.id.tv_service);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            btn_ok = (Button) itemView.findViewById(R.id.btn_ok);
            seeFollowUpRecordTextView = itemView.findViewById(R.id.see_follow_up_record_text_view);
        }
    }


}
