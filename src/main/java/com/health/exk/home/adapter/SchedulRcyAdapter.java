/*
 * Shows a doctor's schedule as one row per day, each with a morning and an afternoon slot whose
 * remaining count decides what the row shows. Rows are filled through setData, addData or clear,
 * and each of these redraws the whole list. The doctor id, cost and outpatient type come in
 * through their own setters. Tapping an open slot starts RemoteTimeActivity with that day's
 * Schedule, the slot type and those three values, then finishes the current screen, so the Context
 * given to the adapter must be an Activity.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.RemoteTimeActivity;
import com.health.exk.home.bean.Schedule;

import java.util.ArrayList;
import java.util.List;

public class SchedulRcyAdapter extends RecyclerView.Adapter<SchedulRcyAdapter.ViewHolder> {

    private Context context;

    /**
     * Starts empty so the one-argument constructor can be followed by setData or addData. The
     * two-argument constructor keeps the caller's list itself, so later setData and clear calls
     * change that list.
     */
    private List<Schedule> data = new ArrayList<>();

    /**
     * These three fields are read inside the click handlers, not at bind time, so a setter called
     * after binding still affects rows already on screen. Any field left unset is sent as 0.
     */
    private double cost;
    private int outpatintTypeId;
    private long doctorId;

    public SchedulRcyAdapter(Context context) {
        this.context = context;
    }

    public SchedulRcyAdapter(Context context, List<Schedule> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_schedul_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_week.setText(FormatUtils.checkEmpty(data.get(position).getWeek()));
        holder.tv_date.setText(FormatUtils.checkEmpty(data.get(position).getFormatDate()));

        // The count text is set on every row; the branches below only decide whether the layout
        // holding it is shown.
        holder.tv_am.setText(("剩余" + FormatUtils.checkEmpty(data.get(position).getAmNumber())));
        holder.tv_pm.setText("剩余" + FormatUtils.checkEmpty(data.get(position).getPmNumber()));

        // 设置 上下午显示
        // 大于0 显示剩余  0 显示 满  小于0 都隐藏
        if (data.get(position).getAmNumber() > 0) {
            // Each branch sets both views, because a recycled holder keeps whatever visibility the
            // previous row left on it.
            holder.ll_am.setVisibility(View.VISIBLE);
            holder.tv_full_am.setVisibility(View.GONE);
        } else if (data.get(position).getAmNumber() == 0) {
            holder.ll_am.setVisibility(View.GONE);
            holder.tv_full_am.setVisibility(View.VISIBLE);
        } else {
            holder.ll_am.setVisibility(View.GONE);
            holder.tv_full_am.setVisibility(View.GONE);
        }

        // The afternoon count runs through the same three cases on its own, so a day can show an
        // open morning next to a full or hidden afternoon.
        if (data.get(position).getPmNumber() > 0) {
            holder.ll_pm.setVisibility(View.VISIBLE);
            holder.tv_full_pm.setVisibility(View.GONE);
        } else if (data.get(position).getPmNumber() == 0) {
            holder.ll_pm.setVisibility(View.GONE);
            holder.tv_full_pm.setVisibility(View.VISIBLE);
        } else {
            holder.ll_pm.setVisibility(View.GONE);
            holder.tv_full_pm.setVisibility(View.GONE);
        }

        // The morning handler sends type 0 and the afternoon handler below sends 1; the other
        // extras are the same in both. The Schedule goes in as an Intent extra, so it is
        // Serializable or Parcelable. The cast to Activity fails if the adapter was built with
        // another kind of Context.
        holder.ll_am.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("data", data.get(position));
                intent.putExtra("type", 0);
                intent.putExtra("cost", cost);
                intent.putExtra("outpatintTypeId", outpatintTypeId);
                intent.setClass(context, RemoteTimeActivity.class);
                // The schedule screen is finished right after the next one starts, so going back
                // from it skips this screen.
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
        holder.ll_pm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("doctorId", doctorId);
                intent.putExtra("data", data.get(position));
                intent.putExtra("type", 1);
                intent.putExtra("cost", cost);
                intent.putExtra("outpatintTypeId", outpatintTypeId);
                intent.setClass(context, RemoteTimeActivity.class);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
        // Only the full labels answer taps with a toast; a slot with a negative count has both
        // views GONE and takes no taps.
        holder.tv_full_am.setOnClickListener(view -> Toast.makeText(context, "预约已满", Toast.LENGTH_SHORT).show());
        holder.tv_full_pm.setOnClickListener(view -> Toast.makeText(context, "预约已满", Toast.LENGTH_SHORT).show());

    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 设置医生id
     *
     * @param doctorId
     */
    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * 设置费用
     *
     * @param cost
     */
    public void setCost(double cost) {
        this.cost = cost;
    }

    /**
     * 设置门诊类型
     *
     * @param outpatintTypeId
     */
    public void setOutpatintTypeId(int outpatintTypeId) {
        this.outpatintTypeId = outpatintTypeId;
    }

    /**
     * 添加数据
     *
     * @param mData
     */
    public void addData(List<Schedule> mData) {
        data.addAll(mData);
        // Appends after the existing rows, and notifyDataSetChanged rebinds every row, not just
        // the new ones.
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param mData
     */
    public void setData(List<Schedule> mData) {
        // Clearing first makes this a full replacement; passing an empty list leaves nothing
        // shown.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清空
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }


    /**
     * Looks up the eight row views once per holder, so binding only sets text, visibility and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_week;
        private TextView tv_date;
        private LinearLayout ll_am;
        private TextView tv_am;
        private TextView tv_full_am;
        private LinearLayout ll_pm;
        private TextView tv_pm;
        private TextView tv_full_pm;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_week = (TextView) itemView.findViewById(R.id.tv_week);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            ll_am = (LinearLayout) itemView.findViewById(R.id.ll_am);
            tv_am = (TextView) itemView.findViewById(R.id.tv_am);
            tv_full_am = (TextView) itemView.findViewById(R.id.tv_full_am);
            ll_pm = (LinearLayout) itemView.findViewById(R.id.ll_pm);
            tv_pm = (TextView) itemView.findViewById(R.id.tv_pm);
            tv_full_pm = (TextView) itemView.findViewById(R.id.tv_full_pm);
        }
    }
}
