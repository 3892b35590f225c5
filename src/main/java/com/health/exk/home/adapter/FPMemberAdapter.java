/*
 * Fills a list of team members for an AdapterView, each cell showing a round avatar, the name and
 * a label for the member's place in the team. setData copies the given members into the adapter's
 * own list and refreshes. getView reuses cells through a Holder stored in the view's tag. It
 * chooses the label text, colours and avatar URL from the role string when that has text, and from
 * the numeric team member type otherwise. Because cells are recycled, each labelled branch sets
 * the label's text, background and text colour together.
 */
package com.health.exk.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.exk.home.R;
import com.health.exk.home.bean.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员
 */
public class FPMemberAdapter extends BaseAdapter {
    /**
     * Owned by the adapter; setData clears it and copies into it, so the caller's list object is
     * not kept.
     */
    private List<TeamMember> list;
    private Context context;

    public FPMemberAdapter(Context context) {
        this.list = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the item id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Holder holder = null;
        // A new cell is inflated with the parent for layout params but not attached. Its views go
        // into a Holder kept as the tag, so recycled cells skip findViewById.
        if (view == null) {
            holder = new Holder();

            view = LayoutInflater.from(context).inflate(R.layout.home_fp_member_item, viewGroup, false);
            holder.iv_header = (ImageView) view.findViewById(R.id.iv_header);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        holder.tv_name.setText(list.get(position).getTeamMemberName());
        // Uses the default header image both while loading and on failure; circleCrop after
        // centerCrop gives a round avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_header_default)
                .error(R.drawable.ic_header_default)
                .centerCrop()
                .circleCrop();

        // 复用的视图可能已隐藏类型标签
        holder.tv_type.setVisibility(View.VISIBLE);

        String role = list.get(position).getRole();
        // An empty role falls back to the numeric type: 1 shows 签约人 in the main colour, 2 shows 组长
        // on #fdb758, 3 shows 组员 in grey on transparent, and any other value hides the label.
        if (TextUtils.isEmpty(role)) {
            switch (list.get(position).getTeamMemberType()) {
                case 1:
                    holder.tv_type.setText("签约人");
                    holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.main_color));
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                    // The type 1 avatar URL goes through FormatUtils.checkEmpty only, while the
                    // other branches pass it through AppUtils.loadUrl.
                    Glide.with(context).load(FormatUtils.checkEmpty(list.get(position).getHeadUrl())).apply(options).into(holder.iv_header);
                    break;

                case 2:
                    holder.tv_type.setText("组长");
                    holder.tv_type.setBackgroundColor(Color.parseColor("#fdb758"));
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                    Glide.with(context).load(AppUtils.loadUrl("" + list.get(position).getHeadUrl())).apply(options).into(holder.iv_header);
                    break;

                case 3:
                    holder.tv_type.setText("组员");
                    holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.tv_type.setTextColor(context.getResources().getColor(R.color.font_999));
                    Glide.with(context).load(AppUtils.loadUrl(FormatUtils.checkEmpty(list.get(position).getHeadUrl()))).apply(options).into(holder.iv_header);
                    break;

                default:
                    holder.tv_type.setVisibility(View.GONE);
                    break;
            }

        } else {//显示团队成员
            // A non-empty role is compared as text: 0 is 组员, 1 is 团队负责人 on #fdb758, 2 is 全科医生, 3
            // is 护士 and 4 is 村医. All except 1 use grey text on a transparent background.
            if(TextUtils.equals(role,"0")){
                holder.tv_type.setText("组员");
                holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.font_999));
                Glide.with(context).load(AppUtils.loadUrl(FormatUtils.checkEmpty(list.get(position).getHeadUrl()))).apply(options).into(holder.iv_header);
            } else if(TextUtils.equals(role,"1")){
                holder.tv_type.setText("团队负责人");
                holder.tv_type.setBackgroundColor(Color.parseColor("#fdb758"));
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                Glide.with(context).load(AppUtils.loadUrl("" + list.get(position).getHeadUrl())).apply(options).into(holder.iv_header);
            }else if(TextUtils.equals(role,"2")){
                holder.tv_type.setText("全科医生");
                holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.font_999));
                Glide.with(context).load(AppUtils.loadUrl(FormatUtils.checkEmpty(list.get(position).getHeadUrl()))).apply(options).into(holder.iv_header);
            }else if(TextUtils.equals(role,"3")){
                holder.tv_type.setText("护士");
                holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.font_999));
                Glide.with(context).load(AppUtils.loadUrl(FormatUtils.checkEmpty(list.get(position).getHeadUrl()))).apply(options).into(holder.iv_header);
            }else if(TextUtils.equals(role,"4")){
                holder.tv_type.setText("村医");
                holder.tv_type.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.font_999));
                Glide.with(context).load(AppUtils.loadUrl(FormatUtils.checkEmpty(list.get(position).getHeadUrl()))).apply(options).into(holder.iv_header);
            }
        }


        return view;
    }


    /**
     * Replaces the contents rather than the reference, so later changes to the list passed in do
     * not reach the adapter.
     */
    public void setData(List<TeamMember> jobTits) {
        list.clear();
        list.addAll(jobTits);
        notifyDataSetChanged();
    }

    /**
     * Caches the views of one cell, stored with setTag and read back with getTag.
     */
    private class Holder {
        private ImageView iv_header;
        private TextView tv_name;
        private TextView tv_type;

    }
}
