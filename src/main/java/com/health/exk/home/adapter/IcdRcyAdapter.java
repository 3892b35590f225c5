/*
 * Shows Icd entries as "name【code】" rows for picking one. Tapping a row publishes the chosen Icd
 * on the "Icd" bus channel, returns it as the hosting Activity's result and finishes that
 * Activity. Rows whose code is in ids show an already-added label, and in delete mode each row
 * shows an icon that passes its position to the subclass through delDoc.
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

import androidx.recyclerview.widget.RecyclerView;

import com.base.bus.LiveEventBus;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Icd;

import java.util.ArrayList;
import java.util.List;

public abstract class IcdRcyAdapter extends RecyclerView.Adapter<IcdRcyAdapter.ViewHolder> {
    /**
     * Backing list. The two-argument constructor stores the caller's list itself, so addData,
     * setData and clear change that list too.
     */
    private List<Icd> data = new ArrayList<>();
    private Context context;

    /**
     * Returns the live backing list, not a copy.
     */
    public List<Icd> getData() {
        return data;
    }

    /**
     * When true, rows show the delete icon. It is read only while binding, so a change reaches
     * rows already shown only after a later notify.
     */
    private boolean del;
    //是否设置点击事件
    private boolean click = true;//true为设置，false为不设置
    /**
     * Never null once setids has run, because a null argument is replaced by an empty list.
     */
    private ArrayList<String> ids = new ArrayList<>();

    public IcdRcyAdapter(Context context) {
        this.context = context;
    }

    public IcdRcyAdapter(Context context, List<Icd> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public IcdRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_icd_item, viewGroup, false);
        return new IcdRcyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IcdRcyAdapter.ViewHolder holder, final int position) {
        // Writes the current adapter position into the item itself each time it is bound.
        data.get(position).setTag(position);
        // For name "X" and code "Y" the row reads "X【Y】". Both values are trimmed before
        // FormatUtils.checkEmpty sees them.
        holder.tv_diseaseName.setText(FormatUtils.checkEmpty(data.get(position).getDiseaseName().trim()) + "【" + FormatUtils.checkEmpty(data.get(position).getIcdCode().trim()) + "】");
        if (del) {
            holder.iv_img.setVisibility(View.VISIBLE);
        } else {
            holder.iv_img.setVisibility(View.GONE);
        }
        if (ids != null && ids.contains(data.get(position).getIcdCode() + ""))
            holder.has_add_text_view.setVisibility(View.VISIBLE);
        else holder.has_add_text_view.setVisibility(View.GONE);
        if (click)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns without selecting anything when the item's id is already in ids.
                    if (ids.contains(data.get(position).getId() + ""))
                        return;
                    LiveEventBus.get().with("Icd").post(data.get(position));
                    Intent intent = new Intent();
                    intent.putExtra("data", data.get(position));
                    ((Activity) context).setResult(-1, intent);
                    ((Activity) context).finish();
                }
            });
        // Reads the holder's layout position at click time rather than the position captured at
        // bind.
        holder.iv_img.setOnClickListener(v -> delDoc(holder.getLayoutPosition()));
    }

    /**
     * Subclasses decide what deleting the row at this position means.
     */
    public abstract void delDoc(int position);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<Icd> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * If mData is this adapter's own list, clear empties it before the copy and the adapter ends
     * up empty.
     */
    public void setData(List<Icd> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_diseaseName;
        private ImageView iv_img;
        private TextView has_add_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_diseaseName = (TextView) itemView.findViewById(R.id.tv_diseaseName);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            has_add_text_view = (TextView) itemView.findViewById(R.id.has_add_text_view);

        }
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void canDel(boolean del) {
        this.del = del;
    }

    /**
     * Turning this off stops listeners being attached on later binds, but rows already bound keep
     * theirs.
     */
    public void canClick(boolean x) {
        this.click = x;
    }

    public void setids(ArrayList<String> ids) {
        this.ids = ids == null ? new ArrayList<>() : ids;
    }
}
