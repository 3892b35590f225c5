/*
 * Lists MT items with their name and a formatted price, and marks as added those whose id is in
 * the list given to setids. Tapping any row, marked or not, opens EditMtPjAty for a result with
 * request code 1. The intent carries the item under "object" and the value from setInspection
 * under "inspection". setData, addData and clear change the rows and redraw the whole list.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.EditMtPjAty;
import com.health.exk.home.bean.MT;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class AddMtRcyAdapter extends RecyclerView.Adapter<AddMtRcyAdapter.ViewHolder> {

    private Context context;
    private List<MT> data = new ArrayList<>();
    /**
     * Matched against "" + getId(). It must not be null, because contains is called without a
     * check.
     */
    private ArrayList<String> ids = new ArrayList<String>();
    /**
     * Stays 0 until setInspection is called. It is read when a row is tapped.
     */
    private int inspection;

    public AddMtRcyAdapter(Context context) {
        this.context = context;
    }

    public AddMtRcyAdapter(Context context, List<MT> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_add_mt_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_itemName.setText(data.get(position).getItemName());
        // Uses the default locale, with no grouping and at most seven fraction digits. So 1234.5
        // becomes "1234.5" and 10.0 becomes "10".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(7);
        String str = nf.format(data.get(position).getChargingPrice());
        // The price is wrapped as 【price 元】.
        holder.tv_itemPrice.setText("【" + FormatUtils.checkEmpty(str) + " 元】");
        // Both branches are needed so a recycled holder does not keep a badge from another row.
        if (ids.contains("" + data.get(position).getId())) {
            holder.has_add_text_view.setVisibility(View.VISIBLE);
        } else {
            holder.has_add_text_view.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // MT must implement Serializable for this cast to succeed.
                intent.putExtra("object", (Serializable) data.get(position));
                intent.putExtra("inspection", inspection);
                intent.setClass(context, EditMtPjAty.class);
                ((Activity) context).startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<MT> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<MT> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_itemName;
        private TextView tv_itemPrice;
        private ImageView iv_img;
        private TextView has_add_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_itemName = itemView.findViewById(R.id.tv_itemName);
            tv_itemPrice = itemView.findViewById(R.id.tv_itemPrice);
            iv_img = itemView.findViewById(R.id.iv_img);
            has_add_text_view = itemView.findViewById(R.id.has_add_text_view);
        }
    }

    /**
     * Does not redraw, so the badges update on the next bind.
     */
    public void setids(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void setInspection(int inspection) {
        this.inspection = inspection;
    }
}
