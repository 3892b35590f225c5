/*
 * Shows visit records in a RecyclerView, each row with its form name and return time and an
 * optional delete icon. Subclasses supply delDoc, which receives the bound position when that icon
 * is tapped. canDel switches the icon's visibility for rows bound afterwards.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Visit;

import java.util.ArrayList;
import java.util.List;

public abstract class VisitRcyAdapter extends RecyclerView.Adapter<VisitRcyAdapter.ViewHolder> {
    private List<Visit> data = new ArrayList<>();
    private Context context;
    private boolean del;

    public VisitRcyAdapter(Context context) {
        this.context = context;

    }

    public VisitRcyAdapter(Context context, List<Visit> data) {
        this.context = context;
        // Keeps the given list itself, so the list edits below change the caller's list.
        this.data = data;
    }

    /**
     * Returns the live list, not a copy; changes made through it appear only after a notify call.
     */
    public List<Visit> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.home_visit_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_formName.setText(FormatUtils.checkEmpty(data.get(position).getFormName()));
        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getReturnTime()));
        // The delete icon follows the del flag as it stands at bind time.
        if (del) {
            holder.iv_img.setVisibility(View.VISIBLE);
        } else {
            holder.iv_img.setVisibility(View.GONE);
        }
        holder.iv_img.setOnClickListener(v -> {
            delDoc(position);
        });

    }

    /**
     * Receives the position the row had when it was bound; this adapter removes nothing itself, so
     * removing the item and refreshing fall to the subclass.
     */
    public abstract void delDoc(int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<Visit> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<Visit> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag; rows already on screen keep their icon state until they are rebound, for
     * example after setData or clear.
     */
    public void canDel(boolean b) {
        del = b;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_time;
        private final TextView tv_formName;
        private ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_formName = itemView.findViewById(R.id.tv_formName);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
