/*
 * Shows AddUseDrugBean rows in a RecyclerView and opens ClinicDrugUseMethodAty for a tapped row. A
 * row gets an "added" badge when its id, as a string, is in the list given to setids. Tapping a
 * row with a visible badge does nothing. For any other row, the bean and the isMedShop flag go
 * into the intent, and the screen is started for a result with request code 1, which the hosting
 * Activity receives. setData, addData and clear change the rows, and each redraws the whole list.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.ClinicDrugUseMethodAty;
import com.health.exk.home.bean.AddUseDrugBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDrugRcyAdapter extends RecyclerView.Adapter<AddDrugRcyAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount works before any data arrives. The two-argument constructor
     * keeps the caller's list itself, so setData, addData and clear also change that list.
     */
    private List<AddUseDrugBean> data = new ArrayList<>();
    /**
     * Compared against "" + getId(), so an id of 42 matches only the string "42". This list must
     * not be null, because contains is called on it without a check.
     */
    private List<String> ids = new ArrayList<>();

    /**
     * The context is cast to Activity when a row is tapped, so it must be an Activity.
     */
    public AddDrugRcyAdapter(Context context) {
        this.context = context;
    }

    public AddDrugRcyAdapter(Context context, List<AddUseDrugBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Read when a row is tapped, not when it is bound, so a change takes effect on the next tap
     * without a redraw.
     */
    private boolean isMedShop = false;

    public boolean isMedShop() {
        return isMedShop;
    }

    public void setMedShop(boolean medShop) {
        isMedShop = medShop;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row RecyclerView layout params, while
        // RecyclerView still attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_add_drug_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The name and the second value are joined with two spaces, so "A" and "B" show as "A  B".
        String tv_drugName = FormatUtils.checkEmpty(data.get(position).getYpmc());
        String tv_drugName2 = FormatUtils.checkEmpty(data.get(position).getYpgg());
        holder.tv_drugName.setText(tv_drugName + "  " + tv_drugName2);
        holder.tv_ypgs.setText(FormatUtils.checkEmpty(data.get(position).getScqymc()));
        // TextUtils.isEmpty treats null and "" alike, so the restriction label shows only for a
        // real reminder text.
        if (TextUtils.isEmpty(data.get(position).getDrugRemind())) {
            holder.tvRestriction.setVisibility(View.GONE);
        } else {
            holder.tvRestriction.setVisibility(View.VISIBLE);
        }
        // Both branches set visibility because holders are recycled. Otherwise a badge from an
        // earlier row would stay.
        if (ids.contains("" + data.get(position).getId())) {
            holder.has_add_text_view.setVisibility(View.VISIBLE);
        } else {
            holder.has_add_text_view.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click rule follows whatever visibility onBindViewHolder last set on the
                // badge.
                if (holder.has_add_text_view.getVisibility() == View.VISIBLE) {//已添加
                    return;
                }

                Intent intent = new Intent();
                // AddUseDrugBean must implement Serializable, or this cast throws a
                // ClassCastException.
                intent.putExtra("drug_object", (Serializable) data.get(position));
                intent.putExtra("isMedShop", isMedShop);
                intent.setClass(context, ClinicDrugUseMethodAty.class);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<AddUseDrugBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so the list shows exactly mData afterwards.
     */
    public void setData(List<AddUseDrugBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_drugName;
        private TextView tv_ypgs;
        private TextView tvRestriction;
        private ImageView iv_img;
        private TextView has_add_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_drugName = itemView.findViewById(R.id.tv_drugName);
            tv_ypgs = itemView.findViewById(R.id.tv_ypgs);
            iv_img = itemView.findViewById(R.id.iv_img);
            has_add_text_view = itemView.findViewById(R.id.has_add_text_view);
            tvRestriction = itemView.findViewById(R.id.tvRestriction);
        }
    }

    /**
     * Does not redraw, so the badges change only when rows are bound again.
     */
    public void setids(List<String> ids) {
        this.ids = ids;
    }
}
