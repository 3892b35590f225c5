/*
 * Shows DocFMsg friend and group requests as RecyclerView rows: each row gets a name joined with a
 * title, a time, an unread marker, a request text and an avatar loaded by Glide. Rows always read
 * from the adapter's own list, which addData, setData and clear change before calling
 * notifyDataSetChanged, so the whole list rebinds. A tap opens the /docFriend/DoctorDetailAty
 * route with the request code, a type label and, for any type other than "1", the accept id as
 * groupId.
 */
package com.health.exk.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.message.R;
import com.health.exk.message.bean.DocFMsg;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DocFriendMsgAdapter extends RecyclerView.Adapter<DocFriendMsgAdapter.ViewHolder> {
    /**
     * Backing list for every row. setData and addData copy the given elements into it rather than
     * keeping the caller's list.
     */
    private List<DocFMsg> data = new ArrayList<>();
    private Context context;

    public DocFriendMsgAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_doc_friend_msg_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Name and title are joined with three spaces, and either part is skipped when null. For
        // example, a null name with title "X" gives "   X", and both null give an empty label.
        StringBuilder builder = new StringBuilder();


        DocFMsg msg = data.get(position);
        if (Objects.nonNull(msg.getName())) {
            builder.append(msg.getName());
        }
        if (Objects.nonNull(msg.getTitleName())) {
            builder.append("   ");
            builder.append(msg.getTitleName());
        }

        holder.tvName.setText(builder);
        // A null creation time clears the text, so a recycled row does not keep the previous time.
        if (data.get(position).getCreate_time() != null) {
            holder.tvTime.setText(TimeUtils.convertDateStringToMMddhm(data.get(position).getCreate_time()));
        } else {
            holder.tvTime.setText("");
        }
        // Only r_status "1" hides the unread marker; any other value, null included, shows it.
        // Both branches set visibility because holders are reused.
        if ("1".equals(msg.getR_status())) {
            holder.tvNoReadNumber.setVisibility(View.GONE);
        } else {
            holder.tvNoReadNumber.setVisibility(View.VISIBLE);

        }

        // Type "2" gets the fixed text with getgName() in quotes; any other type, null included,
        // gets the second fixed text.
        if ("2".equals(data.get(position).getType())) {
            holder.tvLastMsg.setText("申请加入群组\"" + data.get(position).getgName() + "\"");
        } else {
            holder.tvLastMsg.setText("申请添加为好友");
        }


        // One drawable serves both as placeholder while loading and as fallback when loading
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getDocIcon())).apply(options).into(holder.ivHeadPic);

        // The listener reads data at the bound position when tapped, not when bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();

                bundle.putString("id", data.get(position).getCode());
                // This test differs from the row text: here only "1" takes the first branch. A
                // type such as null or "3" shows the second row text but is sent with the second
                // label and a groupId.
                if ("1".equals(data.get(position).getType())) {
                    bundle.putString("type", "好友申请");
                } else {
                    bundle.putString("type", "入群申请");
                    bundle.putString("groupId", data.get(position).getAccept_id());
                }
                ARouterUtils.navigation("/docFriend/DoctorDetailAty", bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends without checking for duplicates, then rebinds every row.
     */
    public void addData(List<DocFMsg> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears, then copies, so the adapter never shares the caller's list.
     */
    public void setData(List<DocFMsg> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivHeadPic;
        TextView tvName;
        TextView tvLastMsg;
        TextView tvNoReadNumber;
        TextView tvTime;
        RelativeLayout itemLayout;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_request_tv_name);
            tvLastMsg = itemView.findViewById(R.id.item_request_tv_msg);
            tvTime = itemView.findViewById(R.id.item_request_tv_time);
            ivHeadPic = itemView.findViewById(R.id.iv_head_pic);
            itemLayout = itemView.findViewById(R.id.msg_list_item_layout);
            tvNoReadNumber = itemView.findViewById(R.id.item_tv_no_read_number);
        }
    }
}
