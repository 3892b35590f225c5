/*
 * Binds a list of live-broadcast entries to rows of home_live_broadcast_item, filling the title,
 * start time, reason, a form icon and a header image. The row's action button depends on an
 * adapter-wide type set through setType. Button taps go to the abstract revoke with a fixed action
 * code and the row's demand id, so each subclass decides what the action does. Tapping elsewhere
 * on the row opens LiveBroadcastInfoActivity for that id. setData, addData and clear change the
 * list, and each redraws every row.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.aty.LiveBroadcastInfoActivity;
import com.health.exk.home.bean.LiveBroadcast;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveBroadcastRcyAdapter extends RecyclerView.Adapter<LiveBroadcastRcyAdapter.ViewHolder> {

    /**
     * Backing list for every row. It starts empty, so getItemCount returns 0 before any data
     * arrives. The two-argument constructor replaces it with the caller's own list, which addData,
     * setData and clear then modify directly.
     */
    private List<LiveBroadcast> data = new ArrayList<>();
    private Context context;
    /**
     * Selects one button scheme for all rows, matched against 1 to 5 in onBindViewHolder. It stays
     * 0 until setType is called, and 0 falls to the default branch, which only hides the tip area.
     */
    private int type;

    /**
     * Called from the row buttons with one of the fixed action codes and the row's demand id. The
     * subclass performs the action; this adapter does nothing further with it.
     */
    public abstract void revoke(String type, Long id);

    public LiveBroadcastRcyAdapter(Context context) {
        this.context = context;
    }

    public LiveBroadcastRcyAdapter(Context context, List<LiveBroadcast> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_live_broadcast_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_tit.setText(FormatUtils.checkEmpty(data.get(position).getTitle()));
        holder.tv_time.setText("开播时间：" + FormatUtils.checkEmpty(data.get(position).getStartTime()));
        holder.tv_tip.setText(FormatUtils.checkEmpty(data.get(position).getReason()));
        // A live form of 0 shows the picture icon; any other value, such as 1, shows the video
        // icon.
        holder.iv_type.setImageResource(data.get(position).getLiveForm() == 0 ? R.drawable.ic_pic : R.drawable.ic_video);
        // Glide shows the group header image while the header loads, and shows it again if the
        // load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_group_header)
                .error(R.mipmap.ic_group_header);
        Glide.with(context).load(AppUtils.loadUrl(data.get(position).getHeadImg())).apply(options).into(holder.iv_img);
        switch (type) {
            case 1:
                //待审核
                holder.ll_tip.setVisibility(View.GONE);
                holder.btn_send.setText("撤回直播");
                holder.ll_tip.setVisibility(View.GONE);
                holder.btn_send.setOnClickListener(v -> {
                    revoke("chzb", data.get(position).getDemandId());
                });
                break;
            case 2:
                //被驳回
                holder.ll_tip.setVisibility(View.VISIBLE);
                holder.btn_send.setText("修改编辑");
                holder.btn_send.setOnClickListener(v -> {
                    revoke("bjxg", data.get(position).getDemandId());
                });
                break;
            case 3:
                //已通过
                if (data.get(position).getPlayStatus() == 2) {
                    holder.btn_send.setText("立即直播");
                    holder.btn_send.setOnClickListener(v -> {
                        revoke("kszb", data.get(position).getDemandId());
                    });
                } else {
                    holder.btn_send.setText("继续直播");
                    holder.btn_send.setOnClickListener(v -> {
                        revoke("jxzb", data.get(position).getDemandId());
                    });
                }
                holder.ll_tip.setVisibility(View.GONE);
                break;
            case 4:
                //已播
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_send2.setVisibility(View.VISIBLE);
                holder.btn_send2.setText("直播历史");
                holder.ll_tip.setVisibility(View.GONE);
                break;
            case 5:
                holder.ll_tip.setVisibility(View.GONE);
                holder.btn_send.setVisibility(View.GONE);
                holder.btn_send2.setVisibility(View.VISIBLE);
                // A play status of 8 selects the first label; any other value selects the second.
                if (data.get(position).getPlayStatus() == 8) {
                    holder.btn_send2.setText("已关闭");
                } else {
                    holder.btn_send2.setText("已撤回");
                }
                break;
            default:
                holder.ll_tip.setVisibility(View.GONE);
                break;
        }
        // Row taps work for every type, whatever button scheme is shown. The demand id travels
        // under the extra key "id".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", data.get(position).getDemandId());
                intent.setClass(context, LiveBroadcastInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends without clearing and then redraws all rows, so earlier entries keep their positions.
     */
    public void addData(List<LiveBroadcast> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the existing list rather than swapping the reference. A list passed to
     * the two-argument constructor is therefore cleared and refilled too.
     */
    public void setData(List<LiveBroadcast> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Only stores the type and requests no redraw. Rows already bound keep their old buttons until
     * they are bound again, so call this before the data is set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tit;
        private final TextView tv_time;
        private final TextView tv_tip;
        private ImageView iv_type;
        private ImageView iv_img;
        private TextView btn_send;
        private final TextView btn_send2;
        private LinearLayout ll_tip;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tit = itemView.findViewById(R.id.tv_tit);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_type = itemView.findViewById(R.id.iv_type);
            btn_send = itemView.findViewById(R.id.btn_send);
            btn_send2 = itemView.findViewById(R.id.btn_send2);
            ll_tip = itemView.findViewById(R.id.ll_tip);
            tv_tip = itemView.findViewById(R.id.tv_tip);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
