/*
 * Shows picked images as cells, followed by an add cell while fewer than nine are picked. Taps on
 * a cell's image or its close button are reported to an IOnMultiTypeClickListener with the cell's
 * layout position and a flag, 1 for the image and 2 for the close button.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.exk.dgroup.R;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.List;

public class FaBuPhotoAdapter extends RecyclerView.Adapter<FaBuPhotoAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView iv_close;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_pic);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }

    private Context context;
    private List<GLImage> photoList;
    private IOnMultiTypeClickListener mListener;

    @Override
    public int getItemViewType(int position) {
        // The add cell gets type -1 and each photo gets its own position as its type, so
        // onCreateViewHolder can choose the add-cell layout for -1.
        return position == photoList.size() ? -1 : position;
    }

    public FaBuPhotoAdapter(Context context, List<GLImage> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == -1) {
            view = LayoutInflater.from(context).inflate(R.layout.dg_item_fabu_photo2, viewGroup, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dg_item_fabu_photo, viewGroup, false);
        }
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        RequestOptions options = new RequestOptions().skipMemoryCache(false);
        // The slot just past the last photo is the add cell; with nine photos getItemCount stops
        // at 9, so this slot never appears.
        if (i == photoList.size()) {
            viewHolder.imageView.setImageResource(R.mipmap.icon_member_add);
        } else {
            Glide.with(context).load(photoList.get(i).getPath()).apply(options).into(viewHolder.imageView);
        }

        // mListener is called without a null check, so seItemClick must be called before any cell
        // can be tapped.
        viewHolder.imageView.setOnClickListener(v -> {

            mListener.onMultiTypeClick(viewHolder.getLayoutPosition(), 1);

        });
        viewHolder.iv_close.setOnClickListener(v -> {

            mListener.onMultiTypeClick(viewHolder.getLayoutPosition(), 2);

        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 photos give 4 cells, the last being the add cell; 9 or more photos give
        // exactly 9 cells, so only the first nine are shown and no add cell appears.
        if (photoList.size() < 9) {
            return photoList.size() + 1;
        }
        return 9;
    }


    public void seItemClick(IOnMultiTypeClickListener multiTypeClickListener) {
        this.mListener = multiTypeClickListener;
    }

    public interface IOnMultiTypeClickListener {
        void onMultiTypeClick(int position, int flag);
    }
}
