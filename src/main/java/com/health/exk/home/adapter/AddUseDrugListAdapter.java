/*
 * Keeps an in-memory list of follow-up drug entries. Each row shows the name, the single dose with
 * its unit, the frequency, and a delete icon that removes that row. addObject appends one entry,
 * and addList replaces all entries. getList returns the live list, so the caller sees every
 * addition and deletion.
 */
package com.health.exk.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;
import com.health.exk.home.bean.PerformanceExecutionFollowUpAddUseDrugBean;

import java.util.ArrayList;
import java.util.List;

public class AddUseDrugListAdapter extends RecyclerView.Adapter {

  private Activity activity;
  private LayoutInflater inflater;
  private List<PerformanceExecutionFollowUpAddUseDrugBean> list = new ArrayList<>();

  public AddUseDrugListAdapter(Activity activity) {
    this.activity = activity;
    this.inflater = activity.getLayoutInflater();
  }

  public void addObject(PerformanceExecutionFollowUpAddUseDrugBean bean) {
    list.add(bean);
    notifyDataSetChanged();
  }

  /**
   * Replaces the contents: it clears first, then copies myList.
   */
  public void addList(List<PerformanceExecutionFollowUpAddUseDrugBean> myList) {
    list.clear();
    list.addAll(myList);
    notifyDataSetChanged();
  }

  /**
   * Returns the adapter's own list, not a copy.
   */
  public List<PerformanceExecutionFollowUpAddUseDrugBean> getList() {
    return this.list;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // With a null parent, the layout_* attributes on the item's root view are not applied.
    View view = inflater.inflate(R.layout.home_permance_execution_follow_up_drug_add_item_layout, null);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int i) {
    ViewHolder holder = (ViewHolder) mHolder;
    PerformanceExecutionFollowUpAddUseDrugBean bean = list.get(i);
    holder.dragNameTextView.setText(bean.getItemName());
    // With dose 2 and unit "mg", the row shows "单次用量: 2mg". A null value prints as "null".
    holder.singleDoseTextView.setText(String.format("单次用量: %s%s", bean.getItemSingleDose(), bean.getItemSingleDoseUnit()));
    holder.useDrugFrequencyTextView.setText(String.format("用药频率: %s", bean.getItemFrequency()));
    // Removes by the index bound here. The full notifyDataSetChanged rebinds every row, so each
    // listener gets its new index after a deletion.
    holder.deleteDrugImageView.setOnClickListener(view -> {
      list.remove(i);
      notifyDataSetChanged();
    });
  }

  @Override
  public int getItemCount() {
    // Returns 0 for a null or empty list, and the size otherwise.
    return list != null && list.size() > 0 ? list.size() : 0;
  }


  private class ViewHolder extends RecyclerView.ViewHolder {
    private TextView dragNameTextView;
    private TextView singleDoseTextView;
    private ImageView deleteDrugImageView;
    private TextView useDrugFrequencyTextView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);

      dragNameTextView = itemView.findViewById(R.id.drug_name_text_view);
      singleDoseTextView = itemView.findViewById(R.id.single_dose_text_view);
      deleteDrugImageView = itemView.findViewById(R.id.delete_drug_image_view);
      useDrugFrequencyTextView = itemView.findViewById(R.id.use_drug_frequency_text_view);
    }
  }

}
