/*
 * RecyclerView adapter over its own list of patient ids. setData replaces the list and redraws,
 * onCreateViewHolder inflates one item layout per row, and onBindViewHolder shows the default
 * avatar and tags the row's image with that row's id.
 */
package com.health.exk.pfriend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.pfriend.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of the patients chosen so far, one avatar a chosen patient id.
 */
public class ChooseContactRcyAdapter extends RecyclerView.Adapter<ChooseContactRcyAdapter.ViewHolder> {

    private final Context context;
    /**
     * Filled only by setData, which copies the caller's list, so later changes to that list appear
     * only after setData is called again.
     */
    private final List<Long> data = new ArrayList<>();

    public ChooseContactRcyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pf_choose_contact_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row shows the same image; rows differ only by the id set as the view's tag.
        holder.riv_header.setImageResource(R.mipmap.ic_default_header);
        holder.riv_header.setTag(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<Long> checkMap) {
        data.clear();
        // A null list clears the strip.
        if (checkMap != null) {
            data.addAll(checkMap);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView riv_header;

        ViewHolder(View itemView) {
            super(itemView);
            riv_header = itemView.findViewById(R.id.riv_header);
        }
    }
}
