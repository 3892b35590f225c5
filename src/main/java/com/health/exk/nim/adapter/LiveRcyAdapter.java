/*
 * Shows live-room chat entries in a RecyclerView, one row per TeamBodyBean, and parses each
 * entry's JSON body again on every bind. Only message type 0 is displayed, as emoji-parsed text
 * with a sender avatar; any other type collapses its row. Callers change the list through the add,
 * set and clear methods, and each of these redraws the whole list with notifyDataSetChanged. Each
 * position gets its own view type, so a recycled holder only ever returns to the position it was
 * built for.
 */
package com.health.exk.nim.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.aty.BigImageShowActivity;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveRcyAdapter extends RecyclerView.Adapter<LiveRcyAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list. The one-argument constructor keeps this empty list, while the two-argument one
     * stores the caller's list reference, so the mutators below change that list too.
     */
    private List<TeamBodyBean> data = new ArrayList<>();
    private int mMaxIItemWidth;//气泡最大宽度 屏幕宽度的0.6
    private int mMinItemWidth;//气泡最小宽度 屏幕宽度的0.1875
    private View mAnimView;

    /**
     * Computes the bubble width bounds from the screen. The two-argument constructor skips this
     * step, which leaves both widths at zero.
     */
    public LiveRcyAdapter(Context context) {
        this.context = context;
        setWidth();
    }

    public LiveRcyAdapter(Context context, List<TeamBodyBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.nim_live_msg_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Looks up the entry by the holder's current layout position instead of the bind argument
        // i.
        int position = holder.getLayoutPosition();
        // The body is a JSON string that becomes a new TeamBodyBean on each bind. The bean's
        // message type decides whether the row is shown.
        TeamBodyBean bodyBean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(data.get(position).getBody()), TeamBodyBean.class);
        if (bodyBean.getMsgType() != 0) {//只展示文字信息
            holder.ll_msg.setVisibility(View.GONE);
        } else {
            holder.ll_msg.setVisibility(View.VISIBLE);
            holder.tv_chat_receive_message.setVisibility(View.VISIBLE);
            // Turns emoji codes in the message into inline images inside the text view.
            MoonUtil.identifyFaceExpression(context, holder.tv_chat_receive_message, ((TeamBodyBean) bodyBean).getMsg(), 0);
            if (bodyBean.getMsgType() == 100 || bodyBean.getMsgType() == 11 || bodyBean.getMsgType() == 99) {//加载头像
                holder.iv_chat_imagr_left.setVisibility(View.GONE);
            } else {
                holder.iv_chat_imagr_left.setVisibility(View.VISIBLE);
                // Member type 3 gets a circular Glide image, with the doctor icon as both
                // placeholder and error image, after its URL passes through loadUrl and
                // checkEmpty. All other members use HeadImageView's own avatar loading.
                if (bodyBean.getMemberType() == 3) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doctor_header)
                            .error(R.drawable.ic_doctor_header)
                            .centerCrop()
                            .circleCrop();
                    Glide.with(context).load(FormatUtils.checkEmpty(AppUtils.loadUrl(bodyBean.getRoomMemberIco()))).apply(options).into(holder.iv_chat_imagr_left);
                } else {
                    holder.iv_chat_imagr_left.loadAvatar(bodyBean.getRoomMemberIco());
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Sets a click that opens BigImageShowActivity with the URL under "path" and type 1. The
     * context must be able to start activities.
     */
    private void showLargeImage(ImageView content, String imgUrl) {
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("path", imgUrl);
                intent.putExtra("type", 1);
                intent.setClass(context, BigImageShowActivity.class);
                context.startActivity(intent);
            }
        });
    }


    //设置item的大小
    private void setWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Example: a 1080 px wide screen gives a maximum of 648 px and a minimum of 202 px,
        // because the int cast truncates 202.5.
        mMaxIItemWidth = (int) (outMetrics.widthPixels * 0.6f);
        mMinItemWidth = (int) (outMetrics.widthPixels * 0.1875f);
    }

    public void addData(List<TeamBodyBean> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void addItemData(TeamBodyBean mData) {
        data.add(mData);
        notifyDataSetChanged();
    }

    public void setData(List<TeamBodyBean> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addHeaderData(List<TeamBodyBean> mData) {
        // Inserts the given entries before the current ones and keeps their order. Every row is
        // then rebound.
        data.addAll(0, mData);
        notifyDataSetChanged();
    }

    //消息页面底部
    public int getBottomDataPosition() {
        // Index of the last entry, or 0 for an empty list. For example, 5 entries give 4.
        return getItemCount() == 0 ? 0 : getItemCount() - 1;
    }


    @Override
    public int getItemViewType(int position) {
        // With the position as the view type, no holder is shared between positions, so
        // RecyclerView creates one holder per row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private HeadImageView iv_chat_imagr_left;
        private TextView tv_chat_receive_message;
        private LinearLayout ll_msg;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_chat_imagr_left = itemView.findViewById(R.id.iv_chat_imagr_left);
            tv_chat_receive_message = itemView.findViewById(R.id.tv_chat_receive_message);
            ll_msg = itemView.findViewById(R.id.ll_msg);

        }
    }
}
