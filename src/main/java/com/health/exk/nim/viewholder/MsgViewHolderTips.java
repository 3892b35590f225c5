/*
 * Binds a centered system tip row. Every bind shows the timestamp, centers the body on the
 * nim_shape_rect_yellow drawable with 12dp padding on all sides, and sets the tip text. Unlike the
 * other holders there is no side logic: each overload passes rose to layoutDirection, which does
 * not read it. The avatar views are looked up but no bind method here changes them.
 */
package com.health.exk.nim.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MsgViewHolderTips extends IMsgViewHolderBase {

    /**
     * header
     */
    private HeadImageView message_item_portrait_left; // left-header
    private HeadImageView message_item_portrait_right; // right-header

    /**
     * body
     */
    private LinearLayout message_item_body;
    private TextView message_item_time;
    private TextView tv_msg_item_tip;

    public MsgViewHolderTips(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        tv_msg_item_tip = itemView.findViewById(R.id.tv_msg_item_tip);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        String msgStr = null;
        // For message type 21, the inner msg of the decoded BodyBean is shown instead of the raw
        // JSON. An empty string skips parsing and shows an empty tip.
        if (bodyBean.getMsgType() == 21) {
            // the message body is itself a JSON-encoded BodyBean
            String jsonString = bodyBean.getMsg();
            if (!TextUtils.isEmpty(jsonString)) {
                JsonObject jsonObject = GsonUtils.getRootJsonObject(jsonString);
                msgStr = GsonUtils.JsonObjectToBean(jsonObject, BodyBean.class).getMsg();
            } else {
                msgStr = "";
            }
        } else {
            msgStr = bodyBean.getMsg();
        }
        tv_msg_item_tip.setText(FormatUtils.checkEmpty(msgStr));
    }

    /**
     * Chat-list items show getBody() directly, with no JSON decoding.
     */
    @Override
    public void bindHolder(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, int rose, String time) {
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        tv_msg_item_tip.setText(FormatUtils.checkEmpty(bodyBean.getBody()));
    }

    @Override
    public void bindHolder(TeamBodyBean bodyBean, int rose, String time) {
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        tv_msg_item_tip.setText(FormatUtils.checkEmpty(bodyBean.getBody()));
    }

    /**
     * The background and padding are set again on every bind, so the row looks the same whatever
     * was bound to it before.
     */
    private void layoutDirection(int rose) {
        setGravity(message_item_body, Gravity.CENTER_HORIZONTAL);
        message_item_body.setBackground(getContext().getResources().getDrawable(R.drawable.nim_shape_rect_yellow));
        message_item_body.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(12),
                ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
    }

    /**
     * The cast needs message_item_body to sit inside a FrameLayout; any other parent throws
     * ClassCastException.
     */
    protected final void setGravity(View view, int gravity) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }
}
