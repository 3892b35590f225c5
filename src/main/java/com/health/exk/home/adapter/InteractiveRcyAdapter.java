/*
 * Binds a list of interactive comments. Each row shows the nickname, content, creation time and a
 * round avatar, and nests a vertical list of that comment's replies through InterPingLunAdapter.
 * Data comes from a constructor-supplied list or through addData and setData, and each of those
 * redraws the whole list.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.Interactive;

import java.util.ArrayList;
import java.util.List;

public class InteractiveRcyAdapter extends RecyclerView.Adapter<InteractiveRcyAdapter.ViewHolder> {
    /**
     * When a list is passed to the constructor it becomes this field, so later addData, setData
     * and clear edit the caller's list directly.
     */
    private List<Interactive> data = new ArrayList<>();
    private Context context;

    public InteractiveRcyAdapter(Context context) {
        this.context = context;
    }

    public InteractiveRcyAdapter(Context context, List<Interactive> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public InteractiveRcyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_interavtive_item, viewGroup, false);
        return new InteractiveRcyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InteractiveRcyAdapter.ViewHolder holder, int position) {
        holder.tv_name.setText(FormatUtils.checkEmpty(data.get(position).getUserNickname()));
        holder.tv_content.setText(FormatUtils.checkEmpty(data.get(position).getContent()));
        holder.tv_time.setText(FormatUtils.checkEmpty(data.get(position).getCreateTime()));

        // Placeholder and error both use the group header icon, and circleCrop makes the avatar
        // round.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_group_header).error(R.mipmap.ic_group_header)
                .circleCrop();
        // Any address containing "http" anywhere is loaded as it is. Every other address goes
        // through AppUtils.loadUrl first.
        if (data.get(position).getHeadurl().contains("http"))
            Glide.with(context).load(data.get(position).getHeadurl()).apply(options).into(holder.iv_doc_header);
        else
            Glide.with(context).load(AppUtils.loadUrl(data.get(position).getHeadurl())).apply(options).into(holder.iv_doc_header);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Every bind creates a fresh reply adapter and layout manager, so the nested list always
        // reflects the comment bound now.
        if (data.get(position).getCommentReplies() != null && data.get(position).getCommentReplies().size() > 0) {
            InterPingLunAdapter adapter = new InterPingLunAdapter(context, data.get(position).getCommentReplies());
            holder.pinglun_recycler_view.setAdapter(adapter);
            holder.pinglun_recycler_view.setLayoutManager(new LinearLayoutManager(context));
        } else {
            // a recycled holder must not keep the replies of another item
            holder.pinglun_recycler_view.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends after the existing rows and redraws the whole list rather than only the inserted
     * range.
     */
    public void addData(List<Interactive> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * If mData is this adapter's own list, clear empties it before the copy and the adapter ends
     * up empty.
     */
    public void setData(List<Interactive> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_name;
        private final TextView tv_content;
        private final TextView tv_time;
        private ImageView iv_doc_header;
        /**
         * Reply list nested inside the row. Its adapter is replaced or removed on each bind.
         */
        private RecyclerView pinglun_recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            iv_doc_header = (ImageView) itemView.findViewById(R.id.iv_doc_header);
            pinglun_recycler_view = (RecyclerView) itemView.findViewById(R.id.pinglun_recycler_view);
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
