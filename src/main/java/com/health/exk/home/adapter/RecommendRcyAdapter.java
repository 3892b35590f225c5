/*
 * Lists recommended articles by title and opens the tapped one. setData replaces the rows, and a
 * tap starts RecommendInfoActivity with the article's id under "id".
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.aty.RecommendInfoActivity;
import com.health.exk.home.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's recommended articles (News/RecommendDelegate): a title a row; a row opens the
 * article.
 */
public class RecommendRcyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Kept separate from the caller's list: setData copies the items, and it treats null as empty.
     */
    private final List<Recommend> data = new ArrayList<>();

    public RecommendRcyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Recommend> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform single-line layout holds only text1, which shows the title.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Recommend recommend = data.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(recommend.getTitle());
        // The Recommend is captured at bind time, so the id sent is that of the row as it was
        // bound.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, RecommendInfoActivity.class).putExtra("id", recommend.getId())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
