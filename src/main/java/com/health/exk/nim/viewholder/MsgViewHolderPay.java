/*
 * Renders a payment-notice chat message. On each bind it compares pos with rose to put the avatar
 * and bubble on the left or right, and uses whether rose is 1 to pick the member or doctor icon
 * for that avatar. It then applies the side-dependent styling through layoutDirection and
 * setGravity, sets the time and a fixed title, and attaches a click that opens the payment screen
 * only when rose is 0. rose starts at 0 and is read both while binding and when the click fires,
 * so setRose has to be called before bindHolder.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 支付缴费消息Holder
 */

public class MsgViewHolderPay extends IMsgViewHolderBase {
    /**
     * Compared against pos to choose the side. When rose is 1, a left avatar shows the member icon
     * and a right avatar shows the doctor icon; otherwise the two are swapped.
     */
    private int rose;

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;// 左侧头像
    private HeadImageView message_item_portrait_right;// 右侧头像
    private LinearLayout message_item_body;

    private TextView tv_ad_tit;
    private TextView tv_base_info;

    private String memberName;
    private int age;
    private int gender;

    public MsgViewHolderPay(View view) {
        super(view);
        this.message_item_time = (TextView) view.findViewById(R.id.message_item_time);
        this.message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
        this.message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
        this.message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);

        this.tv_ad_tit = (TextView) view.findViewById(R.id.tv_ad_tit);
        this.tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);

    }

    @Override
    public void bindHolder(BodyBean bodyBean, int pos, String time) {
        // A pos different from rose means the other party's message. For example, rose 1 and pos 0
        // show the left avatar with the member icon. The right avatar becomes INVISIBLE rather
        // than GONE, so it keeps its space in the row.
        if (pos != rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                // Doctor icons are passed through AppUtils.loadSmallUrl, while member icons are
                // loaded as given.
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
        // Runs the same pos/rose test again, so the bubble's side always matches the avatar shown.
        layoutDirection(pos);

        message_item_time.setVisibility(View.VISIBLE);
        // FormatUtils.checkEmpty chooses between the supplied time and the string from
        // TimeUtils.getDataNow2().
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        tv_ad_tit.setText("项目缴费通知");

        // The listener is replaced on every bind, so it always uses the bodyBean bound last. rose
        // is read when the tap happens, not when the view is bound.
        message_item_body.setOnClickListener(v -> {
            if (rose == 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("memberId", bodyBean.getMemberId());
                ARouterUtils.navigation("/wxhome/PaymentClinicActivity", bundle);
            }
        });
    }

    /**
     * Call this before bindHolder. With the default 0, pos 0 renders on the right.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * 布局位置调整
     */
    private void layoutDirection(int pos) {
        // The other side gets the left background, dark text colours, and padding of 15dp on the
        // left and 10dp on the right. The own side mirrors this with 15dp on the right and white
        // text.
        if (pos != rose) {// 他人消息
            // 整体居左
            setGravity(message_item_body, Gravity.LEFT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));

            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            // 整体居右
            setGravity(message_item_body, Gravity.RIGHT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_ad_tit.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);

            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * The cast requires the view's parent to give it FrameLayout.LayoutParams; any other type
     * throws ClassCastException. The gravity is changed on the existing params object without
     * calling setLayoutParams.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }
}
