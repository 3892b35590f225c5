/*
 * Shows recommended articles in a RecyclerView, each row with title, date, read, collect and share
 * counts, recommend text, source, cover image and up to two labels. The row's pageStyle picks the
 * layout: getItemViewType parses it and onCreateViewHolder inflates the long layout for 2 and the
 * normal one otherwise. Tapping a row opens RecommendInfoActivity with the article's id. The list
 * is changed through addData, setData and clear, each redrawing the whole list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.bean.RecomNewsModel;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.widget.TextViewBorder;
import com.health.exk.home.R;
import com.health.exk.home.aty.RecommendInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class RecomNewsRcyAdapter
        extends RecyclerView.Adapter<RecomNewsRcyAdapter.ViewHolder> {

    private Context context;
    /**
     * Either the adapter's own list or, with the two-argument constructor, the caller's list kept
     * by reference and changed in place by addData, setData and clear.
     */
    private List<RecomNewsModel> data = new ArrayList<>();

    public RecomNewsRcyAdapter(Context context) {
        this.context = context;
    }

    public RecomNewsRcyAdapter(Context context, List<RecomNewsModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * viewType is the parsed pageStyle from getItemViewType; 2 selects home_recommend_length_item
     * and any other value home_recommend_item, and the same ViewHolder looks up its views in
     * either layout.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 页面
        View view = LayoutInflater.from(context)
                .inflate(viewType==2?R.layout.home_recommend_length_item:R.layout.home_recommend_item, viewGroup, false);
        return new ViewHolder(view);
    }
    //resize the view
    private void resizeView(ConstraintLayout imgLayout){
        ViewGroup.LayoutParams lp = imgLayout.getLayoutParams();
        double h=lp.height;
        Log.e("看一下合理","1"+h);
        lp.width=(int)(h/81*104)+1;
        imgLayout.setLayoutParams(lp);
        }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Taken once as final so the click listener below opens the article this row was bound to.
        final RecomNewsModel recomNewsModel = data.get(position);
        // 文字
        holder.tv_tit.setText(recomNewsModel.getTitle());
        holder.tv_time.setText(TimeUtils.convertDateStringToYYYYMMdd(recomNewsModel.getCreateTime()));
        holder.tv_yd.setText(recomNewsModel.getReadNum()+"");
        // A null or empty count is shown as 0 instead of a blank, so an empty collectNum shows
        // "0".
        holder.tvCollect.setText(TextUtils.isEmpty(recomNewsModel.getCollectNum())?"0":recomNewsModel.getCollectNum());
        holder.tvShare.setText(TextUtils.isEmpty(recomNewsModel.getShareNum())?"0":recomNewsModel.getShareNum());
        holder.tv_recommend.setText(recomNewsModel.getRecommend());
        // Visibility is set in both branches because holders are reused; a null source hides the
        // view, while an empty one still shows the 来源： prefix.
        if (recomNewsModel.getSource() == null) {
            holder.tv_source.setVisibility(View.GONE);
        } else {
            holder.tv_source.setVisibility(View.VISIBLE);
            holder.tv_source.setText("来源：" + recomNewsModel.getSource());
        }
        // 图片
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_pic_default)//加载时显示的占位图
                .error(R.drawable.ic_pic_default)//加载失败时显示的图
                .centerCrop();
        // The cover URL goes through AppUtils.loadUrl before Glide loads it centre-cropped, with
        // ic_pic_default shown while loading and when loading fails.
        Glide.with(context).load(AppUtils.loadUrl(recomNewsModel.getCover())).apply(requestOptions).into(holder.iv_img);
        // item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", recomNewsModel.getId());//id
                intent.setClass(context, RecommendInfoActivity.class);
                context.startActivity(intent);
            }
        });
        // label
        if (recomNewsModel.getLabels() != null && recomNewsModel.getLabels().size() > 0) {
            for (int i = 0; i < recomNewsModel.getLabels().size(); i++) {
                if (i == 0) {
                    holder.tvb_1.setVisibility(View.VISIBLE);
                    holder.tvb_1.setText(FormatUtils.checkEmpty(recomNewsModel.getLabels().get(0).getName()));
                    holder.tvb_2.setVisibility(View.GONE);
                } else if (i == 1) {
                    holder.tvb_2.setVisibility(View.VISIBLE);
                    holder.tvb_2.setText(FormatUtils.checkEmpty(recomNewsModel.getLabels().get(1).getName()));
                }
            }
        } else {
            holder.tvb_1.setVisibility(View.GONE);
            holder.tvb_2.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * pageStyle is a string parsed to an int, so each item needs a numeric pageStyle or this
     * throws NumberFormatException; the result goes straight to onCreateViewHolder as the view
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        int pageStyle=Integer.valueOf(data.get(position).getPageStyle());
        return pageStyle;
    }

    public void addData(List<RecomNewsModel> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<RecomNewsModel> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout imgLayout;
        private final TextView tv_tit;//标题
        private ImageView iv_img;//图片
        private TextViewBorder tvb_1;//标签1
        private TextViewBorder tvb_2;//标签2
        private TextView tv_recommend;//类型
        private TextView tv_yd;//阅读
        private TextView tv_time;//时间
        private TextView tv_source;//来源
        private TextView tvShare;//分享阅读
        private TextView tvCollect;//收藏阅读

        public ViewHolder(View itemView) {
            super(itemView);
            imgLayout=itemView.findViewById(R.id.img_layout);
            tv_tit = itemView.findViewById(R.id.tv_tit);
            iv_img = itemView.findViewById(R.id.iv_img);
            tvb_1 = itemView.findViewById(R.id.tvb_1);
            tvb_2 = itemView.findViewById(R.id.tvb_2);
            tv_recommend = itemView.findViewById(R.id.recommend);
            tv_yd = itemView.findViewById(R.id.tv_yd);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_source = itemView.findViewById(R.id.tv_source);
            tvCollect = itemView.findViewById(R.id.tv_collect);
            tvShare = itemView.findViewById(R.id.tv_share);
        }
    }
}
