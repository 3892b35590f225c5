/*
 * Shows a grid of images, one for each path string. setData replaces the paths. Each cell's
 * ImageView is then filled by Glide from the URL that AppUtils.loadUrl builds from the path.
 */
package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.personal.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    private Context mContext;

    /**
     * getView uses mContext for both the inflater and Glide, so rows can only be built when the
     * Context constructor was used.
     */
    public GridViewAdapter() {
    }

    public GridViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // Reports zero cells when list is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh cell and ignores the view passed in. The ViewHolder is
        // attached as a tag but is not read back.
        ViewHolder holder = new ViewHolder();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.personal_item_gridview, viewGroup, false);
        holder.iv_img = view.findViewById(R.id.iv_img);

        view.setTag(holder);

        // The same default picture is used as the placeholder while loading and when loading
        // fails, and centerCrop fills the square cell.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .centerCrop();

        Glide.with(mContext)
                .load(AppUtils.loadUrl(list.get(i)))
                .apply(options)
                .into(holder.iv_img);

        return view;
    }

    public void setData(List<String> pList) {
        list.clear();
        list.addAll(pList);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView iv_img;
    }
}
