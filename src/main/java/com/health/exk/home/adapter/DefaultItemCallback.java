/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter. Drag gestures become onItemMove,
 * onItemSelect and onItemClear calls on the adapter, and the canMove flag decides whether a long
 * press starts a drag at all.
 */
package com.health.exk.home.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag support for an ItemTouchHelperAdapter's grid: items move in any direction while moving is
 * allowed; no swipe.
 */
public class DefaultItemCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    /**
     * Read on each long press through isLongPressDragEnabled, so setCanMove takes effect on the
     * next press without recreating the helper.
     */
    private boolean canMove;

    public DefaultItemCallback(ItemTouchHelperAdapter adapter, boolean canMove) {
        this.adapter = adapter;
        this.canMove = canMove;
    }

    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return canMove;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The drag flags cover all four directions so grid items can move sideways as well as up
        // and down; the swipe flags are 0, so a user swipe never reaches onSwiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        adapter.onItemMove(source, source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so it goes on tracking the
        // dragged item at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The holder is null and the state idle when a drag ends, so onItemSelect runs only for an
        // item that becomes active.
        if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once the interaction with the item is over, after the superclass has reset the
        // view.
        adapter.onItemClear(viewHolder);
    }
}
