/*
 * Shows search results as one form name per row and returns the tapped form to the calling
 * activity. setData starts a new list and addData appends a further page. A tap sets RESULT_OK
 * with the form under "data" and finishes.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.bean.Form;

import java.util.ArrayList;
import java.util.List;

/**
 * The follow-up forms found by a search; a tap returns the form as "data", as the common-form
 * tags above the list do.
 */
public class FormRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<Form> data = new ArrayList<>();

    public FormRcyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<Form> list) {
        data.clear();
        // Reusing addData means a reset and an append both end in a single notifyDataSetChanged.
        addData(list);
    }

    public void addData(List<Form> list) {
        // Appends without checking for duplicates; a null list adds nothing but still triggers a
        // full refresh.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Form form = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(form.getFormName());
        holder.itemView.setOnClickListener(v -> {
            // putExtra accepts a Form only because Form is Serializable or Parcelable; the caller
            // reads it back from the result intent under "data".
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", form));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
