/*
 * isForViewType always returns false, so a manager holding this delegate never routes a row to it,
 * and its empty placeholder view is never created or bound; setData only fills the internal list,
 * which nothing here reads.
 */
package com.health.exk.home.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.health.exk.home.bean.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner row of the home list (no longer registered: HomeAdapter.refreshBanner is deprecated);
 * keeps the banners handed to it.
 */
public class BannerDelegate extends AdapterDelegate<IData> {

    private final List<Banner> list = new ArrayList<>();

    @Override
    protected boolean isForViewType(List<IData> items, int position) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    protected void onBindViewHolder(List<IData> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    }

    /**
     * A null argument empties the stored banners instead of throwing; the elements are copied, so
     * later changes to the caller's list do not show here.
     */
    public void setData(List<Banner> banners) {
        list.clear();
        if (banners != null) {
            list.addAll(banners);
        }
    }
}
