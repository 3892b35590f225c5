/*
 * Renders a consultation-style chat message. bindHolder compares pos with rose to choose the
 * avatar side and icon, styles the bubble through layoutDirection and setGravity, and sets the
 * time. It then attaches a click handler that reads rose when the tap happens. When rose is 1, the
 * tap collects service, clinic and patient details from the bound BodyBean, plus the age set
 * through setAge, into a Bundle and opens ConsultInfoV2Activity. For any other rose value, the tap
 * shows an InqConDialog for the service id. setRose and setAge have to be called before the user
 * taps, because both values are read from fields at that moment.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.widget.InqConDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 图文消息
 */

public class MsgViewHolderPicText2 extends IMsgViewHolderBase {
    /**
     * Equal to pos for messages drawn on the right. A value of 1 shows the member icon on the left
     * and the doctor icon on the right, and also selects the navigation branch of the click
     * handler.
     */
    private int rose;

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;// 左侧头像
    private HeadImageView message_item_portrait_right;// 右侧头像
    private LinearLayout message_item_body;

    private ImageView iv_type;
    private TextView tv_tw_main_suit;
    private TextView tv_base_info;

    /**
     * Comes from setAge rather than from bodyBean. It is sent as the age extra and defaults to 0.
     */
    private int age;

    public MsgViewHolderPicText2(View view) {
        super(view);
        this.message_item_time = (TextView) view.findViewById(R.id.message_item_time);
        this.message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
        this.message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
        this.message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);

        this.iv_type = (ImageView) view.findViewById(R.id.iv_type);
        this.tv_tw_main_suit = (TextView) view.findViewById(R.id.tv_tw_main_suit);
        this.tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);

    }

    @Override
    public void bindHolder(BodyBean bodyBean, int pos, String time) {
        // As in the other message types, the avatar on the unused side is INVISIBLE, so it still
        // takes up space.
        if (pos != rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        } else {
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);
            if (rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }
        // Applies the bubble's side, background, text colours and padding using the same pos/rose
        // test.
        layoutDirection(pos);

        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        // The handler is installed again on each bind and captures that bind's bodyBean. It reads
        // rose and age from the fields when the tap happens, so later setRose or setAge calls
        // affect existing listeners.
        message_item_body.setOnClickListener(v -> {
            int serviceType = bodyBean.getServiceType();
            if (rose == 1) {
                Bundle bundle = new Bundle();
                bundle.putLong("serviceId", bodyBean.getServiceId());
                // getClinicId can return null. Passing that null to putLong would unbox it and
                // throw NullPointerException, so clinicId is only added when present and is only
                // logged otherwise.
                if (bodyBean.getClinicId() != null) {
                    bundle.putLong("clinicId", bodyBean.getClinicId());
                } else {
                    LogUtils.d("bodyBean.getClinicId() is null");
                }

                bundle.putString("name", bodyBean.getMemberName());
                bundle.putInt("gender", bodyBean.getGender());
                bundle.putInt("age", age);

                // serviceType 27 or 34 also adds isMedShop=true. Every serviceType, these two
                // included, is passed on as the serviceType extra.
                if (serviceType == 27 || serviceType == 34) {
                    bundle.putBoolean("isMedShop", true);
                }
                bundle.putInt("serviceType", serviceType);
                ARouterUtils.navigation("/home/ConsultInfoV2Activity", bundle);
            } else {
                // Any rose other than 1, including the default 0, shows a dialog built from the
                // service id instead of navigating.
                new InqConDialog(getContext(), bodyBean.getServiceId()).show();
            }
        });

    }

    /**
     * Call this before bindHolder. The value is also read later by the click handler.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * 布局位置调整
     */
    private void layoutDirection(int pos) {
        // The left side uses the left background, font_333 and font_999 text, and 15dp/10dp
        // horizontal padding. The right side mirrors this with white text.
        if (pos != rose) {// 他人消息
            // 整体居左
            setGravity(message_item_body, Gravity.LEFT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_tw_main_suit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));

            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            // 整体居右
            setGravity(message_item_body, Gravity.RIGHT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_tw_main_suit.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);

            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * The cast needs FrameLayout.LayoutParams on the view, so the bubble's parent has to be a
     * FrameLayout.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * Returns the value under key as a string, or "" if the lookup or the conversion throws.
     */
    private String getImgUrls(JsonObject jsonObject, String key) {
        String url = "";
        try {
            url = GsonUtils.getKeyValue(jsonObject, key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
