package com.health.exk.home.delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One kind of row of the home list: claims its rows, creates and binds their views.
 */
public abstract class AdapterDelegate<T> {

    protected abstract boolean isForViewType(List<T> items, int position);

    protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);
}
