/*
 * Fills a grid with image thumbnails, one cell per URL string held in the adapter's own list. Each
 * getView call inflates a new cell and loads a reduced-size version of the URL through Glide, with
 * a fallback image and center cropping. setData replaces the list and refreshes the grid.
 */
package com.health.exk.nim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.nim.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private int from;


    public GridViewAdapter() {
    }

    /**
     * getView reads mContext for both inflation and Glide, so only an instance built with this
     * constructor can render cells.
     */
    public GridViewAdapter(Context ctx) {
        this.mContext = ctx;
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and cell are made on every call, and any recycled convertView passed in is
        // not used.
        ViewHolder myViewHolder = new ViewHolder();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = mInflater.inflate(R.layout.nim_item_gridview, parent, false);
        myViewHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);

        convertView.setTag(myViewHolder);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.nim_default_img_failed)
                .error(R.drawable.nim_default_img_failed)
                .centerCrop();
        // AppUtils.loadSmallUrl derives the thumbnail address from the stored URL; the failure
        // image is also shown as the placeholder while loading.
        Glide.with(mContext)
                .load(AppUtils.loadSmallUrl(list.get(position)))
                .apply(options)
                .into(myViewHolder.iv_img);

        return convertView;
    }

    public void setData(List<String> mData) {
        // Copies the given strings into the owned list, so the caller's list can change afterwards
        // without affecting the grid.
        this.list.clear();
        this.list.addAll(mData);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView iv_img;
    }
}
