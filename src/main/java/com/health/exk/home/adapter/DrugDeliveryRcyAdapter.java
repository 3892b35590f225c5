/*
 * Offers a single-choice list of delivery routes taken from a string array and marks the chosen
 * row with a check image. A HashMap from row index to a checked flag drives the check marks, while
 * selectedPosition and selectedApproachName record the current choice for callers. Every tap goes
 * through singleSelect or clearCheckedItem and then calls the ClearOtherEditTextInterface
 * callback. setData must run before the list can bind any rows.
 */
package com.health.exk.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/* description: 送药途径单选列表 */
@SuppressLint("NotifyDataSetChanged")
public class DrugDeliveryRcyAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private LayoutInflater inflater;
    private ClearOtherEditTextInterface clearOtherEditTextInterface;
    private String[] deliveryDrugRouteArray;
    private String selectedApproachName;
    /**
     * Holds one entry for each array index after setData; showCheckMark unboxes the value, so a
     * row with no entry would throw.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;
    /**
     * When true, tapping the row that is already selected clears the selection instead of keeping
     * it.
     */
    private boolean allowCancelSelection = false;

    public interface ClearOtherEditTextInterface {
        void checked();
    }

    public DrugDeliveryRcyAdapter(Activity activity, ClearOtherEditTextInterface clearOtherEditTextInterface) {
        this.activity = activity;
        inflater = activity.getLayoutInflater();
        this.clearOtherEditTextInterface = clearOtherEditTextInterface;
    }

    /**
     * selectedDrugApproachPosition is -1 for no preselection and otherwise must be a valid array
     * index, because it is used to read the route name. For example, three routes with position 1
     * give the map {0:false, 1:true, 2:false}, selectedPosition 1 and the second route's name.
     */
    public void setData(String[] deliveryDrugRouteArray, int selectedDrugApproachPosition) {
        this.deliveryDrugRouteArray = deliveryDrugRouteArray;

        for (int i = 0; i < deliveryDrugRouteArray.length; i++) {
            map.put(i, false);
        }
        if (selectedDrugApproachPosition != -1) {
            map.put(selectedDrugApproachPosition, true);
            setSelectedPosition(selectedDrugApproachPosition);
            setSelectedApproach(selectedDrugApproachPosition);//存储送药途径名称，点击编辑按钮时显示记录
        }
        notifyDataSetChanged();
    }


    public void clearCheckedItem() {
        if (deliveryDrugRouteArray == null) return;

        for (int i = 0; i < deliveryDrugRouteArray.length; i++) {
            map.put(i, false);
        }
        // Unlike setData, this also resets the stored position and name, so getSelectedApproach
        // returns an empty string afterwards.
        selectedPosition = -1;
        selectedApproachName = "";
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_drug_delivery_item_layout, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameTextView.setText(deliveryDrugRouteArray[position]);

        showCheckMark(position, viewHolder);

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 如果允许取消已选定的项；并且当前已选中的项是点击的项则，清空
                if (allowCancelSelection && selectedPosition == position && Boolean.TRUE.equals(map.get(position))) {
                    clearCheckedItem();
                    clearOtherEditTextInterface.checked();
                } else {//单选功能
                    singleSelect(position);
                    setSelectedPosition(position);
                    setSelectedApproach(position);

                    clearOtherEditTextInterface.checked();
                }

            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getSelectedApproach() {
        return selectedApproachName;
    }

    /**
     * Stores the route text at index, so index must lie within the current array.
     */
    public void setSelectedApproach(int index) {
        selectedApproachName = this.deliveryDrugRouteArray[index];
    }

    public void setAllowCancelSelection(boolean allowCancelSelection) {
        this.allowCancelSelection = allowCancelSelection;
    }

    public void singleSelect(int pos) {
        // Clears every flag before setting pos, so at most one entry is ever checked.
        Set<Map.Entry<Integer, Boolean>> entrySet = map.entrySet();
        for (Map.Entry<Integer, Boolean> me : entrySet) {
            me.setValue(false);
        }
        map.put(pos, true);
        notifyDataSetChanged();
    }


    private void showCheckMark(int position, ViewHolder holder) {
        if (map.get(position)) {
            holder.checkImageView.setVisibility(View.VISIBLE);
        } else {
            holder.checkImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return deliveryDrugRouteArray != null && deliveryDrugRouteArray.length > 0 ? deliveryDrugRouteArray.length : 0;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private ImageView checkImageView;
        private RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.name_text_view);
            checkImageView = (ImageView) itemView.findViewById(R.id.check_image_view);
            itemLayout = itemView.findViewById(R.id.item_layout);
        }
    }
}
