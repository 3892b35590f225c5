/*
 * Shows a list of groups, each row with name, introduction and avatar, and reports row taps by
 * adapter position to the listener set with setOnItemClick. The backing list can be appended to,
 * replaced or cleared, each followed by a full refresh. getSectionForPosition and
 * getPositionForSection map between rows and first-letter char codes for jumping through the list.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.health.exk.dgroup.bean.GroupListBean;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty for the one-argument constructor; the two-argument constructor keeps the
     * caller's list itself, so addData, setData and clear then change that list.
     */
    private List<GroupListBean.ObjectBean> groupList = new ArrayList<>();
    IOnItemClickListener iOnItemClickListener;//点击监听接口

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    public GroupListAdapter(Context context, List<GroupListBean.ObjectBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        //创建ViewHolder
        View layout = LayoutInflater.from(context).inflate(R.layout.dg_group_list_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //对Item中的控件进行赋值操作
        GroupListBean.ObjectBean bean = groupList.get(position);
        holder.nameTextView.setText(bean.getName());
        String jianJie = bean.getContent();
        if(TextUtils.isEmpty(jianJie)){
            // A null or empty introduction shows the placeholder text instead.
            holder.jianjieTextView.setText("暂无");
        }else{
            holder.jianjieTextView.setText(jianJie);
        }

        //头像加载配置
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        Glide.with(context).load(AppUtils.loadUrl(bean.getPic())).apply(options).into(holder.headPicImageView);

        //点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects the current layout; the
                // listener must be set before any row can be tapped.
                iOnItemClickListener.onItemClick(holder.getLayoutPosition());//获取Item下标位置
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null list handed to the two-argument constructor.
        return groupList == null ? 0 : groupList.size();
    }

    public int getSectionForPosition(int position) {
        // Returns the first character of the group name as its char code; for example a name
        // starting with 'B' gives 66.
        return groupList.get(position).getName().charAt(0);
    }

    public int getPositionForSection(int section) {
        // Scans from the top and returns the first row whose letter field, upper-cased, starts
        // with the given char code; for example 66 matches a letter of "b" or "B". Rows with an
        // empty letter are skipped, and -1 means no row matched.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = groupList.get(i).getLetter();

            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTextView;
        ImageView headPicImageView;

        TextView jianjieTextView;

        RelativeLayout itemLayout;

        public ViewHolder(View view) {
            super(view);

            nameTextView = view.findViewById(R.id.item_group_tv_name);
            headPicImageView = view.findViewById(R.id.item_group_iv_head_pic);
            jianjieTextView = view.findViewById(R.id.item_group_tv_jianjie);
            itemLayout = view.findViewById(R.id.contact_list_item_layout);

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
    public void addData(List<GroupListBean.ObjectBean> mData) {
        groupList.addAll(mData);
        // A full refresh is used because no range notification is sent for the appended items.
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     */
    public void setData(List<GroupListBean.ObjectBean> mData) {
        groupList.clear();
        groupList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void clear() {
        groupList.clear();
        notifyDataSetChanged();
    }

    /**
     * 每个位置使用独立的视图类型
     */
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are not shared
        // between positions in the recycled pool.
        return position;
    }
}
