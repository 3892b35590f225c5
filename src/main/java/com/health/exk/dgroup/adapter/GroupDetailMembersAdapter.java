/*
 * Builds the member grid on a group's detail screen: the first slots show member avatars and
 * names, and the trailing slots become action icons that depend on the viewer's role. getItemCount
 * and onBindViewHolder must use the same thresholds. An owner gets add and remove icons, plus a
 * more icon once the list exceeds 8. An in-group member gets an add icon, plus more past 9. An
 * outsider gets only a more icon past 9. Taps on icon slots go through the private set*Listener
 * helpers to the listener registered with setOnItemClick, tagged 1 for add, 2 for remove and 3 for
 * more, and the two role flags are fixed at construction.
 */
package com.health.exk.dgroup.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.exk.dgroup.R;
import com.health.exk.dgroup.bean.GroupDetailBean;

import java.util.List;

public class GroupDetailMembersAdapter extends RecyclerView.Adapter<GroupDetailMembersAdapter.ViewHolder> {
    private Context context;
    /**
     * Full member list; once it passes a threshold only the first few entries are shown, and a
     * member row's index in this list equals its adapter position.
     */
    private List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList;
    /**
     * Receives taps on the action icons; the click handlers call it directly, so setOnItemClick
     * has to be called before any icon can be tapped.
     */
    private IOnMultiTypeClickListener iOnMultiTypeClickListener;//点击监听接口
    /**
     * Role flags chosen by the caller; isOwner is checked first in both getItemCount and
     * onBindViewHolder, so it wins over isInGroup.
     */
    private boolean isInGroup = false;
    private boolean isOwner = false;

    public GroupDetailMembersAdapter(Context context, List<GroupDetailBean.ObjectBean.InfoBean.DoctorsBean> memberList, boolean isInGroup, boolean isOwner) {
        this.context = context;
        this.memberList = memberList;
        this.isInGroup = isInGroup;
        this.isOwner = isOwner;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dg_item_group_detail_members, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //判断显示群主信息：第一个成员是群主
        if (position == 0) {
            // Slot 0 always gets the owner tag and every other slot has it hidden, so each bind
            // sets the tag either way.
            holder.isOwner.setVisibility(View.VISIBLE);
        } else {
            holder.isOwner.setVisibility(View.GONE);
        }
        //是否是群主
        if (isOwner) {//群主
            // Owner with more than 8 members: getItemCount returns 10, so slots 0 to 6 show the
            // first 7 members and slots 7, 8 and 9 become add, remove and more; for example 12
            // members gives 7 avatars plus three icons.
            if (memberList.size() > 8) {
                if (position == 7) {//添加图标
                    holder.ivPic.setImageResource(R.mipmap.icon_member_add);//添加群成员图标
                    // The layout position read at bind time is captured and passed back unchanged
                    // with type 1.
                    setAddListener(holder.llItem, holder.getLayoutPosition());//添加群成员
                    holder.tvName.setVisibility(View.GONE);
                } else if (position == 8) {//减少图标
                    holder.ivPic.setImageResource(R.mipmap.icon_member_less);//减少群成员图标
                    setDeleteListener(holder.llItem, holder.getLayoutPosition());//踢出群成员
                    holder.tvName.setVisibility(View.GONE);
                } else if (position == 9) {//更多图标
                    holder.ivPic.setImageResource(R.mipmap.icon_more);//更多图标
                    setMoreListener(holder.llItem, holder.getLayoutPosition());//查看所有群成员
                    holder.tvName.setVisibility(View.GONE);
                } else {
                    //其他情况下, 显示群聊成员头像
                    GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                    loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                    holder.tvName.setText(doctorsBean.getName());
                    // Icon slots hide the name, so member slots must set it visible again when a
                    // holder that showed an icon is rebound here.
                    holder.tvName.setVisibility(View.VISIBLE);
                }
            } else {//群成员不超过8人
                // Owner with at most 8 members: getItemCount returns size + 2, so add sits right
                // after the last member and remove after it; for example 3 members gives slots 0
                // to 2 for members, 3 for add and 4 for remove.
                if (position == memberList.size()) {//添加
                    holder.ivPic.setImageResource(R.mipmap.icon_member_add);//添加群成员图标
                    setAddListener(holder.llItem, holder.getLayoutPosition());//添加群成员
                    holder.tvName.setVisibility(View.GONE);
                } else if (position == memberList.size() + 1) {//减少
                    //当前群成员大于1人
                    if (memberList.size() > 1) {
                        // When the owner is the only member there is no one to remove, so neither
                        // the remove image nor its listener is set for that slot.
                        holder.ivPic.setImageResource(R.mipmap.icon_member_less);//减少群成员图标
                        setDeleteListener(holder.llItem, holder.getLayoutPosition());//踢出群成员
                    } //当前群成员只有群主时 不可踢出群主
                    holder.tvName.setVisibility(View.GONE);
                } else {//群成员
                    GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                    //显示群成员信息
                    if (doctorsBean != null) {
                        loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                        holder.tvName.setText(doctorsBean.getName());
                        holder.tvName.setVisibility(View.VISIBLE);
                    } else {
                        // A null entry leaves the row's image and name unset and only logs its
                        // index.
                        Log.e("error index", String.valueOf(position));
                    }
                }
            }
        } else {//群用户
            if (isInGroup) {//在群内
                // In-group non-owner with more than 9 members: 10 slots, slots 0 to 7 show
                // members, 8 is add and 9 is more; non-owners never get a remove icon.
                if (memberList.size() > 9) {
                    if (position == 8) {//添加图标
                        holder.ivPic.setImageResource(R.mipmap.icon_member_add);//添加群成员图标
                        setAddListener(holder.llItem, holder.getLayoutPosition());//添加群成员
                        holder.tvName.setVisibility(View.GONE);
                    } else if (position == 9) {//更多图标
                        holder.ivPic.setImageResource(R.mipmap.icon_more);//更多图标
                        setMoreListener(holder.llItem, holder.getLayoutPosition());//查看所有群成员
                        holder.tvName.setVisibility(View.GONE);
                    } else {
                        //其他情况下, 显示群聊成员头像
                        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                        loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                        holder.tvName.setText(doctorsBean.getName());
                        holder.tvName.setVisibility(View.VISIBLE);
                    }
                } else {//群成员不超过9人
                    // At most 9 members: size + 1 slots with add last; for example 4 members put
                    // members in slots 0 to 3 and add in slot 4.
                    if (position == memberList.size()) {//添加
                        holder.ivPic.setImageResource(R.mipmap.icon_member_add);//添加群成员图标
                        setAddListener(holder.llItem, holder.getLayoutPosition());//添加群成员
                        holder.tvName.setVisibility(View.GONE);
                    } else {//群成员
                        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                        loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                        holder.tvName.setText(doctorsBean.getName());
                        holder.tvName.setVisibility(View.VISIBLE);
                    }
                }
            } else {//不在群内
                //群成员大于9人
                if (memberList.size() > 9) {
                    // Outsider with more than 9 members: slots 0 to 8 show members and slot 9 is
                    // more, whose tap only shows a toast because both role flags are false.
                    if (position == 9) {//更多图标
                        holder.ivPic.setImageResource(R.mipmap.icon_more);//更多图标
                        setMoreListener(holder.llItem, holder.getLayoutPosition());//查看所有群成员
                        holder.tvName.setVisibility(View.GONE);
                    } else {
                        //其他情况下, 显示群聊成员头像
                        GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                        loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                        holder.tvName.setText(doctorsBean.getName());
                        holder.tvName.setVisibility(View.VISIBLE);
                    }
                } else {
                    //其他情况下, 显示群聊成员头像
                    GroupDetailBean.ObjectBean.InfoBean.DoctorsBean doctorsBean = memberList.get(position);
                    // Outsider with at most 9 members: getItemCount equals size, so every slot is
                    // a member and no icon appears.
                    loadPic(doctorsBean.getDocIcon(), holder.ivPic);
                    holder.tvName.setText(doctorsBean.getName());
                    holder.tvName.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 加载头像
     */
    private void loadPic(String picUrl, ImageView ivHeadPic) {
        //头像加载配置
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)
                .error(R.drawable.ic_doc_h_d)
                .fitCenter();
        // The raw URL is mapped through AppUtils.loadUrl before Glide loads it; the default doctor
        // drawable shows while loading and when the load fails.
        Glide.with(context).load(AppUtils.loadUrl(picUrl)).apply(options).into(ivHeadPic);
    }

    /**
     * 添加群成员监听
     */
    private void setAddListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 means add; position is the slot captured when the row was bound.
                iOnMultiTypeClickListener.onMultiTypeClick(position, 1);
            }
        });
    }

    /**
     * 移除群成员监听
     */
    private void setDeleteListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 means remove.
                iOnMultiTypeClickListener.onMultiTypeClick(position, 2);
            }
        });
    }

    /**
     * 更多图标点击监听
     */
    private void setMoreListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only owners and in-group members reach the callback with type 3; anyone else
                // gets a toast asking them to join the group first.
                if (isOwner || isInGroup) {//群主或者群成员
                    iOnMultiTypeClickListener.onMultiTypeClick(position, 3);
                } else {
                    Toast.makeText(context, "更多成员请入群后再查看", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 点击回调接口
     */
    public interface IOnMultiTypeClickListener {
        /**
         * position is the adapter slot that was tapped, not an index into the member list, and
         * type is 1 for add, 2 for remove or 3 for more.
         */
        void onMultiTypeClick(int position, int type);
    }

    public void setOnItemClick(IOnMultiTypeClickListener iOnMultiTypeClickListener) {
        this.iOnMultiTypeClickListener = iOnMultiTypeClickListener;
    }

    @Override
    public int getItemCount() {
        //群主
        if (isOwner) {
            //群成员大于8个人，加：添加、踢出、更多
            if (memberList.size() > 8) {
                // 10 slots: 7 members plus add, remove and more.
                return 10;
            } else {//群成员不超过8个人
                // Every member plus add and remove.
                return memberList.size() + 2;
            }
        } else {
            //群成员
            if (isInGroup) {
                //群成员大于9个人，加：添加、更多
                if (memberList.size() > 9) {
                    // 10 slots: 8 members plus add and more.
                    return 10;
                } else {//群成员不超过9个人
                    // Every member plus add.
                    return memberList.size() + 1;
                }
            } else {
                //群访客
                if (memberList.size() > 9) {//群成员大于9个人，加：更多
                    // 10 slots: 9 members plus more.
                    return 10;
                } else {//群成员不超过9个人
                    // Members only, no icons.
                    return memberList.size();
                }

            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        /**
         * Owner tag label; it shares its name with the adapter's role flag but is a TextView.
         */
        TextView isOwner;
        ImageView ivPic;//头像
        RelativeLayout llItem;//条目布局

        private ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.item_tv_name);
            isOwner = view.findViewById(R.id.item_tv_is_owner);
            ivPic = view.findViewById(R.id.item_iv_head_pic);
            llItem = view.findViewById(R.id.item_ll_item_layout);
        }
    }


}
