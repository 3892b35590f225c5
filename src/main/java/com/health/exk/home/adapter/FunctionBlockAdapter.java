/*
 * Drives the edit grid of home-page functions. Its rows come from a list the caller passes in, and
 * the adapter changes that same list: a tap on an item's delete button removes it, and onItemMove
 * swaps items during an ItemTouchHelper drag. Each removed item gets shortcuts set to 0 and is
 * handed to the OnItemRemoveListener. isEdit, set through setEdit, decides at bind time whether
 * the delete button shows.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.health.commonlibrary.constants.DConstants;
import com.health.exk.home.R;
import com.health.exk.home.bean.FunctionItem;

import java.util.Collections;
import java.util.List;

/**
 * The functions placed on the home page (MultipleActivity's upper grid): in edit mode each shows a
 * remove button and can be dragged to a new place.
 */
public class FunctionBlockAdapter extends RecyclerView.Adapter<FunctionBlockAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private final Context context;
    /**
     * Not copied: removals and swaps here change the caller's list, so the caller sees the new
     * order and contents without a callback.
     */
    private final List<FunctionItem> data;
    private boolean isEdit;
    private OnItemRemoveListener listener;

    public FunctionBlockAdapter(Context context, List<FunctionItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FunctionItem item = data.get(position);
        holder.text.setText(item.getMenuName());
        // The item's icon path is appended to the base URL from DConstants.getOssUrl().
        Glide.with(context).load(DConstants.getOssUrl() + item.getMenuicon()).into(holder.iv);
        holder.btn.setImageResource(R.drawable.ic_red_del);
        // isEdit is read only here, so switching edit mode needs a rebind of the rows before
        // buttons appear or vanish.
        holder.btn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.btn.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // A negative position means the row is no longer in the adapter, for example while it
            // is being removed, so a second quick tap is ignored rather than removing another
            // item.
            if (index < 0) {
                return;
            }
            FunctionItem removed = data.remove(index);
            // The item leaves the list before the listener hears of it, and its shortcuts value is
            // already 0 when the listener gets it.
            removed.setShortcuts(0);
            // notifyItemRemoved, rather than a full refresh, keeps the removal animation and
            // shifts the later positions down by one.
            notifyItemRemoved(index);
            if (listener != null) {
                listener.remove(removed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, int fromPosition, int toPosition) {
        // Swaps the two positions ItemTouchHelper reports, keeping data in step with the view so
        // the list order matches what the user sees after each step of a drag.
        Collections.swap(data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Dismiss, select and clear are part of ItemTouchHelperAdapter but have no effect on this
     * grid.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
    }

    @Override
    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    public interface OnItemRemoveListener {
        void remove(FunctionItem data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final TextView text;
        final ImageView btn;

        ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            text = itemView.findViewById(R.id.text);
            btn = itemView.findViewById(R.id.btn);
        }
    }
}
