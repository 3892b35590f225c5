/*
 * Lists doctors as name over title so one can be picked. setData replaces the rows. A tap sends a
 * "consultation" broadcast carrying the doctor's id and name, limited to this app's package, and
 * then finishes the hosting activity.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.bean.DoctorDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The doctors of a department to invite to a remote consultation; a tap hands the doctor to the
 * consultation form (its "consultation" broadcast) and closes the list.
 */
public class DoctorListRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * The adapter keeps its own copy: setData copies the given list's items, so later changes to
     * the caller's list do not show here until setData is called again.
     */
    private final List<DoctorDetail> data = new ArrayList<>();

    public DoctorListRcyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<DoctorDetail> list) {
        data.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the platform two-line layout, so text1 and text2 are the only views bound; the
        // empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoctorDetail doctor = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(FormatUtils.checkEmpty(doctor.getName()));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(FormatUtils.checkEmpty(doctor.getTitleName()));
        holder.itemView.setOnClickListener(v -> {
            // setPackage limits delivery to receivers inside this app. The doctor is captured at
            // bind time, so the extras are those of the row as it was bound.
            activity.sendBroadcast(new Intent("consultation").setPackage(activity.getPackageName())
                    .putExtra("doctorId", doctor.getId()).putExtra("doctorName", doctor.getName()));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
