/*
 * Binds a health-education chat message to one list row. It picks the visible avatar slot by
 * comparing the message direction with the stored rose value, then positions and pads the bubble,
 * sets a fixed title and icon, and makes the bubble open the education detail screen. setRose must
 * be called before bindHolder for the side to be chosen correctly, because rose starts at 0.
 * Inside bindHolder, layoutDirection runs first, and the styling after it then overrides part of
 * what it set.
 */
package com.health.exk.nim.viewholder;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 健康宣教消息
 */
public class MsgViewHolderAdviceEdu extends IMsgViewHolderBase {
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;

    private HeadImageView message_item_portrait_right;

    private LinearLayout message_item_body;
    private ImageView ivType;
    private TextView tv_ad_tit;
    private TextView tv_base_info;
    private ImageView ivArrow;
    /**
     * Each message's direction is compared with this value. If they differ, the message is drawn
     * on the left as received; if they are equal, it goes on the right as sent. It also decides
     * which icon goes where: 1 puts the member icon on the left and the doctor icon on the right,
     * and any other value swaps them.
     */
    private int rose;
    private int gender;
    private int age;
    private String memberName;

    public MsgViewHolderAdviceEdu(View itemView) {
        super(itemView);
        message_item_time = itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        ivType = itemView.findViewById(R.id.iv_type);
        ivArrow = itemView.findViewById(R.id.ivArrow);
        tv_ad_tit = itemView.findViewById(R.id.tv_ad_tit);
        tv_base_info = itemView.findViewById(R.id.tv_base_info);

    }

    /**
     * Call this on every bind of a recycled row, because it resets the visibility, texts, colors
     * and click listener left by the previous message. Doctor icons pass through
     * AppUtils.loadSmallUrl, while member icons are loaded as given.
     */
    public void bindHolder(BodyBean message, int direction, String dataTime) {
        if (direction != rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(message.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(message.getDoctorIco()));
            }
        } else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(message.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(message.getMemberIco());
            }
        }
        // Sets gravity, padding, background and text colors for the chosen side. The background
        // and colors are replaced a few lines below, but the gravity and padding set here stay.
        layoutDirection(direction);

        message_item_time.setVisibility(View.VISIBLE);
        // The time label is always shown. dataTime goes through FormatUtils.checkEmpty, with the
        // current time string from TimeUtils.getDataNow2 as the second argument.
        message_item_time.setText(FormatUtils.checkEmpty(dataTime, TimeUtils.getDataNow2()));

        tv_ad_tit.setText("健康宣教");
        ivType.setImageResource(R.mipmap.ic_chat_edu_n);

        // Runs after layoutDirection, so on both sides this selector and the white title and info
        // colors replace the left or right background and the gray text it set.
        message_item_body.setBackgroundResource(R.drawable.nim_message_item_right_medical_record_selector);
        tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_base_info.setTextColor(getContext().getResources().getColor(R.color.white));
        ivArrow.setVisibility(View.GONE);
        // The listener captures this bind's message, and each rebind replaces it, so a reused row
        // opens the item of the message it currently shows. The bundle carries the education id
        // under "id" and a true "messageInfo" flag.
        message_item_body.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", message.getEducationId());
            bundle.putBoolean("messageInfo", true);
            ARouterUtils.navigation("/home/HealthEduInfoActivity",bundle);
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * A message is treated as received when direction differs from rose. Padding is mirrored: 15dp
     * on the left for received bubbles and on the right for sent ones, 10dp on the opposite side,
     * and 8dp top and bottom either way.
     */
    private void layoutDirection(int direction) {
        if (direction != rose) { // 接收
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else { // 发送
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));

        }
    }

    /**
     * Mutates the view's existing layout params in place. Because of the cast, the view's parent
     * must supply FrameLayout.LayoutParams, or a ClassCastException is thrown.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * Returns the string stored under the key imgUrl in jsonObject. If reading it throws, for
     * example when the value cannot be read as a string, it prints the trace and returns an empty
     * string.
     */
    private String getImgUrls(JsonObject jsonObject, String imgUrl) {
        String icon = "";
        try {
            icon = GsonUtils.getKeyValue(jsonObject, imgUrl).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    /**
     * Stores member name, gender and age in the holder's fields; nothing else in this holder
     * changes them.
     */
    public void setMember(String memberName, int gender, int age) {
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
    }
}
