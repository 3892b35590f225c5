/*
 * Looks up the time, avatar, body and tip views of a message row but binds no message data, so the
 * row shows its inflated layout as is. layoutDirection centres the body with the tip background
 * and even padding, going through setGravity to change the body's FrameLayout gravity.
 */
package com.health.exk.nim.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderEmpty extends IMsgViewHolderBase {

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private TextView tv_msg_item_tip;
    private LinearLayout message_item_body;

    public MsgViewHolderEmpty(View itemView) {
        super(itemView);
        message_item_time = itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = itemView.findViewById(R.id.message_item_body);
        tv_msg_item_tip = itemView.findViewById(R.id.tv_msg_item_tip);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
    }

    /**
     * Ignores rose: every row gets centred gravity, the tip selector background and 12dp padding
     * on all four sides.
     */
    private void layoutDirection(int rose) {
        setGravity(message_item_body, Gravity.CENTER_HORIZONTAL);
        message_item_body.setBackground(getContext().getResources().getDrawable(R.drawable.nim_message_item_tip_selector));
        message_item_body.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
    }

    /**
     * Changes gravity on the body's existing params; the cast throws ClassCastException unless the
     * parent is a FrameLayout.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }
}
