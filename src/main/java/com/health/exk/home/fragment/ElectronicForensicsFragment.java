/*
 * Shows a grid of pictures parsed from a JSON array string and opens the picture viewer route when
 * one is tapped. setPics must be called before doBusiness, because doBusiness parses pics only
 * once. The raw entries feed the grid adapter, and each entry as passed through AppUtils.loadUrl
 * goes to the viewer.
 */
package com.health.exk.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.base.BaseFragment;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.home.R;
import com.health.exk.home.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ElectronicForensicsFragment extends BaseFragment {

    private String pics;

    private GridView gv_pic;

    private GridViewAdapter adapter;

    private List<String> picUrls = new ArrayList<>();
    private ArrayList<String> urls = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_electronic;
    }

    @Override
    public void initView(View view) {
        gv_pic = (GridView) view.findViewById(R.id.gv_pic);
    }

    @Override
    public void doBusiness(Context mContext) {
        adapter = new GridViewAdapter(getActivity());
        gv_pic.setAdapter(adapter);

        // A null value, or one with no bracket, leaves picUrls empty. Quotes around the brackets
        // are stripped so that an array sent as a quoted string still parses.
        if (pics != null && pics.contains("[")) {
            JsonArray array = GsonUtils.getRootJsonArray(pics.replace("\"[", "[").replace("]\"", "]"));
            picUrls.clear();
            for (int i = 0; i < array.size(); i++) {
                // Each element is added as its JSON text.
                picUrls.add(array.get(i) + "");
            }
        }

        adapter.setData(picUrls);

        urls.clear();
        // urls stays index-aligned with picUrls, so the tapped grid position selects the matching
        // picture in the viewer.
        for (int i = 0; i < picUrls.size(); i++) {
            urls.add(AppUtils.loadUrl(picUrls.get(i)));
        }

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("urls", urls);
                bundle.putInt("position", position);
                ARouterUtils.navigation("/nim/PicViewerActivity", bundle);
            }
        });
    }

    public void setPics(String arr) {
        this.pics = arr;
    }
}
