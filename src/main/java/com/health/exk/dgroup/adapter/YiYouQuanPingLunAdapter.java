/*
 * Shows the comments under one post, capped at nine rows. Each row has the commenter's avatar, a
 * relative time and one HTML-styled line of text. The line starts with the commenter's name in
 * blue, then adds a reply marker and the replied-to name in blue when one is present, then the
 * comment text. Row clicks report the row's layout position through IOnItemClickListener, and the
 * post list adapter forwards that with the post's position.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.MedicalCircle;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医友圈评论列表Adapter
 *
 */
class YiYouQuanPingLunAdapter extends RecyclerView.Adapter<YiYouQuanPingLunAdapter.ViewHolder> {
    private Context context;
    private List<MedicalCircle.CommentsBean> list = new ArrayList<>();
    private Long createDoctorId;

    public YiYouQuanPingLunAdapter(Context context, List<MedicalCircle.CommentsBean> list, Long createDoctorId) {
        this.context = context;
        this.list = list;
        this.createDoctorId = createDoctorId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dg_item_yiyou_quan_pinglun, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MedicalCircle.CommentsBean bean = list.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        // Html.fromHtml renders the font tags, so the names appear in #1EA3FF blue while the colon
        // and the content keep the TextView's own colour.
        String temp = "<font color='#1EA3FF'>" + bean.getDoctorName() + "</font>" + "  : ";
        // Only replies carry a previous doctor name. For example, A replying to B yields "A  :
        // 回复B  : text", with both names coloured.
        if (!TextUtils.isEmpty(bean.getPrevDoctorName())) {
            temp = temp + " 回复" + "<font color='#1EA3FF'>" + bean.getPrevDoctorName() + "</font>" + "  : ";
        }

        // Empty content adds a single space instead of text, so the line still ends right after
        // the colon.
        if (TextUtils.isEmpty(bean.getContent())) {
            temp = temp + " ";
        } else {
            temp = temp + bean.getContent();
        }

        holder.tvPingLunContent.setText(Html.fromHtml(temp));
        Glide.with(context).load(AppUtils.loadUrl(bean.getDocIcon())).apply(options).into(holder.ivHeadPic);
        String times = TimeUtils.getChatTimeStr(TimeUtils.timeStrToSecond(bean.getCreateTime()));

        holder.tv_time.setText(times);
        holder.itemView.setOnClickListener(view -> {
            iOnItemClickListener.onItemClick(holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // The row count stops at nine: 4 comments show 4 rows, and 12 comments show only the first
        // 9.
        if (list.size() < 9) {
            return list.size();
        } else {
            return 9;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tvPingLunContent;
        RoundedImageView ivHeadPic;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPingLunContent = (TextView) itemView.findViewById(R.id.tv_pinglun_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            ivHeadPic = (RoundedImageView) itemView.findViewById(R.id.iv_head_pic);
        }
    }

    IOnItemClickListener iOnItemClickListener;

    /**
     * Must be set before a row is tapped, since the click handler calls it without a null check.
     */
    public void setOnItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    public interface IOnItemClickListener {
        void onItemClick(int position);
    }
}
