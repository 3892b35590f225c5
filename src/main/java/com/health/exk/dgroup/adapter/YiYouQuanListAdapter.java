/*
 * Lists medical-circle posts. Each row shows the author, title, text, a relative time, an avatar,
 * a grid of attached pictures and up to nine comments. Each bind builds fresh nested adapters:
 * YiYouQuanPicAdapter for pictures parsed from the post's JSON images string, and
 * YiYouQuanPingLunAdapter for the comments. Clicks on the comment button and on a comment go out
 * through two separate listener interfaces with the post's layout position, plus the comment's
 * index for comment clicks. addData, setData and clear edit the post list in place, and
 * getBeanList exposes it.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.HeadPicBean;
import com.health.exk.dgroup.bean.MedicalCircle;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医友圈列表Adapter
 *
 */
public class YiYouQuanListAdapter extends RecyclerView.Adapter<YiYouQuanListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so the one-argument constructor gives a usable adapter. The
     * two-argument constructor replaces it with the caller's list, which is then shared, not
     * copied.
     */
    private List<MedicalCircle> beanList = new ArrayList<>();

    public YiYouQuanListAdapter(Context context) {
        this.context = context;
    }

    public YiYouQuanListAdapter(Context context, List<MedicalCircle> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dg_item_yiyou_quan_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MedicalCircle bean = beanList.get(position);

        holder.tv_name.setText(bean.getDoctorName());
        holder.tv_zhicheng.setText(bean.getDoctorTitle());
        holder.tv_txt_content.setText(bean.getContent());
        // createTime is first converted to seconds by TimeUtils, then formatted into a chat-style
        // time label.
        String time = TimeUtils.getChatTimeStr(TimeUtils.timeStrToSecond(bean.getCreateTime()));
        holder.tv_time.setText(time);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(AppUtils.loadUrl(bean.getDocIcon())).apply(options).into(holder.ivheadPic);
        // With no comments, whether null or empty, the whole comment area is hidden. Otherwise a
        // new comment adapter is built for this post each time the row binds.
        if (bean.getComments() == null || bean.getComments().size() == 0) {
            holder.ll_pinglun_layout.setVisibility(View.GONE);
        } else {
            holder.ll_pinglun_layout.setVisibility(View.VISIBLE);
            YiYouQuanPingLunAdapter pingLunAdapter = new YiYouQuanPingLunAdapter(context, bean.getComments(), bean.getDoctorId());
            holder.pinglun_recycler_view.setAdapter(pingLunAdapter);
            holder.pinglun_recycler_view.setLayoutManager(new LinearLayoutManager(context));

            // A comment click arrives with the comment's index inside this post and is passed on
            // with the post's current layout position. For example, post 3, comment 0 calls
            // onItemClick(3, 0).
            pingLunAdapter.setOnItemClick(i -> {
                iOnItemPingLunClickListener.onItemClick(holder.getLayoutPosition(), i);
            });
        }
        // The comment button reports only the post position, and it needs setItemClick to have
        // been called first.
        holder.ivPingLun.setOnClickListener(view -> {
            iOnItemClickListener.onItemClick(holder.getLayoutPosition());
        });


        /*
         * 图片适配器
         * */
        String images = bean.getImages();
        // images holds a JSON array of picture entries. A null or empty parse result hides the
        // picture grid.
        List<HeadPicBean> listPicData = JSON.parseArray(images, HeadPicBean.class);
        if (listPicData == null || listPicData.size() == 0) {
            holder.iv_recyclerView.setVisibility(View.GONE);
        } else {
            holder.iv_recyclerView.setVisibility(View.VISIBLE);
        }

        if (listPicData != null && listPicData.size() != 0) {
            // The grid gets one column per picture, up to three: 1 picture gives 1 column, 2 give
            // 2, and 5 give 3 columns over two rows.
            if (listPicData.size() < 3) {
                holder.iv_recyclerView.setLayoutManager(new GridLayoutManager(context, listPicData.size()));
            } else {
                holder.iv_recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            }

        }
        // The picture adapter is set even when the grid is hidden, and it reports zero items for a
        // null list.
        YiYouQuanPicAdapter picAdapter = new YiYouQuanPicAdapter(context, listPicData);
        holder.iv_recyclerView.setAdapter(picAdapter);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPingLun;
        RoundedImageView ivheadPic;
        TextView tv_name, tv_zhicheng, tv_time, tv_txt_content;
        RecyclerView iv_recyclerView, pinglun_recycler_view;
        LinearLayout ll_pinglun_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPingLun = (ImageView) itemView.findViewById(R.id.iv_btn_pignlun);
            ivheadPic = (RoundedImageView) itemView.findViewById(R.id.iv_head_pic);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_zhicheng = (TextView) itemView.findViewById(R.id.tv_zhicheng);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_txt_content = (TextView) itemView.findViewById(R.id.tv_txt_content);
            iv_recyclerView = (RecyclerView) itemView.findViewById(R.id.iv_recyclerView);
            pinglun_recycler_view = (RecyclerView) itemView.findViewById(R.id.pinglun_recycler_view);
            ll_pinglun_layout = (LinearLayout) itemView.findViewById(R.id.ll_pinglun_layout);

        }
    }


    /**
     * Must be set before a comment is tapped, because the comment click handler calls this
     * listener directly.
     */
    public void setItemPingLunClick(IOnItemPingLunClickListener iOnItemPingLunClickListener) {
        this.iOnItemPingLunClickListener = iOnItemPingLunClickListener;
    }

    private IOnItemPingLunClickListener iOnItemPingLunClickListener;

    public interface IOnItemPingLunClickListener {
        /**
         * position is the post's layout position in this list, and pos is the comment's index
         * within that post.
         */
        void onItemClick(int position, int pos);
    }

    private IOnItemClickListener iOnItemClickListener;

    public void setItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    public interface IOnItemClickListener {
        void onItemClick(int position);
    }

    public void addData(List<MedicalCircle> mData) {
        beanList.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<MedicalCircle> mData) {
        beanList.clear();
        beanList.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        beanList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter draws from, so edits made to it need a notify call before
     * they show.
     */
    public List<MedicalCircle> getBeanList() {
        return beanList;
    }
}
