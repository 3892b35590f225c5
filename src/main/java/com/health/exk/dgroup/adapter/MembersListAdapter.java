/*
 * Shows a group's full member list as rows with name, title, hospital and department, and avatar.
 * The list comes from the constructor and the adapter never changes it or binds any click
 * listener.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.GroupDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MembersListAdapter extends RecyclerView.Adapter<MembersListAdapter.ViewHolder> {
    private Context context;
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList = new ArrayList<>();

    public MembersListAdapter(Context context, List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList) {
        this.context = context;
        // Keeps the caller's list itself, so changes go through that list followed by a notify
        // call on this adapter.
        this.memberList = memberList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder
        View layout = LayoutInflater.from(context).inflate(R.layout.dg_list_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //对Item中的控件进行赋值操作
        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean bean = memberList.get(position);
        holder.nameTextView.setText(bean.getName());
        holder.zhiWei.setText(bean.getTitle());
        // Hospital and department type share one line, three spaces apart.
        holder.contentTextView.setText(bean.getHospitalname()+"   "+bean.getDeptType());

        //头像加载配置
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        // The raw URL is mapped through AppUtils.loadUrl, with the default doctor drawable shown
        // while loading and when the load fails.
        Glide.with(context).load(AppUtils.loadUrl(bean.getDocIcon())).apply(options).into(holder.headPicImageView);
    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        ImageView headPicImageView;
        TextView zhiWei;
        TextView contentTextView;
        RelativeLayout itemLayout;

        public ViewHolder(View view) {
            super(view);

            nameTextView = view.findViewById(R.id.item_friend_tv_name);
            headPicImageView = view.findViewById(R.id.item_friend_iv_head_pic);
            zhiWei = view.findViewById(R.id.item_friend_tv_zhiwei);
            contentTextView = view.findViewById(R.id.item_friend_tv_hospital_and_keshi);
            itemLayout = view.findViewById(R.id.contact_list_item_layout);
        }
    }

    /**
     * 每个位置使用独立的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions in the
        // recycled pool.
        return position;
    }
}
