/*
 * Shows one post's pictures as grid cells, each loaded from a storage base URL plus the entry's
 * file name. A post with a single picture gets its own view type and layout, and any other count
 * uses the regular cell layout. Tapping a cell opens a picture viewer route with the full URL list
 * and the tapped index.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.constants.DConstants;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.HeadPicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片Adapter
 *
 */
class YiYouQuanPicAdapter extends RecyclerView.Adapter<YiYouQuanPicAdapter.ViewHolder> {
    private Context context;
    private List<HeadPicBean> picList = new ArrayList<>();

    public YiYouQuanPicAdapter(Context context, List<HeadPicBean> picList) {
        this.context = context;
        this.picList = picList;
    }

    @Override
    public int getItemViewType(int position) {
        // A lone picture returns view type -1, which onCreateViewHolder maps to
        // dg_item_yiyou_quan_pic2. Otherwise the default type 0 selects dg_item_yiyou_quan_pic.
        if (picList.size() == 1) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == -1) {
            view = LayoutInflater.from(this.context).inflate(R.layout.dg_item_yiyou_quan_pic2, parent, false);
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.dg_item_yiyou_quan_pic, parent, false);
        }

        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        HeadPicBean bean = picList.get(i);
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false);
        Glide.with(context).load(DConstants.getOssUrl() + bean.getFileName()).apply(options).into(holder.iv_pic);
        holder.iv_pic.setOnClickListener(view -> {
            // The URL list is rebuilt from every picture on each tap, in list order, so the viewer
            // can page through all of them. For a tap on the second of three pictures, the bundle
            // holds three URLs and position 1.
            ArrayList<String> stringList = new ArrayList<>();
            for (int j = 0; j < picList.size(); j++) {
                stringList.add(DConstants.getOssUrl() + picList.get(j).getFileName());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("urls", stringList);
            bundle.putInt("position", i);
            ARouterUtils.navigation("/nim/PicViewerActivity", bundle);

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pictures, which lets the parent set this adapter even when
        // parsing found nothing.
        return picList == null ? 0 : picList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
