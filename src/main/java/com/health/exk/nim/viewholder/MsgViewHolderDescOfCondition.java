/*
 * Shows a chat row for a condition-description message. bindHolder picks the side and avatar by
 * comparing the message's role number with the one stored by setRose, then lays out the bubble
 * through layoutDirection and setGravity. It parses the message body JSON into a ClinicBean, sets
 * the card's fixed title, hint, icon and styling, and wires a tap that opens the consult detail
 * screen with ids and patient data. setRose must run before bindHolder, because both bindHolder
 * and layoutDirection read the stored value.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.ClinicBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderDescOfCondition extends IMsgViewHolderBase {

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;
    private TextView tv_ad_tit;
    private TextView tv_base_info;
    private ImageView iv_type,iv_arrow;
    private int gender;
    private int age;
    private String memberName;
    /**
     * Role number of the current viewer, compared with each message's role; it stays 0 until
     * setRose is called.
     */
    private int rose;

    public MsgViewHolderDescOfCondition(View itemView) {
        super(itemView);
        message_item_time = itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = itemView.findViewById(R.id.message_item_body);
        iv_type = itemView.findViewById(R.id.iv_type);
        iv_arrow = itemView.findViewById(R.id.ivArrow);

        tv_ad_tit = itemView.findViewById(R.id.tv_ad_tit);
        tv_base_info = itemView.findViewById(R.id.tv_base_info);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        if (rose != this.rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }

        } else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }
        layoutDirection(rose);
        message_item_time.setVisibility(View.VISIBLE);
        // Falls back to the current time text when the given time is empty.
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        String msg = bodyBean.getMsg();
        // An empty body returns here, before the title, icon and click listener below are set.
        if (TextUtils.isEmpty(msg)) return;

        LogUtils.d("msg ： " + msg);

        // Parsed once per bind; the click listener below reads the name and age from this bean.
        ClinicBean bean = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(msg), ClinicBean.class);

        tv_ad_tit.setText("病情描述");
        tv_base_info.setText("点击查看详情");
        iv_type.setImageResource(R.mipmap.icon_description_of_the_condition);
        // These lines run after layoutDirection, so this background and the black and grey text
        // colours replace what layoutDirection set, on either side.
        message_item_body.setBackgroundResource(R.drawable.nim_message_item_left_selector);
        tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.black));
        tv_base_info.setTextColor(Color.parseColor("#B9B9B9"));
        tv_ad_tit.setTextSize(13f);
        tv_base_info.setTextSize(12f);
        iv_arrow.setVisibility(View.GONE);

        // The listener captures this bind's bodyBean and bean, so rebinding the holder replaces it
        // with one for the new message.
        message_item_body.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("serviceId", bodyBean.getServiceId());
            // clinicId is a boxed value here and is put in the bundle only when present, so a null
            // never reaches the unboxing in putLong.
            if(bodyBean.getClinicId() != null){
                bundle.putLong("clinicId", bodyBean.getClinicId());
            }else{
                LogUtils.d("bodyBean.getClinicId() is null");
            }
            bundle.putString("name", bean.getName());
            // Gender comes from the message body, while name and age come from the parsed JSON.
            bundle.putInt("gender", bodyBean.getGender());
            bundle.putInt("age", bean.getAge());
            bundle.putBoolean("isMedShop", true);
            ARouterUtils.navigation("/home/ConsultInfoV2Activity", bundle);
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Puts the bubble on the left when the message's role differs from the stored one, and on the
     * right otherwise. The 15dp horizontal padding sits on the avatar's side and 10dp on the other
     * side.
     */
    private void layoutDirection(int rose) {
        if (rose != this.rose) {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);

            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * Changes the gravity on the existing params object. The cast needs the view's parent to hand
     * out FrameLayout.LayoutParams, or it throws ClassCastException.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * Returns the key's value as a string. If the lookup or getAsString throws, the exception is
     * printed and swallowed, and the empty string is returned.
     */
    private String getImgUrls(JsonObject jsonObject, String key) {
        JsonElement element;
        String imgJson = "";
        try {
            element = GsonUtils.getKeyValue(jsonObject, key);
            imgJson = element.getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgJson;
    }

    /**
     * Stores member name, gender and age on the holder; bindHolder takes these values from the
     * message and its JSON instead.
     */
    public void setMember(String memberName, int gender, int age) {
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
    }
}
