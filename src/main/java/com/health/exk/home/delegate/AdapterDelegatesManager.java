/*
 * An adapter routes its calls through this manager: the index that getItemViewType returns becomes
 * the viewType for onCreateViewHolder, and the holder's own view type picks the delegate again in
 * onBindViewHolder. addDelegate only appends, so the indices of delegates added earlier never
 * change.
 */
package com.health.exk.home.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Hands each row of the home list to the first delegate that claims it; a delegate's view type is
 * the order it was added in.
 */
public class AdapterDelegatesManager<T> {

    private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

    public AdapterDelegatesManager<T> addDelegate(AdapterDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getItemViewType(List<T> items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        // A row that no delegate claims throws instead of falling back to a default type.
        throw new IllegalStateException("No AdapterDelegate for the item at position " + position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder) {
        // Payloads are always passed empty, so delegates always get a full bind.
        delegates.get(holder.getItemViewType()).onBindViewHolder(items, position, holder, Collections.emptyList());
    }

    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        // Returns null rather than throwing for an index outside the list, e.g. -1 or
        // delegates.size().
        return viewType >= 0 && viewType < delegates.size() ? delegates.get(viewType) : null;
    }
}
