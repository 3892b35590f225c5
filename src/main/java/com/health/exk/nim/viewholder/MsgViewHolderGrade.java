/*
 * Binds a doctor-rating prompt message. The side and the avatar come from comparing the message
 * type with rose, layoutDirection styles the bubble, and tapping the bubble opens a GradeDialog
 * for the message's service and doctor. setRose must run before bindHolder, since both the side
 * test and the avatar choice read rose.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.widget.GradeDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderGrade extends IMsgViewHolderBase {

    // basic
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;

    private TextView tv_ad_tit;
    private TextView tv_base_info;

    /**
     * Compared with each message's type: equal places the row right, different places it left. A
     * value of 1 shows the member on the left and the doctor on the right, and any other value
     * swaps them.
     */
    private int rose;

    public MsgViewHolderGrade(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        tv_ad_tit = (TextView) itemView.findViewById(R.id.tv_ad_tit);
        tv_base_info = (TextView) itemView.findViewById(R.id.tv_base_info);
    }

    public void bindHolder(BodyBean bodyBean, int direct, String time) {
        // Example with rose = 2: a message of type 2 goes right with the member icon, and type 1
        // goes left with the doctor icon passed through loadSmallUrl.
        if (direct != rose) {
            // 左边
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        } else {
            // 右边
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);

            if (rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }


        layoutDirection(direct);


        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));


        // The title is fixed text; tv_base_info gets only the colour that layoutDirection gives
        // it.
        tv_ad_tit.setText("医生评价");

        // A new dialog is built on each tap from the serviceId and doctorId of the message bound
        // when the listener was set.
        message_item_body.setOnClickListener(view -> {
            //关联服务id  serviceId
            //医生id          doctorId
            new GradeDialog(getContext(), bodyBean.getServiceId(), bodyBean.getDoctorId()).show();
        });

    }


    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * The right bubble draws title and info text in white on messageRightBackground, while the
     * left uses the dark font colours. The padding is mirrored at 15dp and 10dp horizontally, with
     * 8dp vertical on both sides.
     */
    private void layoutDirection(int type) {
        if (type != rose) {
            //  左边
            setGravity(message_item_body, Gravity.LEFT);
            // body


            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));


            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            // 右边
            setGravity(message_item_body, Gravity.RIGHT);
            // body
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_ad_tit.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);


            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }


    /**
     * Requires FrameLayout.LayoutParams on the view or throws ClassCastException. The gravity
     * applies at the next layout pass because the params are changed in place.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

}
