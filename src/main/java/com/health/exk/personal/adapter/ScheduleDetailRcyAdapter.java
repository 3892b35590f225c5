/*
 * Binds one RecyclerView row per DoctorDayTimesBean of a ScheduleDetail, showing its week name and
 * up to three day numbers in fixed slots. ViewHolder caches the four TextViews, and
 * onBindViewHolder fills them. addData, setData and clear change the list and refresh every row.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;
import com.health.exk.personal.bean.ScheduleDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduleDetailRcyAdapter extends RecyclerView.Adapter<ScheduleDetailRcyAdapter.ViewHolder> {

    private Context context;
    private List<ScheduleDetail.DoctorDayTimesBean> data = new ArrayList<>();

    public ScheduleDetailRcyAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list, not a copy, so addData, setData and clear act on that list.
     */
    public ScheduleDetailRcyAdapter(Context context, List<ScheduleDetail.DoctorDayTimesBean> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_schedul_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_week.setText(FormatUtils.checkEmpty(data.get(position).getWeekName()));
        List<Integer> dayNum = data.get(position).getDayNum();
        // With no dayNum list, the row only gets its week name, and the three day slots keep
        // whatever they showed before.
        if (Objects.isNull(dayNum)) {
            return;
        }
        int size = dayNum.size();
        // INVISIBLE rather than GONE keeps the space of empty slots so the columns stay aligned.
        // For example, dayNum [3, 15] shows 3 and 15 in the first two slots and hides the third;
        // entries past the third are not shown.
        holder.tv_day1.setVisibility(size>0?View.VISIBLE:View.INVISIBLE);
        holder.tv_day2.setVisibility(size>1?View.VISIBLE:View.INVISIBLE);
        holder.tv_day3.setVisibility(size>2?View.VISIBLE:View.INVISIBLE);
        holder.tv_day1.setText(size > 0 ? dayNum.get(0)+"" : "");
        holder.tv_day2.setText(size > 1 ? dayNum.get(1)+"" : "");
        holder.tv_day3.setText(size > 2 ? dayNum.get(2)+"" : "");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<ScheduleDetail.DoctorDayTimesBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ScheduleDetail.DoctorDayTimesBean> mData) {

        data.clear();
        data.addAll(mData);

        notifyDataSetChanged();
    }


    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_week;
        private TextView tv_day1;
        private TextView tv_day2;
        private TextView tv_day3;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_day1 = itemView.findViewById(R.id.tv_day1);
            tv_day2 = itemView.findViewById(R.id.tv_day2);
            tv_day3 = itemView.findViewById(R.id.tv_day3);
        }

    }
}
