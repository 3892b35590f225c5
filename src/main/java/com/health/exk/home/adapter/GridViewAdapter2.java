/*
 * Shows a grid of case images, choosing each cell's source from the CaseImageBean's url or small
 * file name, and can let the user remove cells. A delete tap removes the item from the adapter's
 * list, redraws, and broadcasts the removed index on the "delete_item" LiveEventBus channel so
 * other code can keep a parallel list aligned. Delete icons follow the canDelete flag as read
 * during each getView.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.base.bus.LiveEventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.constants.DConstants;
import com.health.exk.home.R;
import com.health.exk.home.bean.CaseImageBean;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter2 extends BaseAdapter {

    private List<CaseImageBean> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private int from;
    /**
     * Read only inside getView, so a change made through showDeleteIcon appears on the next
     * redraw, such as after setData.
     */
    private boolean canDelete=false;

    public GridViewAdapter2() {
    }

    public GridViewAdapter2(Context mContext) {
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

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)
                .error(R.drawable.ic_pic_default)
                .centerCrop();
        // A non-empty url wins; otherwise a small file name containing "http" is loaded as is, and
        // any other name is appended to DConstants.getOssUrl(), so "a/b.jpg" becomes getOssUrl() +
        // "a/b.jpg".
        if (StringUtil.isEmpty(list.get(position).getUrl())) {
            if (list.get(position).getSmallFileName().contains("http")) {//smallFileName 已是完整地址
                Glide.with(mContext)
                        .load(list.get(position).getSmallFileName())
                        .apply(options)
                        .into(holder.iv_img);
            } else {
                Glide.with(mContext)
                        .load(DConstants.getOssUrl()+list.get(position).getSmallFileName())
                        .apply(options)
                        .into(holder.iv_img);
            }
        } else {
            Glide.with(mContext)
                    .load(list.get(position).getUrl())
                    .apply(options)
                    .into(holder.iv_img);
        }

        ImageView iv_detele = v.findViewById(R.id.icDelete);
        // position is the index captured when this cell was built; notifyDataSetChanged rebuilds
        // every cell, so the remaining cells get their new indexes before the next tap, and
        // subscribers receive the index after the list has already shifted.
        iv_detele.setOnClickListener(v1 -> {
            list.remove(position);
            notifyDataSetChanged();
            LiveEventBus.get().with("delete_item").post(position);
        });
        if(!canDelete){
            iv_detele.setVisibility(View.GONE);
        }else{
            iv_detele.setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * 显示删除图标
     */
    public void showDeleteIcon(boolean canDele) {
        canDelete=canDele;
    }

    /**
     * Returns the live internal list, so callers see deletions and any change they make alters
     * what the grid shows.
     */
    public List<CaseImageBean> getData() {
        return list;
    }

    public void setData(List<CaseImageBean> mList) {
        list.clear();
        list.addAll(mList);
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView iv_img;
    }
}
