/*
 * Binds lecture room entries into cards with the title, the speaker and their title, view, like
 * and comment counts, a hot badge, a like icon and a rounded cover. Tapping a card opens
 * LectureInfoActivity with the entry's id under "id". Data arrives through a constructor list or
 * through setData and addData, and each of those redraws every row.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.LectureInfoActivity;
import com.health.exk.home.bean.LectureRoom;

import java.util.ArrayList;
import java.util.List;

public class LectureRoomRcyAdapter extends RecyclerView.Adapter<LectureRoomRcyAdapter.ViewHolder> {
    /**
     * The two-argument constructor replaces this with the caller's list, which setData, addData
     * and clear then edit in place.
     */
    private List<LectureRoom> data = new ArrayList<>();
    private Context context;

    public LectureRoomRcyAdapter(Context context) {
        this.context = context;
    }

    public LectureRoomRcyAdapter(Context context, List<LectureRoom> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public LectureRoomRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_lecture_item, viewGroup, false);
        return new LectureRoomRcyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LectureRoomRcyAdapter.ViewHolder holder, int position) {
        // The title is set as it is, while the other text fields pass through
        // FormatUtils.checkEmpty.
        holder.tv_tit.setText(data.get(position).getTitle());
        // For doctor name X and title Y this gives "主讲人：X  Y", with two spaces between name and
        // title.
        holder.tv_member.setText("主讲人：" + FormatUtils.checkEmpty(data.get(position).getDoctorName()) + "  " + FormatUtils.checkEmpty(data.get(position).getDoctorTitle()));
        holder.tv_demandNumber.setText(FormatUtils.checkEmpty(data.get(position).getDemandNumber()));
        holder.tv_thumbupNumber.setText(FormatUtils.checkEmpty(data.get(position).getThumbupNumber()));
        holder.tv_commentNumber.setText(FormatUtils.checkEmpty(data.get(position).getCommentNumber()));
        // The hot badge shows when isUp is 0 and is hidden for every other value.
        holder.tv_hot.setVisibility(data.get(position).getIsUp() == 0 ? View.VISIBLE : View.GONE);
        // An isThumbup of 0 selects ic_lr_dianzan_2, and any other value selects ic_lr_dianzan.
        if (data.get(position).getIsThumbup() == 0)
            holder.iv_up.setImageResource(R.mipmap.ic_lr_dianzan_2);
        else
            holder.iv_up.setImageResource(R.mipmap.ic_lr_dianzan);

        RequestOptions options = new RequestOptions();
        // bitmapTransform rounds the corners with a 6-pixel radius. The default room image shows
        // during loading and after a failure.
        options = options.bitmapTransform(new RoundedCorners(6)).placeholder(R.mipmap.ic_lecture_room_def).error(R.mipmap.ic_lecture_room_def);
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getHeadImg())).apply(options).into(holder.iv_img);

        // position is captured when the row is bound, and the item at that position is read from
        // data when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // LectureInfoActivity receives the entry's id under the key "id".
                intent.putExtra("id", data.get(position).getId());
                intent.setClass(context, LectureInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addData(List<LectureRoom> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * If mData is this adapter's own list, clear empties it before the copy and the adapter ends
     * up empty.
     */
    public void setData(List<LectureRoom> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tit;
        private final TextView tv_member;
        private final TextView tv_hot;
        private ImageView iv_img;
        private TextView tv_demandNumber;
        private TextView tv_thumbupNumber;
        private TextView tv_commentNumber;
        private ImageView iv_up;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tit = (TextView) itemView.findViewById(R.id.tv_tit);
            tv_member = (TextView) itemView.findViewById(R.id.tv_member);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_demandNumber = (TextView) itemView.findViewById(R.id.tv_demandNumber);
            tv_thumbupNumber = (TextView) itemView.findViewById(R.id.tv_thumbupNumber);
            tv_commentNumber = (TextView) itemView.findViewById(R.id.tv_commentNumber);
            iv_up = (ImageView) itemView.findViewById(R.id.iv_up);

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
