/*
 * Renders `Recommend` items as a card holding a vertical nested RecyclerView of recommendations,
 * plus a more link to `RecommendationsActivity`. Each bind creates a fresh `RecommendRcyAdapter`
 * and stores it in the public `adapter` field. `setData` then pushes beans into whichever adapter
 * was bound last.
 */
package com.health.exk.home.delegate;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.adapter.RecommendRcyAdapter;
import com.health.exk.home.aty.RecommendationsActivity;
import com.health.exk.home.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

public class RecommendDelegate extends AdapterDelegate<IData> {

  private Context context;
  /**
   * Null until the first bind, so `setData` can only run after `onBindViewHolder` has created it.
   */
  public RecommendRcyAdapter adapter;

  private View view;

  /**
   * Copy of the last non-empty list passed to `setData`; the adapter receives the raw argument
   * instead.
   */
  private List<Recommend> list = new ArrayList<>();

  public RecommendDelegate(Context activity) {
    this.context = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<IData> items, int position) {
    return items.get(position) instanceof Recommend;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_health_lecture, parent, false);
    return new ViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<IData> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    ViewHolder viewHolder = (ViewHolder) holder;

      // A new adapter is created on every bind and the field now points to it, so later `setData`
      // calls reach the list currently attached.
      adapter = new RecommendRcyAdapter(context);
      viewHolder.recyclerView.setAdapter(adapter);

    viewHolder.tv_more.setOnClickListener(
        view -> context.startActivity(new Intent(context, RecommendationsActivity.class)));

  }

  public void setData(List<Recommend> beans) {
    // Only non-null, non-empty input replaces `list`, but `adapter.setData` always receives
    // `beans` unchanged.
    if (beans != null && beans.size()>0) {
      list.clear();
      list.addAll(beans);
    }
    adapter.setData(beans);
  }

  private class ViewHolder extends RecyclerView.ViewHolder {

    private TextView tv_more;
    private RecyclerView recyclerView;

    public ViewHolder(View itemView) {
      super(itemView);
      this.tv_more = itemView.findViewById(R.id.tv_more);
      this.recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerView);

      // The vertical layout manager is attached once per holder at construction, not on each bind.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(linearLayoutManager);
    }
  }
}
