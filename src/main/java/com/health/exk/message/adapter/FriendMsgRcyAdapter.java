/*
 * Shows a conversation list of FriendMsg entries; each row has a name, a last-message time, a
 * preview of the last message and a Glide-loaded avatar. getOpe() drives both the preview and the
 * tap: a value of 1 prefixes the preview with the sender name, and on tap 0 opens the one-to-one
 * chat route while any other value opens the group chat route. After construction the list changes
 * through addData, setData and clear, and each of these ends with a full notifyDataSetChanged.
 */
package com.health.exk.message.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.message.R;
import com.health.exk.message.bean.FriendMsg;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendMsgRcyAdapter extends RecyclerView.Adapter<FriendMsgRcyAdapter.ViewHolder> {
    private List<FriendMsg> data = new ArrayList<>();
    /**
     * Never assigned or read in the code shown here.
     */
    private int type;
    private Context context;

    public FriendMsgRcyAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the given list object itself, so later setData, addData or clear also change the
     * caller's list.
     */
    public FriendMsgRcyAdapter(Context context, List<FriendMsg> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_friend_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_msg_title.setText(data.get(position).getName());
        holder.tv_msg_time.setText(TimeUtils.convertDateStringToMMddhm(data.get(position).getEndTime()));
        // Prefix for the preview. It stays empty unless getOpe() is 1; for example, sender name
        // "A" gives "A: ".
        String s = "";
        //是否需要显示发送人
        if (data.get(position).getOpe() == 1) {
            s = data.get(position).getSendUserName() + ": ";
        }
        //0普通文本1图片2语音
        switch (data.get(position).getEndMsgType()) {
            // There is no default branch: any other value leaves the text from a recycled row in
            // place, and a null type throws NullPointerException from the String switch.
            case "0":
                // Only plain text goes through FormatUtils.checkEmpty; image and voice rows show
                // fixed bracketed labels after the prefix.
                holder.tv_msg_content.setText(s + FormatUtils.checkEmpty(data.get(position).getEndMsg()));
                break;
            case "1":
                holder.tv_msg_content.setText(s + "[图片]");
                break;
            case "2":
                holder.tv_msg_content.setText(s + "[语音]");
                break;
        }
        // centerCrop fills the round avatar view; the same drawable is used while loading and on
        // error.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .centerCrop();
        LogUtils.d("url : " + AppUtils.loadUrl(data.get(position).getDocIcon()));
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getDocIcon())).apply(options).into(holder.riv_header);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only getOpe() 0 counts as one-to-one; any other value, not just 1, is routed as
                // a group.
                if (data.get(position).getOpe() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WyAccId", data.get(position).getWy_accid());
                    bundle.putString("name", data.get(position).getName());
                    // getDid() is sent as friendId here and as groupId in the group branch, and
                    // getWy_accid() becomes WyAccId or sessionId in the same way.
                    bundle.putLong("friendId", data.get(position).getDid());
                    ARouterUtils.navigation("/nim/YiYouChatActivity", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putLong("groupId", data.get(position).getDid());
                    bundle.putString("name", data.get(position).getName());
                    bundle.putString("sessionId", data.get(position).getWy_accid());
                    ARouterUtils.navigation("/nim/YiYouGroupChatActivity", bundle);

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends to the current list and rebinds every row.
     */
    public void addData(List<FriendMsg> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears, then copies the new elements in; with the two-argument constructor this also
     * rewrites the caller's list.
     */
    public void setData(List<FriendMsg> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the four row views, found once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView riv_header;
        private TextView tv_msg_title;
        private TextView tv_msg_content;
        private TextView tv_msg_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_msg_content = itemView.findViewById(R.id.tv_msg_content);
            riv_header = itemView.findViewById(R.id.riv_header);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
        }
    }
}
