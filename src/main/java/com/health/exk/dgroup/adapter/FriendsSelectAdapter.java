/*
 * Lists FriendBean rows with avatar, name, title, hospital and department, plus a selected or
 * unselected marker taken from isSelect. Row taps go to an IOnItemClickListener as the row's
 * layout position; the adapter itself never changes isSelect, so a changed selection shows only
 * after the bean is updated and the row is rebound.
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
import com.health.exk.dgroup.bean.FriendBean;

import java.util.List;

public class FriendsSelectAdapter extends RecyclerView.Adapter<FriendsSelectAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView contentTextView;
        TextView zhiWei;
        LinearLayout itemLayout;
        ImageView headPicImageView;
        ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.item_friend_tv_name);
            headPicImageView = itemView.findViewById(R.id.item_friend_iv_head_pic);
            zhiWei = itemView.findViewById(R.id.item_friend_tv_zhiwei);
            contentTextView = itemView.findViewById(R.id.item_friend_tv_hospital_and_keshi);
            itemLayout = itemView.findViewById(R.id.contact_list_item_layout);
            ivSelect = itemView.findViewById(R.id.item_iv_select);
        }
    }

    /**
     * The constructor keeps the caller's list object itself; addData, setData and clear change
     * that same list.
     */
    private List<FriendBean> beanList;
    private Context context;
    private IOnItemClickListener iOnItemClickListener;

    public FriendsSelectAdapter(Context context, List<FriendBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.dg_item_group_select_friends_layout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        FriendBean bean = beanList.get(i);
        holder.nameTextView.setText(FormatUtils.checkEmpty(bean.getName()));
        holder.zhiWei.setText(FormatUtils.checkEmpty(bean.getTitleName()));
        // Hospital and department share one line, separated by three spaces.
        holder.contentTextView.setText(FormatUtils.checkEmpty(bean.getHospitalname()) + "   " + FormatUtils.checkEmpty(bean.getDeptName()));

        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).fitCenter();
        // The avatar URL goes through AppUtils.loadUrl; the same drawable is used while loading
        // and on failure.
        Glide.with(context).load(AppUtils.loadUrl(beanList.get(i).getDocIcon())).apply(options).into(holder.headPicImageView);

        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_sel_blue);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.ic_rb_no_sel);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iOnItemClickListener is called without a null check, so setOnItemClick must be
                // called before rows can be tapped. getLayoutPosition gives the row's current
                // position rather than the one captured at bind time.
                iOnItemClickListener.onItemClick(holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the count tolerates a null list; binding and the data methods all dereference
        // beanList.
        return beanList == null ? 0 : beanList.size();
    }

    public void setOnItemClick(IOnItemClickListener iOnItemClickListener) {
        this.iOnItemClickListener = iOnItemClickListener;
    }

    public void addData(List<FriendBean> mData) {
        beanList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so passing the adapter's own list would empty it.
     */
    public void setData(List<FriendBean> mData) {
        beanList.clear();
        beanList.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        beanList.clear();
        notifyDataSetChanged();
    }

    public interface IOnItemClickListener {
        void onItemClick(int position);
    }
}
