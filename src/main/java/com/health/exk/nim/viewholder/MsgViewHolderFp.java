/*
 * Binds a group-chat message that links to an assessment form: an avatar on one side, a nickname
 * on the left only, a title, a status line and a time label. bindHolder takes the side as a
 * boolean, loads the avatar and calls layoutDirection for gravity, background, colours and
 * padding. It then fills the texts and sets a click that opens the assessment screen with the
 * visit id and status.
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
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderFp extends IMsgViewHolderBase {

    // basic
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;

    private TextView message_item_nickname;

    private int rose;
    private ImageView iv_type;
    private TextView tv_fp_name;
    private TextView tv_base_info;


    public MsgViewHolderFp(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);
        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
        tv_fp_name = (TextView) itemView.findViewById(R.id.tv_fp_name);
        tv_base_info = (TextView) itemView.findViewById(R.id.tv_base_info);
        message_item_nickname = (TextView) itemView.findViewById(R.id.message_item_nickname);
    }

    public void bindHolder(TeamBodyBean bodyBean, boolean direct, String time) {
        // true puts the message on the left with the sender's nickname shown. false puts it on the
        // right and hides the nickname with GONE, so it takes no space.
        if (direct) {
            //左边
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);

            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getChatRoomMemberName()));


            // Member type 3 has its icon URL passed through loadSmallUrl first, and every other
            // type loads the raw URL; the same rule applies on both sides.
            if (bodyBean.getMemberType() == 3) {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
            } else {
                message_item_portrait_left.loadAvatar(bodyBean.getRoomMemberIco());
            }
        } else {

            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_portrait_right.setVisibility(View.VISIBLE);

            message_item_nickname.setVisibility(View.GONE);

            if (bodyBean.getMemberType() == 3) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getRoomMemberIco());
            }

        }


        layoutDirection(direct);


        tv_fp_name.setText(bodyBean.getTitle());
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        // Maps returnStatus to a status line: 3 is advice given, 2 is waiting for the doctor's
        // advice and 1 is waiting for the signer to complete the form. Zero, negative or any other
        // value shows the generic details label.
        int status = bodyBean.getReturnStatus();

        switch (status) {
            case 3:
                tv_base_info.setText("已出建议");
                break;
            case 2:
                tv_base_info.setText("等待医生给出建议");
                break;
            case 1:
                tv_base_info.setText("等待签约人完善表单");
                break;
            default:
                tv_base_info.setText("详情");
                break;
        }

        // The lambda captures this bind's bodyBean, and each bind replaces the listener, so a
        // recycled row opens the message it currently shows. The screen gets the visit id as a
        // long under "id" and the raw returnStatus under "status", including values outside 1 to
        // 3.
        message_item_body.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bodyBean.getVisitId());
            bundle.putInt("status", bodyBean.getReturnStatus());
            ARouterUtils.navigation("/home/AssessmentActivity", bundle);
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Both sides use the same title and status colours; only gravity, background and padding
     * differ. The left bubble gets 15dp left and 10dp right padding, the right bubble 10dp left
     * and 15dp right, with 8dp vertical on both.
     */
    private void layoutDirection(boolean direct) {
        if (direct) {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_fp_name.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            // body
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_fp_name.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * Requires FrameLayout.LayoutParams on the view or throws ClassCastException. The params are
     * mutated in place, so the new gravity applies at the next layout pass.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;

    }


    /**
     * Returns the string under key, or "" when the lookup or getAsString throws; the exception is
     * only printed.
     */
    private String getImgUrls(JsonObject jsonObject, String key) {
        String imgUrls = "";
        try {
            imgUrls = GsonUtils.getKeyValue(jsonObject, key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUrls;
    }

}
