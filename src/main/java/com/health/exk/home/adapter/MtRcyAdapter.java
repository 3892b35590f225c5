/*
 * Lists medical items as numbered rows of home_mt_item, each showing a category prefix, name,
 * amount, count and an added marker for ids given to setids. When canDel enables deletion, each
 * row shows a delete icon that removes its entry from the backing list. getList exposes that same
 * list to the caller. setData, addData, addObject and clear change the contents, and each redraws
 * all rows.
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MtRcyAdapter extends RecyclerView.Adapter<MtRcyAdapter.ViewHolder> {

    private List<MtBean> data = new ArrayList<>();
    private Context context;
    /**
     * Ids compared as strings against each entry's id. setids replaces this field with the
     * caller's list rather than copying it.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * del controls the delete icon on every row; fromEdit is only stored.
     */
    private boolean del, fromEdit;

    public MtRcyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference, so later edits through this adapter change that list
     * too.
     */
    public MtRcyAdapter(Context context, List<MtBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_mt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_itemName.setText(data.get(position).getItemName());
        holder.tv_itemPrice.setText(FormatUtils.checkEmpty(data.get(position).getChargingPrice()) + " 元");
        // Inspection codes 3 to 6 pick a bracketed category and append the 1-based index; code 4
        // at position 0 gives "【检验】1. ". Any other code leaves the prefix text unchanged.
        switch (data.get(position).getInspection()) {
            case 3:
                holder.tv_ins.setText("【检查】" + (position + 1) + ". ");
                break;
            case 4:
                holder.tv_ins.setText("【检验】" + (position + 1) + ". ");
                break;
            case 5:
                holder.tv_ins.setText("【治疗】" + (position + 1) + ". ");
                break;
            case 6:
                holder.tv_ins.setText("【其他】" + (position + 1) + ". ");
                break;
        }
        if (del) {
            holder.iv_img.setVisibility(View.VISIBLE);
        } else {
            holder.iv_img.setVisibility(View.GONE);
        }
        holder.tv_itemName.setText(data.get(position).getTechName());
        // Grouping is off and up to seven fraction digits are kept, using the default locale. An
        // amount of 1234.5 prints as 1234.5 rather than 1,234.5, and 80.0 prints as 80.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(7);
        String format = nf.format(data.get(position).getAmt());
        holder.tv_itemPrice.setText(format);
        holder.tv_num.setText(data.get(position).getNum() + "次");
        // The id becomes a string by concatenation, so id 17 matches the entry "17" in ids.
        if (ids.contains("" + data.get(position).getId())) {
            holder.has_add_text_view.setVisibility(View.VISIBLE);
        } else {
            holder.has_add_text_view.setVisibility(View.GONE);
        }
        // Removing the entry and redrawing every row renumbers the prefixes, so the item after the
        // deleted one moves up to the freed index.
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
     * Returns the backing list itself, so the caller sees deletions made through the row icons.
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

    /**
     * Takes effect at the next bind; no redraw is requested here.
     */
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
