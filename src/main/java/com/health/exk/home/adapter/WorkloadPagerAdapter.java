/*
 * Builds three ViewPager pages from one layout, each page showing only its own section, and fills
 * every page's counters from a shared JsonObject. setTodayData swaps that object, and because
 * getItemPosition always answers POSITION_NONE, the notify makes the pager drop and rebuild each
 * page so the new counts appear. Pages serve as their own keys: instantiateItem returns the added
 * view, isViewFromObject compares by identity and destroyItem removes the view from the container.
 */
package com.health.exk.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;

public class WorkloadPagerAdapter extends PagerAdapter {
    /**
     * Holds only the most recently instantiated page; each instantiateItem call overwrites it.
     */
    private View view;
    /**
     * Counters keyed by label text; it starts empty, so pages built before setTodayData show 0
     * everywhere.
     */
    private JsonObject map = new JsonObject();
    @Override
    public int getCount() {
        // Fixed page count; positions 0, 1 and 2 show the sections ll_1, ll_2 and ll_3.
        return 3;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed so notifyDataSetChanged re-instantiates them from the
        // current map.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a fresh view, and all three pages carry every counter below, each showing
        // "0" when its key is absent and otherwise the value passed to FormatUtils.checkEmpty with
        // "0" as the fallback argument.
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.home_workload_page_layout, container, false);
        if (position == 0) {
            view.findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_2).setVisibility(View.GONE);
            view.findViewById(R.id.ll_3).setVisibility(View.GONE);
        } else if (position == 1) {
            view.findViewById(R.id.ll_1).setVisibility(View.GONE);
            view.findViewById(R.id.ll_2).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_3).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_1).setVisibility(View.GONE);
            view.findViewById(R.id.ll_2).setVisibility(View.GONE);
            view.findViewById(R.id.ll_3).setVisibility(View.VISIBLE);
        }
        ((TextView) view.findViewById(R.id.tv_zx_no)).setText(map.has("健康咨询") ? FormatUtils.checkEmpty(map.get("健康咨询"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_wz_no)).setText(map.has("在线问诊") ? FormatUtils.checkEmpty(map.get("在线问诊"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_fz_no)).setText(map.has("复诊续方") ? FormatUtils.checkEmpty(map.get("复诊续方"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_cf_no)).setText(map.has("外延处方") ? FormatUtils.checkEmpty(map.get("外延处方"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_cfsh_no)).setText(map.has("处方审核") ? FormatUtils.checkEmpty(map.get("处方审核"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yyzx_no)).setText(map.has("用药咨询") ? FormatUtils.checkEmpty(map.get("用药咨询"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yxhf_no)).setText(map.has("药学回访") ? FormatUtils.checkEmpty(map.get("药学回访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_zhsf_no)).setText(map.has("诊后随访") ? FormatUtils.checkEmpty(map.get("诊后随访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yhsf_no)).setText(map.has("院后随访") ? FormatUtils.checkEmpty(map.get("院后随访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_jkzb_no)).setText(map.has("健康直播") ? FormatUtils.checkEmpty(map.get("健康直播"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_jkxj_no)).setText(map.has("健康宣教") ? FormatUtils.checkEmpty(map.get("健康宣教"), "0") : "0");
        // The pager expects instantiateItem to add the page to the container itself, and the same
        // view is returned as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setTodayData(JsonObject drugStatus) {
        // Must not be null, because every page build calls map.has; the object is kept as given,
        // not copied.
        map = drugStatus;
        notifyDataSetChanged();
    }
}
