/*
 * Callbacks a list adapter implements so a drag-and-swipe touch helper can report moves,
 * dismissals and selection changes, and switch edit mode.
 */
package com.health.exk.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    void onItemMove(RecyclerView.ViewHolder source, int fromPosition, int toPosition);

    void onItemDismiss(RecyclerView.ViewHolder source);

    /** 当Item被选中时调用 */
    void onItemSelect(RecyclerView.ViewHolder source);

    /** 当Item变为空闲（未选中、未滑动）时调用 */
    void onItemClear(RecyclerView.ViewHolder source);

    void setEdit(boolean edit);


}
