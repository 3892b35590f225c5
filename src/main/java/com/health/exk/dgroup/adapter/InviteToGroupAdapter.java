/*
 * Lists friends who can be invited into a group, each row showing name, title, hospital and
 * department, avatar and a selection mark. A row shows one of three states from its bean. If the
 * friend is already in the group, a label is shown. If an application is pending, the label reads
 * 已申请. Otherwise a selection circle follows isSelect, and tapping the row reports its position to
 * the listener set with setOnItemClick. The adapter never changes isSelect itself; it only draws
 * the flag when a row is bound, and data can be appended, replaced or cleared with a full refresh.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class InviteToGroupAdapter extends RecyclerView.Adapter<InviteToGroupAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this with the caller's list, so addData, setData and clear change
     * that caller's list.
     */
    private List<FriendBean> friendList = new ArrayList<>();
    IOnItemClickListener iOnItemClickListener;//点击监听接口

    public InviteToGroupAdapter(Context context, List<FriendBean> friendList) {
        this.context = context;
        this.friendList = friendList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        //创建ViewHolder
        View layout = LayoutInflater.from(context).inflate(R.layout.dg_invite_members_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //对Item中的控件进行赋值操作
        FriendBean bean = friendList.get(position);
        holder.nameTextView.setText(bean.getName());
        holder.zhiWei.setText(bean.getTitleName());
        // Hospital and department share one line, three spaces apart.
        holder.contentTextView.setText(bean.getHospitalname()+"   "+bean.getDeptName());
        //头像加载配置
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(AppUtils.loadUrl(bean.getDocIcon())).apply(options).into(holder.headPicImageView);

        // The select image is chosen for every row, including rows whose circle is hidden below.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_sel_blue);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_no_sel);
        }

        //是否已经在群里
        if (bean.isAlredyInGroup()) {//已经在群里
            holder.ivSelect.setVisibility(View.GONE);
            holder.isAlreadyIn.setVisibility(View.VISIBLE);
        } else {//没在群里
            //点击事件
            //显示选择圆圈
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.isAlreadyIn.setVisibility(View.GONE);
            // Only friends not yet in the group get a click listener; the position is read at tap
            // time, and the listener must be set before any tap.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemClickListener.onItemClick(holder.getLayoutPosition());//获取Item下标位置
                }
            });
        }
        // This check runs after the in-group branch, so a pending application overrides the
        // visibility chosen there: the circle is hidden and the label is shown.
        if (bean.getInGroupStatus() == 0) {//申请中
            holder.ivSelect.setVisibility(View.GONE);
            holder.isAlreadyIn.setVisibility(View.VISIBLE);
            // The label text is only changed here; for friends already in the group it keeps the
            // text the layout defines.
            holder.isAlreadyIn.setText("已申请");
        }
    }

    @Override
    public int getItemCount() {
        return friendList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        ImageView headPicImageView;
        TextView zhiWei;
        TextView contentTextView;
        LinearLayout itemLayout;
        ImageView ivSelect;
        TextView isAlreadyIn;

        public ViewHolder(View view) {
            super(view);

            nameTextView = view.findViewById(R.id.item_friend_tv_name);
            headPicImageView = view.findViewById(R.id.item_friend_iv_head_pic);
            zhiWei = view.findViewById(R.id.item_friend_tv_zhiwei);
            contentTextView = view.findViewById(R.id.item_friend_tv_hospital_and_keshi);
            itemLayout = view.findViewById(R.id.contact_list_item_layout);
            ivSelect = view.findViewById(R.id.item_iv_select);
            isAlreadyIn = view.findViewById(R.id.item_tv_is_already_in_group);

        }
    }

    /**
     * 点击回调接口
     */
    public interface IOnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    /**
     * 追加数据
     */
    public void addData(List<FriendBean> mData) {
        friendList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     */
    public void setData(List<FriendBean> mData) {
        friendList.clear();
        friendList.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        friendList.clear();
        notifyDataSetChanged();
    }

    /**
     * 每个位置使用独立的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are not shared between positions in the recycled
        // pool.
        return position;
    }
}
