/*
 * Feeds a ViewPager from a ready list of image views. Each page's key object is the view itself,
 * so isViewFromObject compares by identity.
 */
package com.health.exk.login.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the guide: one image view each.
 */
public class VpAdapter extends PagerAdapter {
    private final ArrayList<ImageView> views;

    public VpAdapter(ArrayList<ImageView> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // The list is held, not copied, so its current size is read on each call.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same view instance returns each time; destroyItem removing it is what lets it be
        // added again later.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
