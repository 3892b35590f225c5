/*
 * Binds the replies under one interactive comment. Each row shows the replier's avatar, a coloured
 * HTML line naming the replier and the user replied to, and a chat-style time label. The reply
 * list comes only through the constructor and is only read here, so its size fixes the row count.
 */
package com.health.exk.home.adapter;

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
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Interactive;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

class InterPingLunAdapter extends RecyclerView.Adapter<InterPingLunAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, so the adapter reads the caller's list directly.
     */
    private List<Interactive.ComReplie> list = new ArrayList<>();
    private Context context;

    public InterPingLunAdapter(Context context, List<Interactive.ComReplie> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public InterPingLunAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_inter_pinglun, viewGroup, false);
        return new InterPingLunAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InterPingLunAdapter.ViewHolder holder, int position) {
        Interactive.ComReplie comReplie = list.get(position);

        // The same default avatar drawable shows while loading and when the load fails, and
        // fitCenter keeps the whole image visible.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(comReplie.getHeadurl()).apply(options).into(holder.ivHeadPic);
        // For user A replying to B with "ok" this builds <font color='#1EA3FF'>A</font> 回复<font
        // color='#1EA3FF'>B</font> :ok. Without a parent name the 回复 part is left out, and empty
        // content becomes a single space.
        String content = "<font color='#1EA3FF'>" + comReplie.getRepliesUserName() + "</font>";
        if (!TextUtils.isEmpty(comReplie.getParentRepliesUserName())) {
            content += " 回复" + "<font color='#1EA3FF'>" + comReplie.getParentRepliesUserName() + "</font>";
        }
        content += " :";
        content += TextUtils.isEmpty(comReplie.getRepliesContent()) ? " " : comReplie.getRepliesContent();

        // When the parent reply id equals the replier's user id, only the plain content is shown,
        // with no names or HTML.
        if (comReplie.getParentRepliesId() == comReplie.getRepliesUserId()) {
            holder.tvPingLunContent.setText(FormatUtils.checkEmpty(comReplie.getRepliesContent(), " "));
        } else {
            holder.tvPingLunContent.setText(Html.fromHtml(content));
        }
        // The create-time string is converted to seconds and then formatted as a chat time label.
        String tiemStr = TimeUtils.getChatTimeStr(TimeUtils.timeStrToSecond(comReplie.getCreateTime()));
        holder.tv_time.setText(tiemStr);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the row-click listener in iOnItemClickListener.
     */
    public void setOnItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    IOnItemClickListener iOnItemClickListener;

    /**
     * Callback that receives the adapter position of a clicked reply.
     */
    public interface IOnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPingLunContent;
        TextView tv_time;
        RoundedImageView ivHeadPic;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPingLunContent = (TextView) itemView.findViewById(R.id.tv_pinglun_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            ivHeadPic = (RoundedImageView) itemView.findViewById(R.id.iv_head_pic);
        }
    }
}
