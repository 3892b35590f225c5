/*
 * Lists performance plans by name, each row with a delete icon whose click goes to the subclass
 * through the abstract del method. A row tap branches on the type given to the first constructor.
 * Type 1 routes through ARouter to the plan calendar screen with the plan id, pid and contractId,
 * then finishes the current activity. Any other type opens NewPerformPlanActivity for editing from
 * the host PerformancePlanAty. setDataAndRefresh replaces the rows and setDataAndLoadMore appends
 * to them.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.NewPerformPlanActivity;
import com.health.exk.home.aty.PerformancePlanAty;
import com.health.exk.home.bean.PerformancePlan;

import java.util.ArrayList;
import java.util.List;

public abstract class PerformPlanRcyAdapter extends RecyclerView.Adapter<PerformPlanRcyAdapter.ViewHolder> {
    private Context context;
    private List<PerformancePlan> data = new ArrayList<>();
    /**
     * The host screen starts both next screens, with request code 2 for the calendar route and 1
     * for the edit screen. Only the first constructor sets this field, along with type, pid and
     * contractId.
     */
    private PerformancePlanAty activity;
    private int type;
    private Long pid, contractId;

    public PerformPlanRcyAdapter(Context context, PerformancePlanAty activity, int type, Long pid, Long contractId) {
        this.context = context;
        this.activity = activity;
        this.type = type;
        this.pid = pid;
        this.contractId = contractId;
    }

    public PerformPlanRcyAdapter(Context context, List<PerformancePlan> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_perform_plan_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_plan_name.setText(TextUtils.isEmpty(data.get(position).getPlanName()) ? "" : data.get(position).getPlanName());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Type 1 passes plan id, pid and contractId in a Bundle and then finishes context.
            // That finish call needs context to be an Activity.
            if (type == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("planId", data.get(position).getId());
                bundle.putLong("pid", pid);
                bundle.putLong("contractId", contractId);
                ARouterUtils.navigation("/home/NewPerformancePlanCalendarActivity", bundle,activity,2);
                ((Activity) context).finish();
            } else {
                // Any other type opens the edit screen with the plan id and "action" set to 1.
                intent.putExtra("planId", data.get(position).getId());
                intent.putExtra("action", 1);
                intent.setClass(context, NewPerformPlanActivity.class);
                activity.startActivityForResult(intent, 1);
            }
        });
        // The adapter removes nothing from data here, so the row stays on screen until the
        // subclass reloads the list, for example through setDataAndRefresh.
        holder.iv_del.setOnClickListener(view -> {
            del(data.get(position).getId());
        });
    }

    public abstract void del(long id);

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, otherwise its size.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_plan_name;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_plan_name = itemView.findViewById(R.id.tv_plan_name);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }

    //加载更多
    public void setDataAndLoadMore(List<PerformancePlan> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    //刷新
    public void setDataAndRefresh(List<PerformancePlan> list) {
        this.data.clear();
        this.data.addAll(list);
        notifyDataSetChanged();
    }


}
