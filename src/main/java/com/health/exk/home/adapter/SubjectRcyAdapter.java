/*
 * Lists subjects by name from a dictionary list the caller supplies. On a tap it sets RESULT_OK on
 * the hosting activity, with the subject's value and name, and finishes it.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.commonlibrary.bean.DictionaryObject;

import java.util.List;

/**
 * The subjects a consultation may belong to; a tap returns the subject's "value" and "name" to the
 * screen that asked.
 */
public class SubjectRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied, and possibly null. Changes the caller makes to it need a
     * notify call before they appear.
     */
    private final List<DictionaryObject> data;

    public SubjectRcyAdapter(Activity activity, List<DictionaryObject> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DictionaryObject subject = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(subject.getName());
        holder.itemView.setOnClickListener(v -> {
            // Both extras come from the subject captured at bind time; the caller reads them from
            // the result intent.
            activity.setResult(Activity.RESULT_OK, new Intent()
                    .putExtra("value", subject.getValue()).putExtra("name", subject.getName()));
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return data == null ? 0 : data.size();
    }
}
