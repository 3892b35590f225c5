/*
 * Lists the bookable time slots of one remote clinic day in a RecyclerView and turns a tap on an
 * open slot into a booking request. The host first passes the doctor, cost, clinic type, date and
 * half-day through setDoctorDetail, then fills the list with setData or addData. Each row's number
 * decides whether it shows a choose button, a full label or a plain time. Tapping choose packs the
 * stored details and the slot's times into a RemoteClinic, sends it as an ordered broadcast and
 * closes the hosting RemoteTimeActivity.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.RemoteTimeActivity;
import com.health.exk.home.bean.DayTime;
import com.health.exk.home.bean.RemoteClinic;
import com.health.exk.home.bean.RemoteDoctorDetail;

import java.util.ArrayList;
import java.util.List;

public class TimeRcyAdapter extends RecyclerView.Adapter<TimeRcyAdapter.ViewHolder> {
    /**
     * Row data; the two-argument constructor replaces it with the caller's list, and addData,
     * setData and clear change it in place.
     */
    private List<DayTime> data = new ArrayList<>();
    /**
     * Set only by setDoctorDetail and read when a slot is chosen, so that call must come before
     * any tap on a choose button.
     */
    private RemoteDoctorDetail remoteDoctorDetail;
    private Context context;
    private double cost;
    private int outpatintTypeId;
    private String date;
    private int apm;

    public TimeRcyAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the given list itself rather than a copy, so later addData, setData and clear edit the
     * caller's list, which therefore must be mutable.
     */
    public TimeRcyAdapter(Context context, List<DayTime> data) {
        this.context = context;
        this.data = data;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.home_time_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getTime()));
        holder.tv_time_2.setText(FormatUtils.checkEmpty(data.get(position).getTime()));
        // The slot count picks one of three states: above zero shows the choose button, zero shows
        // the full label, and a negative count shows only the second time text.
        if (data.get(position).getNumber() > 0) {
            holder.ll_choose.setVisibility(View.VISIBLE);
            holder.tv_full.setVisibility(View.GONE);
            holder.tv_time_2.setVisibility(View.GONE);
        } else if (data.get(position).getNumber() == 0) {
            holder.ll_choose.setVisibility(View.GONE);
            holder.tv_full.setVisibility(View.VISIBLE);
            holder.tv_time_2.setVisibility(View.GONE);
        } else {
            holder.ll_choose.setVisibility(View.GONE);
            holder.tv_full.setVisibility(View.GONE);
            holder.tv_time_2.setVisibility(View.VISIBLE);
        }
        holder.ll_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local Intent named data hides the list field, which is why the slot is read
                // through TimeRcyAdapter.this.data below.
                Intent data = new Intent();
                RemoteClinic remoteClinic = new RemoteClinic();
                // The applying doctor comes from PrefUtils; the remote department, doctor and
                // hospital come from the stored RemoteDoctorDetail.
                remoteClinic.setApplyDoctorId(PrefUtils.getInstance().getDoctorId());
                remoteClinic.setApplyDoctorName(PrefUtils.getInstance().getDoctorName());
                remoteClinic.setRemoteDepartmentType(remoteDoctorDetail.getRemoteDepartmentType());
                remoteClinic.setRemoteDepartmentName(remoteDoctorDetail.getRemoteDepartmentName());
                remoteClinic.setRemoteDoctorId(remoteDoctorDetail.getRemoteDoctorId());
                remoteClinic.setRemoteDoctorName(remoteDoctorDetail.getRemoteDoctorName());
                remoteClinic.setRemoteHospitalId(remoteDoctorDetail.getRemoteHospitalId());
                remoteClinic.setRemoteHospitalName(remoteDoctorDetail.getRemoteHospitalName());
                remoteClinic.setCost(cost);
                remoteClinic.setApm(apm);
                remoteClinic.setClinicType(outpatintTypeId);
                remoteClinic.setRemoteDateStr(date);
                // a slot written as "start-end" carries its start and end time
                if (TimeRcyAdapter.this.data.get(position).getTime().contains("-")) {
                    // For "09:00-09:30" the start becomes "09:00" and the end "09:30"; a time
                    // without a dash leaves both unset.
                    remoteClinic.setRemoteStartTime(TimeRcyAdapter.this.data.get(position).getTime().split("-")[0]);
                    remoteClinic.setRemoteEndTime(TimeRcyAdapter.this.data.get(position).getTime().split("-")[1]);
                }
                data.putExtra("data", remoteClinic);
                data.setAction("remoteClinic");
                // Ordered broadcast with the action set above and no receiver permission; the
                // activity is closed right after sending, so the context must be a
                // RemoteTimeActivity.
                context.sendOrderedBroadcast(data, null);
                ((RemoteTimeActivity) context).finish();

            }
        });
        // A full slot only shows a short toast and books nothing.
        holder.tv_full.setOnClickListener(v -> {
            Toast.makeText(context, "预约已满", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Stores the details copied into every RemoteClinic built by a tap; it does not redraw the
     * list.
     */
    public void setDoctorDetail(RemoteDoctorDetail remoteDoctorDetail, double cost, int outpatintTypeId, String date, int apm) {
        this.remoteDoctorDetail = remoteDoctorDetail;
        this.cost = cost;
        this.outpatintTypeId = outpatintTypeId;
        this.date = date;
        this.apm = apm;
    }

    public void addData(List<DayTime> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows and redraws the whole list, whereas addData appends to the existing rows.
     */
    public void setData(List<DayTime> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Caches the row's two time texts, choose container and full label so that binding does no
     * view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_time_2;
        private LinearLayout ll_choose;
        private TextView tv_full;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_time_2 = itemView.findViewById(R.id.tv_time_2);
            ll_choose = itemView.findViewById(R.id.ll_choose);
            tv_full = itemView.findViewById(R.id.tv_full);
        }
    }
}
