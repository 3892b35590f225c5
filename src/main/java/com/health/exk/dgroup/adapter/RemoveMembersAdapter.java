/*
 * Shows the members of a group as a RecyclerView list with a check icon on each row, for picking
 * members to remove. Rows bind doctor entries from the list given to the constructor. The adapter
 * only reads each entry's select flag and reports row clicks through IOnItemClickListener, so
 * whoever handles the click decides how the selection changes and must refresh the list. addData,
 * setData and clear edit that same list in place and then redraw every row.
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
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.GroupDetailBean;

import java.util.List;

/**
 * 移除群成员列表Adapter
 *
 */
public class RemoveMembersAdapter extends RecyclerView.Adapter<RemoveMembersAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so setData and clear also empty the caller's list, and
     * changes the caller makes show up on the next refresh.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList;

    public RemoveMembersAdapter(Context context, List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList) {
        this.context = context;
        this.memberList = memberList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dg_remove_members_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GroupDetailBean.ObjectBean.InfoBean.DoctorsBean bean = memberList.get(position);
        //名字
        holder.nameTextView.setText(bean.getName());

        //职位
        holder.zhiWei.setText(bean.getTitle());
        //内容
        holder.contentTextView.setText(bean.getHospitalname() + "   " + FormatUtils.checkEmpty(bean.getDeptType()));

        // The default doctor image is used both while the avatar loads and after a failed load, so
        // a row shows that image instead of a blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(AppUtils.loadUrl(bean.getDocIcon())).apply(options).into(holder.headPicImageView);
        // The check icon only mirrors isSelect and nothing here flips it. A click shows no change
        // until the flag is updated and the row is bound again.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_sel_blue);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_no_sel);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the holder's current layout position instead of the bind-time position,
                // so the index stays correct if rows moved after binding.
                iOnItemClickListener.onItemClick(holder.getLayoutPosition());

            }
        });

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;  //名字TV
        ImageView headPicImageView; //头像
        TextView zhiWei;
        TextView contentTextView; //医院和科室TV
        LinearLayout itemLayout;
        ImageView ivSelect;


        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.item_friend_tv_name);
            headPicImageView = (ImageView) itemView.findViewById(R.id.item_friend_iv_head_pic);
            zhiWei = (TextView) itemView.findViewById(R.id.item_friend_tv_zhiwei);
            contentTextView = (TextView) itemView.findViewById(R.id.item_friend_tv_hospital_and_keshi);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.contact_list_item_layout);
            ivSelect = (ImageView) itemView.findViewById(R.id.item_iv_select);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is reused only at
        // that same position. onCreateViewHolder ignores the type and inflates the same layout
        // every time.
        return position;
    }

    public void addData(List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> mData) {
        memberList.addAll(mData);
        // Appends to the existing rows and redraws all of them.
        notifyDataSetChanged();
    }

    public void setData(List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> mData) {
        memberList.clear();
        memberList.addAll(mData);
        // Replaces every row with the new data.
        notifyDataSetChanged();
    }

    public void clear() {
        memberList.clear();
        notifyDataSetChanged();
    }

    //实现RecyclerView条目的点击事件
    IOnItemClickListener iOnItemClickListener;

    /**
     * Must be set before the first row click, since the click handler calls it without a null
     * check.
     */
    public void setOnItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    public interface IOnItemClickListener {
        void onItemClick(int position);
    }


}
