package com.health.exk.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.bean.CaseImageBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.exk.personal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to eight image cells for case pictures, with a camera tile after the images as the slot
 * for adding more. setData fills the list, getCount decides whether the add tile exists, and
 * getView draws either an image with a delete icon or the camera tile. Subclasses must implement
 * del to handle a tap on a cell's delete icon.
 */
public abstract class GridViewAdapter3 extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<CaseImageBean> list = new ArrayList<>();
    private Context mContext;
    private int from;

    public GridViewAdapter3() {
    }

    public GridViewAdapter3(Context context) {
        mContext = context;
    }

    /**
     * The count is capped at 8. With 3 images the count is 4, and cell 3 is the camera tile. With
     * 7 images it is 8, and cell 7 is the camera tile. With 8 or more it stays 8, every cell is an
     * image, and no camera tile appears. An empty list gives one camera tile.
     */
    @Override
    public int getCount() {
        if (list == null) {
            return 1;
        } else if (list.size() > 7) {
            return 8;
        } else if (list != null && list.size() > 0) {
            return list.size() + 1;
        } else {
            return 1;
        }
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
        ViewHolder holder = new ViewHolder();
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.personal_item_gridview3, viewGroup, false);
        holder.iv_img = view.findViewById(R.id.iv_img);
        holder.iv_del = view.findViewById(R.id.iv_del);
        view.setTag(holder);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_default_pic)
                .error(R.mipmap.ic_default_pic)
                .centerCrop();

        // Every cell gets the card background first, so the camera tile and the image cells share
        // the same frame.
        holder.iv_img.setBackgroundResource(R.drawable.ic_card_bg_2);
        // The cell whose index equals the image count is the add tile. It shows the camera icon
        // and hides the delete icon.
        if (list == null || i == list.size()) {
            holder.iv_img.setImageResource(R.mipmap.ic_camera_bg_4);
            holder.iv_del.setVisibility(View.GONE);
        } else {
            // The image URL is the OSS prefix from PrefUtils joined with the picture's small file
            // name.
            Glide.with(mContext)
                    .load(PrefUtils.getInstance().getOss() + list.get(i).getSmallFileName())
                    .apply(options)
                    .into(holder.iv_img);
            holder.iv_del.setVisibility(View.VISIBLE);
        }

        // The listener is attached to every cell, but only image cells can be tapped because the
        // add tile's delete icon is GONE. The index is passed to del unchanged.
        holder.iv_del.setOnClickListener(v -> del(i));
        return view;
    }

    public void setData(List<CaseImageBean> pList) {
        list.clear();
        list.addAll(pList);
        notifyDataSetChanged();
    }

    public abstract void del(int i);

    private class ViewHolder {
        private ImageView iv_img;
        private ImageView iv_del;
    }
}
