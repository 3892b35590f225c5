/*
 * Second layout variant of the medical item list, binding rows of home_mt_item2. Each row shows a
 * trimmed name, the charging price, a plain 1-based number, the count with its fee unit, and an
 * added marker for ids given to setids. Each row's icon removes that entry and redraws the list.
 * getList returns the same list the rows were built from.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.MtBean;

import java.util.ArrayList;
import java.util.List;

public class MtRcyAdapter2 extends RecyclerView.Adapter<MtRcyAdapter2.ViewHolder> {

    private List<MtBean> data = new ArrayList<>();
    private Context context;
    private ArrayList<String> ids = new ArrayList<>();
    private boolean del, fromEdit;

    public MtRcyAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so later edits through this adapter change that list
     * too.
     */
    public MtRcyAdapter2(Context context, List<MtBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_mt_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is trimmed before display, so it must be non-null.
        holder.tv_itemName.setText(data.get(position).getItemName().trim());
        holder.tv_itemPrice.setText(FormatUtils.checkEmpty(data.get(position).getChargingPrice()));
        // The addition runs before the string join, so position 2 shows "3." rather than "21.".
        holder.tv_ins.setText(position + 1 + ".");
        // Count and trimmed fee unit are joined with no space; a count of 2 and a unit of " 次 "
        // give "2次". The fee unit must be non-null for the trim.
        holder.tv_num.setText(data.get(position).getNum() + data.get(position).getItemFeeUnit().trim());
        // Matching uses the id's string form, so the ids list must hold ids as decimal strings.
        if (ids.contains("" + data.get(position).getId())) {
            holder.has_add_text_view.setVisibility(View.VISIBLE);
        } else {
            holder.has_add_text_view.setVisibility(View.GONE);
        }
        // A tap removes the entry at this position and redraws every row, which renumbers the rows
        // below it.
        holder.iv_img.setOnClickListener(v -> {
            data.remove(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the backing list itself, so it reflects deletions made by the row icons.
     */
    public List<MtBean> getList() {
        return data;
    }

    public void addData(List<MtBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<MtBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addObject(MtBean bean) {
        data.add(bean);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setids(ArrayList<String> ids) {
        this.ids = ids;
    }

    public void canDel(boolean del) {
        this.del = del;
    }

    public void fromEdit(boolean fromEdit) {
        this.fromEdit = fromEdit;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_itemName, tv_ins;
        private TextView tv_itemPrice, tv_num;
        private ImageView iv_img;
        private TextView has_add_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_itemName = itemView.findViewById(R.id.tv_itemName);
            tv_itemPrice = itemView.findViewById(R.id.tv_itemPrice);
            iv_img = itemView.findViewById(R.id.iv_img);
            has_add_text_view=itemView.findViewById(R.id.has_add_text_view);
            tv_ins = itemView.findViewById(R.id.tv_ins);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
