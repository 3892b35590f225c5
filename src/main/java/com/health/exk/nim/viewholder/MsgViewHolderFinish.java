/*
 * Renders a centred status bubble holding a timestamp and one tip text. The passed rose has no
 * effect on placement, and the portraits are never touched.
 */
package com.health.exk.nim.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderFinish extends IMsgViewHolderBase {

    private TextView tv_msg_item_tip;
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;

    public MsgViewHolderFinish(View v) {
        super(v);
        message_item_time = v.findViewById(R.id.message_item_time);
        message_item_portrait_left = v.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = v.findViewById(R.id.message_item_portrait_right);
        message_item_body = v.findViewById(R.id.message_item_body);
        tv_msg_item_tip = v.findViewById(R.id.tv_msg_item_tip);
    }

    @Override
    public void bindHolder(BodyBean bean, int rose, String time) {
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        // msgType is checked first, so msgType 6 shows 已完成 whatever the serviceType. Otherwise
        // serviceType 4 also gives 已完成, and anything else gives 已退诊.
        if (bean.getMsgType() == 6) {
            tv_msg_item_tip.setText("已完成");
        } else if (bean.getServiceType() == 4) {
            tv_msg_item_tip.setText("已完成");
        } else {
            tv_msg_item_tip.setText("已退诊");
        }
    }

    /**
     * The rose argument is ignored: every message is centred horizontally with 12dp padding on all
     * four sides.
     */
    private void layoutDirection(int rose) {
        setGravity(message_item_body, Gravity.CENTER_HORIZONTAL);
        message_item_body.setPadding(ScreenUtil.dip2px(12.0f), ScreenUtil.dip2px(12.0f), ScreenUtil.dip2px(12.0f), ScreenUtil.dip2px(12.0f));
    }

    /**
     * The cast requires message_item_body to sit inside a FrameLayout, or a ClassCastException is
     * thrown.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
    }
}
