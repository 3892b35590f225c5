/*
 * Renders the message-center list with one MsgCenter row per category, where getMessageType()
 * chooses both the icon and title and the tap destination. Each row also shows an unread dot when
 * getCountIread() is above zero, a time from TimeUtils.formatTime and a body parsed as HTML. On
 * tap, types 1, 3, 4, 8, 9 and 14 start MsgFrgActivity with a "type" extra. Types 10 to 13, 15 to
 * 21 and 10000 navigate through ARouter, and any other type returns without navigating. getData
 * returns the same list object that setData, addData and clear change.
 */
package com.health.exk.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.message.R;
import com.health.exk.message.aty.MsgFrgActivity;
import com.health.exk.message.bean.MsgCenter;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterRcyAdapter extends RecyclerView.Adapter<MsgCenterRcyAdapter.ViewHolder> {
    /**
     * Backing list read by onBindViewHolder, getItemCount and the click handlers.
     */
    private List<MsgCenter> data = new ArrayList<>();
    /**
     * Never assigned or read in the code shown here.
     */
    private int type;
    private Context context;

    public MsgCenterRcyAdapter(Context context) {
        this.context = context;
    }


    /**
     * Keeps the given list object, so later setData or clear also empty or refill the caller's
     * list.
     */
    public MsgCenterRcyAdapter(Context context, List<MsgCenter> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.msg_center_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // A count of zero or less hides the dot. Both branches set visibility because rows are
        // recycled.
        if (data.get(position).getCountIread() > 0) {
            holder.dot.setVisibility(View.VISIBLE);
        }else {
            holder.dot.setVisibility(View.GONE);
        }
        // Types 1 to 21 and 10000 each have an icon and title, and 10000 reuses the icon of type
        // 17. Any other value, such as 0 or 22, falls to the default icon and title.
        switch (data.get(position).getMessageType()) {
            case 1:
                holder.riv_header.setImageResource(R.mipmap.ic_renzheng_tongzhi);
                holder.tv_msg_title.setText("认证通知");
                break;
            case 2:
                holder.riv_header.setImageResource(R.mipmap.ic_yuyue_guahao);
                holder.tv_msg_title.setText("预约挂号");
                break;
            case 3:
                holder.riv_header.setImageResource(R.mipmap.ic_dianzi_chufang);
                holder.tv_msg_title.setText("电子处方");
                break;
            case 4:
                holder.riv_header.setImageResource(R.mipmap.ic_tuizhen_tishi);
                holder.tv_msg_title.setText("退诊提示");
                break;
            case 5:
                holder.riv_header.setImageResource(R.mipmap.ic_shuangxiang_zhuanzhen);
                holder.tv_msg_title.setText("双向转诊");
                break;
            case 6:
                holder.riv_header.setImageResource(R.mipmap.ic_yuancheng_menzhen);
                holder.tv_msg_title.setText("远程门诊");
                break;
            case 7:
                holder.riv_header.setImageResource(R.mipmap.ic_yuancheng_huizhen);
                holder.tv_msg_title.setText("远程会诊");
                break;
            case 8:
                holder.riv_header.setImageResource(R.mipmap.ic_yiyou_haoyou_tongzhi);
                holder.tv_msg_title.setText("医友好友通知");
                break;
            case 9:
                holder.riv_header.setImageResource(R.mipmap.ic_yiyou_liaotian_tongzhi);
                holder.tv_msg_title.setText("医友聊天通知");
                break;
            case 10:
                holder.riv_header.setImageResource(R.mipmap.ic_jiankang_zixun);
                holder.tv_msg_title.setText("健康咨询");
                break;
            case 11:
                holder.riv_header.setImageResource(R.mipmap.ic_wenzhen_fuwu);
                holder.tv_msg_title.setText("问诊服务");
                break;
            case 12:
                holder.riv_header.setImageResource(R.mipmap.ic_fuzhen_fuwu);
                holder.tv_msg_title.setText("复诊服务");
                break;
            case 13:
                holder.riv_header.setImageResource(R.mipmap.ic_yongyao_zixun);
                holder.tv_msg_title.setText("用药咨询");
                break;
            case 14:
                holder.riv_header.setImageResource(R.mipmap.ic_jiayi_zixun);
                holder.tv_msg_title.setText("家医咨询");
                break;
            case 15:
                holder.riv_header.setImageResource(R.mipmap.ic_xingzheng_bangong);
                holder.tv_msg_title.setText("行政办公");
                break;
            case 16:
                holder.riv_header.setImageResource(R.mipmap.ic_yuanhou_suifang);
                holder.tv_msg_title.setText("院后随访");
                break;
            case 17:
                holder.riv_header.setImageResource(R.mipmap.ic_zhenhou_suifang);
                holder.tv_msg_title.setText("诊后随访");
                break;
            case 18:
                holder.riv_header.setImageResource(R.mipmap.ic_yaoxue_huifang);
                holder.tv_msg_title.setText("药学回访");
                break;
            case 19:
                holder.riv_header.setImageResource(R.mipmap.ic_yi_xue_zi_xun);
                holder.tv_msg_title.setText("医学资讯");
                break;
            case 20:
                holder.riv_header.setImageResource(R.mipmap.ic_shangmen_huli);
                holder.tv_msg_title.setText("上门护理");
                break;
            case 21:
                holder.riv_header.setImageResource(R.mipmap.icon_apply_sheet);
                holder.tv_msg_title.setText("申请单");
                break;
            case 10000:
                holder.riv_header.setImageResource(R.mipmap.ic_zhenhou_suifang);
                holder.tv_msg_title.setText("健康管理提醒");
                break;
            default:
                holder.riv_header.setImageResource(R.mipmap.ic_appointment);
                holder.tv_msg_title.setText("其他消息");
                break;
        }

        holder.tv_msg_time.setText(TimeUtils.formatTime(data.get(position).getLastTime()));
        // checkEmpty runs first, then the body is parsed as HTML, so markup in it is rendered as
        // styling instead of shown as text.
        holder.tv_msg_content.setText(Html.fromHtml(FormatUtils.checkEmpty(data.get(position).getBody())));
        // The message type is read again at tap time from data at the position captured during
        // binding.
        holder.itemView.setOnClickListener(view-> {
                int messageType = data.get(position).getMessageType();
                Intent intent = new Intent();
                // Only cases that break reach the startActivity call below. Every case that
                // returns either navigates elsewhere or, for default, does nothing.
                switch (messageType) {
                    case 3:
                        intent.putExtra("type", 3);
                        break;
                    case 4:
                        intent.putExtra("type", 4);
                        break;
                    // The extra is not always the message type: 8 is sent as 9 and 9 as 10, while
                    // 1, 3, 4 and 14 pass unchanged.
                    case 8:
                        intent.putExtra("type", 9);
                        break;
                    case 9:
                        intent.putExtra("type", 10);
                        break;
                    case 1:
                        intent.putExtra("type", 1);
                        break;
                    case 14:
                        intent.putExtra("type", 14);
                        break;
                    // These cases share the /consultancy/v2/activity route and differ only by
                    // serviceType: 10→0, 11→1, 12→2, 13→4, 16→26, 17→31, 18→30, 20→138 and 21→151.
                    case 21:
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("serviceType", 151);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle1);
                        return;
                    // Type 15 opens its route with no extras.
                    case 15:
                        ARouterUtils.navigation("/gov/activity/WorkNotifyActivity");
                        return;

                    case 10:
                        Bundle bundle = new Bundle();
                        bundle.putInt("serviceType", 0);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle);
                        return;
                    case 11:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("serviceType", 1);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle2);
                        return;
                    case 12:
                        Bundle bundle3 = new Bundle();
                        bundle3.putInt("serviceType", 2);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle3);
                        return;
                    case 13:
                        Bundle bundle4 = new Bundle();
                        bundle4.putInt("serviceType", 4);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle4);
                        return;
                    case 16:
                         Bundle bundle5 = new Bundle();
                        bundle5.putInt("serviceType", 26);
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle5);
                        return;
                    case 17:
                        Bundle bundle6 = new Bundle();
                        bundle6.putInt("serviceType", 31);
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle6);
                        return;
                    case 18:
                        Bundle bundle7 = new Bundle();
                        bundle7.putInt("serviceType", 30);
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle7);
                        return;
                    // Type 19 opens the recommendations route with a title string instead of a
                    // serviceType.
                    case 19:
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("title","医学资讯");
                        ARouterUtils.navigation("/com/health/exk/home/aty/RecommendationsActivity", bundle8);
                        return;
                    case 20:
                        Bundle bundle9 = new Bundle();
                        bundle9.putInt("serviceType", 138);//项目内服务分类，
                        ARouterUtils.navigation("/consultancy/v2/activity", bundle9);
                        return;
                    // Type 10000 calls ARouter directly and reads the page URL from PrefUtils when
                    // tapped, so the current stored value is used.
                    case 10000:
                        ARouter.getInstance()
                                .build("/com/health/exk/home/aty/WebActivity")
                                .withString("url", PrefUtils.getInstance().getMcbMsgUrl())
                                .navigation();
                        return;
                    // Unlisted types, such as 2, 5, 6 and 7, put an extra but return before
                    // startActivity, so the tap opens nothing.
                    default: {
                        intent.putExtra("type", messageType);
                        return;
                    }
                }
                // The intent is explicit to MsgFrgActivity and adds no FLAG_ACTIVITY_NEW_TASK, so
                // the constructor's context has to be one that can start activities that way.
                intent.setClass(context, MsgFrgActivity.class);
                context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends without checking for duplicates, then rebinds every row.
     */
    public void addData(List<MsgCenter> mData) {
        data.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears, then copies the new elements in.
     */
    public void setData(List<MsgCenter> mData) {
        data.clear();
        data.addAll(mData);
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so a caller that edits it must notify the adapter
     * itself.
     */
    public List<MsgCenter> getData() {
        return data;
    }

    /**
     * riv_header is a plain ImageView here, set from mipmap resources rather than loaded from a
     * URL.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView riv_header;
        private TextView tv_msg_title;
        private TextView tv_msg_content;
        private TextView tv_msg_time;
        private View dot;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg_title = itemView.findViewById(R.id.tv_msg_title);
            tv_msg_content = itemView.findViewById(R.id.tv_msg_content);
            riv_header = itemView.findViewById(R.id.riv_header);
            dot = itemView.findViewById(R.id.dot);
            tv_msg_time = itemView.findViewById(R.id.tv_msg_time);
        }
    }
}
