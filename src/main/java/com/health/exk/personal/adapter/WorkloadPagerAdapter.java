/*
 * Backs a three-page ViewPager of workload counts read from a JsonObject keyed by service name.
 * Every page inflates the same layout, shows only one of the sections ll_1, ll_2 or ll_3 depending
 * on its position, and fills all eleven count TextViews from the shared map. setTodayData swaps in
 * new counts. Because getItemPosition always answers POSITION_NONE, the pager rebuilds each page,
 * so the new values reach the screen.
 */
package com.health.exk.personal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.personal.R;

public class WorkloadPagerAdapter extends PagerAdapter {
    private View view;
    /**
     * Starts empty, so pages built before setTodayData show 0 for each count.
     */
    private JsonObject map = new JsonObject();

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the pager controls when it joins the container. Each
        // count is written on every page: a missing key gives "0", and a present one is passed to
        // FormatUtils.checkEmpty with "0" as the fallback.
        view = LayoutInflater.from(container.getContext()).inflate(R.layout.personal_workload_page_layout, container, false);
        // Position 0 shows ll_1, position 1 shows ll_2, and any other position (only 2, since
        // getCount is 3) shows ll_3.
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
        ((TextView) view.findViewById(R.id.tv_zx_no)).setText(map.has("咨询") ? FormatUtils.checkEmpty(map.get("咨询"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_wz_no)).setText(map.has("问诊") ? FormatUtils.checkEmpty(map.get("问诊"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_fz_no)).setText(map.has("复诊") ? FormatUtils.checkEmpty(map.get("复诊"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_cf_no)).setText(map.has("处方") ? FormatUtils.checkEmpty(map.get("处方"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_cfsh_no)).setText(map.has("处方审核") ? FormatUtils.checkEmpty(map.get("处方审核"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yyzx_no)).setText(map.has("用药咨询") ? FormatUtils.checkEmpty(map.get("用药咨询"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yxhf_no)).setText(map.has("药学回访") ? FormatUtils.checkEmpty(map.get("药学回访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_zhsf_no)).setText(map.has("诊后随访") ? FormatUtils.checkEmpty(map.get("诊后随访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_yhsf_no)).setText(map.has("院后随访") ? FormatUtils.checkEmpty(map.get("院后随访"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_jkzb_no)).setText(map.has("健康直播") ? FormatUtils.checkEmpty(map.get("健康直播"), "0") : "0");
        ((TextView) view.findViewById(R.id.tv_jkxj_no)).setText(map.has("健康宣教") ? FormatUtils.checkEmpty(map.get("健康宣教"), "0") : "0");
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void setTodayData(JsonObject data) {
        map = data;
        notifyDataSetChanged();
    }
}
