/*
 * Binds a text chat message into a list row. It picks the left or right side for the avatar and
 * bubble, sets the timestamp, restyles the bubble with the matching background and padding, and
 * renders the text through MoonUtil.identifyFaceExpression. Before display, formatMessage adds a
 * line break after either of two fixed prescription notices. The int bindHolder compares its
 * argument with the rose field set by setRose, while bindHolderDoc and bindHolderFp take the side
 * as a boolean directly. Avatars sit inside header layouts, and those layouts are shown or hidden
 * instead of the images.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 文本消息
 */
public class MsgViewHolderText extends IMsgViewHolderBase {

    /**
     * The two fixed notices read "System notice: your prescription has been issued." and "System
     * notice: your prescription has been reviewed."; formatMessage looks for them in message text.
     */
    private static final String PRESCRIPTION_NOTICE = "系统提示：您的处方已开具完成。";
    private static final String PRESCRIPTION_REVIEW_NOTICE = "系统提示：您的处方已审核完成。";

    /**
     * header
     */
    private HeadImageView message_item_portrait_left; // left-header
    private HeadImageView message_item_portrait_right; // right-header
    private LinearLayout headerLeftLayout,headerRightLayout;

    /**
     * body
     */
    private LinearLayout message_item_body;
    private TextView message_item_time;
    private TextView message_item_nickname;
    /**
     * Only bindHolder(BodyBean, ...) changes these labels, and it hides both.
     */
    private TextView leftName,rightName;
    private TextView tv_msg_item_text;
    /**
     * Compared with the rose argument of bindHolder(BodyBean, ...) and the int layoutDirection: a
     * different value means left and an equal value means right.
     */
    private int rose;

    private boolean mIsMedShop = false;

    public MsgViewHolderText(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);
        headerLeftLayout = itemView.findViewById(R.id.message_item_portrait_left_layout);
        headerRightLayout = itemView.findViewById(R.id.message_item_portrait_right_layout);
        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        message_item_nickname = itemView.findViewById(R.id.message_item_nickname);
        leftName = itemView.findViewById(R.id.message_item_portrait_left_text);
        rightName = itemView.findViewById(R.id.message_item_portrait_right_text);
        tv_msg_item_text = itemView.findViewById(R.id.tv_msg_item_text);
    }


    public boolean isMedShop() {
        return mIsMedShop;
    }

    public void setIsMedShop(boolean mIsMedShop) {
        this.mIsMedShop = mIsMedShop;
    }

    @Override
    public void setOnMessageLongClickListener(View.OnLongClickListener listener) {
        // Long presses are registered on the text bubble only.
        tv_msg_item_text.setOnLongClickListener(listener);
    }

    /**
     * Same side rule as the picture holder. Example: this.rose = 2 and rose = 2 gives the right
     * side, and because this.rose is not 1, the right avatar shows the member icon.
     */
    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        leftName.setVisibility(View.GONE);
        rightName.setVisibility(View.GONE);
        // INVISIBLE, not GONE, keeps the hidden header's space reserved in the row layout.
        if (rose != this.rose) { //左侧
            headerLeftLayout.setVisibility(View.VISIBLE);
            headerRightLayout.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());

            } else {
                message_item_portrait_left.loadAvatar( AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            }
        } else { //右侧
            headerLeftLayout.setVisibility(View.INVISIBLE);
            headerRightLayout.setVisibility(View.VISIBLE);
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar( bodyBean.getMemberIco());
            }
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        layoutDirection(rose);

        // The message goes through formatMessage first, and the result is written into
        // tv_msg_item_text with ImageSpan.ALIGN_BOTTOM for any emoji images. The context comes
        // from Utils.getContext(), not from the holder.
        MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, formatMessage(bodyBean.getMsg()), ImageSpan.ALIGN_BOTTOM);
    }

    /**
     * A true rose means the left side with the nickname shown; false means the right side with the
     * nickname removed. Both sides load getDocIcon through loadSmallUrl. The boolean
     * layoutDirection overload then styles the bubble.
     */
    @Override
    public void bindHolderDoc(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, boolean rose, String time) {
        if (rose) { //左侧
            headerLeftLayout.setVisibility(View.VISIBLE);
            headerRightLayout.setVisibility(View.INVISIBLE);
            message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getName()));
        } else { //右侧
            headerLeftLayout.setVisibility(View.INVISIBLE);
            headerRightLayout.setVisibility(View.VISIBLE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
            message_item_nickname.setVisibility(View.GONE);
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, formatMessage(bodyBean.getBody()), ImageSpan.ALIGN_BOTTOM);
    }

    @Override
    public void bindHolderFp(TeamBodyBean teamBodyBean, boolean rose, String time) {
        if (rose) { //左侧
            headerLeftLayout.setVisibility(View.VISIBLE);
            headerRightLayout.setVisibility(View.INVISIBLE);
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(teamBodyBean.getChatRoomMemberName()));
            if (teamBodyBean.getMemberType()==3){
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(teamBodyBean.getRoomMemberIco()));
            }else {
                message_item_portrait_left.loadAvatar(teamBodyBean.getRoomMemberIco());
            }

        } else { //右侧
            headerLeftLayout.setVisibility(View.INVISIBLE);
            headerRightLayout.setVisibility(View.VISIBLE);
            message_item_nickname.setVisibility(View.GONE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(teamBodyBean.getRoomMemberIco()));
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        layoutDirection(rose);
        MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, formatMessage(teamBodyBean.getMsg()), ImageSpan.ALIGN_BOTTOM);

    }

    /**
     * Must be set before bindHolder(BodyBean, ...) runs, or this.rose stays 0.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * The background, color and padding are reset on every bind, so a recycled row never keeps the
     * other side's style. Left bubbles get 15dp padding on the left and 10dp on the right; right
     * bubbles get the mirror image. Top and bottom padding is 8dp either way, and the text is
     * black on both sides.
     */
    private void layoutDirection(int rose) {
        if (rose != this.rose) {
            setGravity(message_item_body, Gravity.LEFT);
            tv_msg_item_text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_msg_item_text.setTextColor(Color.BLACK);
            tv_msg_item_text.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            tv_msg_item_text.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_msg_item_text.setTextColor(Color.BLACK);
            tv_msg_item_text.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));

        }
    }

    /**
     * Same styling as the int overload, but the side is given directly: true means left and false
     * means right.
     */
    private void layoutDirection(boolean rose) {
        if (rose) {
            setGravity(message_item_body, Gravity.LEFT);
            tv_msg_item_text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_msg_item_text.setTextColor(Color.BLACK);
            tv_msg_item_text.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            tv_msg_item_text.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_msg_item_text.setTextColor(Color.BLACK);
            tv_msg_item_text.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
                    ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * The cast needs message_item_body's parent to be a FrameLayout. The gravity change takes
     * effect at the next layout pass.
     */
    protected final void setGravity(View view, int gravity) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.gravity = gravity;
    }

    /**
     * Null input is returned as null. A line break is added after each notice only when at least
     * one notice appears without a "\n" already after it. Example: PRESCRIPTION_NOTICE + "Details"
     * becomes PRESCRIPTION_NOTICE + "\nDetails", while text that already has PRESCRIPTION_NOTICE +
     * "\n" and no bare review notice is returned unchanged.
     */
    private String formatMessage(String msg) {
        String result = msg;
        if (msg != null
                && ((msg.contains(PRESCRIPTION_NOTICE) && !msg.contains(PRESCRIPTION_NOTICE + "\n")) ||
                (msg.contains(PRESCRIPTION_REVIEW_NOTICE) && !msg.contains(PRESCRIPTION_REVIEW_NOTICE+ "\n")))) {
            result =  msg.replace(PRESCRIPTION_NOTICE, PRESCRIPTION_NOTICE + "\n").replace(PRESCRIPTION_REVIEW_NOTICE, PRESCRIPTION_REVIEW_NOTICE + "\n");
        }
        return result;
    }
}
