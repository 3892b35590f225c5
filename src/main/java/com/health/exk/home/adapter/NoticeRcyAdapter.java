/*
 * Shows a list of Notice items as cards with a title, a source, a formatted creation time and a
 * thumbnail loaded through Glide. Tapping a card opens NoticeInfoAcy with that notice's content.
 * The adapter holds the backing list and changes it through setData, addData and clear, and each
 * of these calls notifyDataSetChanged so every visible row is bound again.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.NoticeInfoAcy;
import com.health.exk.home.bean.Notice;

import java.util.ArrayList;
import java.util.List;

public class NoticeRcyAdapter extends RecyclerView.Adapter<NoticeRcyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives. The second
     * constructor keeps the caller's list object instead, so later addData, setData and clear
     * calls change that same list.
     */
    private List<Notice> data = new ArrayList<>();

    public NoticeRcyAdapter(Context context) {
        this.context = context;
    }

    public NoticeRcyAdapter(Context context, List<Notice> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_aty_notice_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every text is read from the notice at the bound position. The source line gets the
        // prefix "来源：", and "未知" is passed to checkEmpty as the fallback argument.
        holder.tv_title_name.setText(FormatUtils.checkEmpty(data.get(position).getTitle()));
        holder.tv_source.setText("来源：" + FormatUtils.checkEmpty(data.get(position).getSource(), "未知"));
        holder.tv_time.setText(TimeUtils.convertDateStringToYYYYMMddhm(data.get(position).getCreateTime()));
        // The same default drawable serves as both the placeholder and the error image. A recycled
        // card therefore shows that image, not the previous notice's picture, while the new image
        // loads or when the load fails.
        RequestOptions requestOptions =
                new RequestOptions().placeholder(R.drawable.ic_pic_default).error(R.drawable.ic_pic_default).centerCrop();
        Glide.with(context).load(AppUtils.loadSmallUrl(data.get(position).getImg())).apply(requestOptions).into(holder.iv_content);
        // The listener is attached again on every bind, so a recycled card opens the notice it was
        // last bound to. Only the content string goes to the detail screen, under the key
        // "content".
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("content", data.get(position).getContent());
            intent.setClass(context, NoticeInfoAcy.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_content;
        private TextView tv_title_name, tv_source, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_content = itemView.findViewById(R.id.iv_content);
            tv_title_name = itemView.findViewById(R.id.tv_title_name);
            tv_source = itemView.findViewById(R.id.tv_source);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public void addData(List<Notice> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<Notice> mData) {
        // Clearing and then copying keeps the adapter's own list object, so the list passed in is
        // not kept after the call.
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
