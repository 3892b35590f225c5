/*
 * Binds lecture items into cards showing the title, the speaker, a live-status badge and a cover
 * image loaded with Glide. Rows have no click handling. The list changes only through setData,
 * addData and clear, and each of them redraws every row.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Lecture;

import java.util.ArrayList;
import java.util.List;

public class LectureRcyAdapter extends RecyclerView.Adapter<LectureRcyAdapter.ViewHolder> {
    /**
     * The two-argument constructor replaces this with the caller's list, which the mutators then
     * edit in place.
     */
    private List<Lecture> data = new ArrayList<>();
    private Context context;

    public LectureRcyAdapter(Context context) {
        this.context = context;
    }

    public LectureRcyAdapter(Context context, List<Lecture> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public LectureRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_lecture_item_layout, viewGroup, false);
        return new LectureRcyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LectureRcyAdapter.ViewHolder holder, int position) {
        holder.tv_live_name.setText(FormatUtils.checkEmpty(data.get(position).getTitle()));
        holder.tv_doc.setText("主讲人：" + FormatUtils.checkEmpty(data.get(position).getDoctorName()));
        // Only play statuses 2 and 5 set the badge: 2 shows 预告 on yellow and 5 shows 直播中 on blue.
        // For any other value the badge keeps whatever text and background the holder already had.
        switch (data.get(position).getPlayStatus()) {
            case 2:
                holder.tv_status.setText("预告");
                holder.tv_status.setBackgroundResource(R.drawable.shape_live_status_yellow);
                break;
            case 5:
                holder.tv_status.setText("直播中");
                holder.tv_status.setBackgroundResource(R.drawable.shape_live_status_blue);
                break;
        }
        // centerCrop fills the cover area, and the default item image shows during loading and
        // after a failure.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_default_item).error(R.mipmap.ic_default_item)
                .centerCrop();
        // The cover path always goes through AppUtils.loadUrl, with no check for an "http" prefix.
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getHeadImg())).apply(options).into(holder.iv_content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends and then redraws every row.
     */
    public void addData(List<Lecture> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * If mData is this adapter's own list, clear empties it before the copy and the adapter ends
     * up empty.
     */
    public void setData(List<Lecture> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_content;
        private TextView tv_status;
        private TextView tv_live_name;
        private TextView tv_doc;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_content = (ImageView) itemView.findViewById(R.id.iv_content);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_live_name = (TextView) itemView.findViewById(R.id.tv_live_name);
            tv_doc = (TextView) itemView.findViewById(R.id.tv_doc);

        }
    }

    /**
     * Empties the backing list, which is the caller's list when the two-argument constructor was
     * used.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
