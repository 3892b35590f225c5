/*
 * Shows a grid of image URLs, inflating one home_item_gridview cell per position and loading each
 * image through Glide into that cell's ImageView. Callers replace the whole URL list with setData,
 * which triggers a full redraw.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.home.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Owned by the adapter; setData copies the caller's elements into it rather than keeping the
     * caller's list.
     */
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private int from;

    public GridViewAdapter() {
    }

    /**
     * getView reads mContext for inflation and for Glide, so the adapter must be built with this
     * constructor before it is displayed.
     */
    public GridViewAdapter(Context mContext) {
        this.mContext = mContext;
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
    public View getView(final int position, final View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.home_item_gridview, parent, false);
        holder.iv_img = v.findViewById(R.id.iv_img);
        v.setTag(holder);

        // The default drawable shows while the image loads and again if loading fails;
        // RoundedCorners takes its radius in pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)
                .transform(new RoundedCorners(12))
                .error(R.drawable.ic_pic_default)
                .centerCrop();
        Glide.with(mContext)
                .load(AppUtils.loadSmallUrl(list.get(position)))
                .apply(options)
                .into(holder.iv_img);
        return v;
    }

    /**
     * Passing null makes addAll throw after the old items were already cleared, leaving the grid
     * empty.
     */
    public void setData(List<String> mList) {
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView iv_img;
    }
}
