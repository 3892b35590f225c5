/*
 * Binds a follow-up questionnaire chat message into a row with left and right avatars, a time
 * label and a body bubble holding a title and a date line. The caller sets rose through setRose
 * before bindHolder, because bindHolder compares rose with the message's type to pick the side and
 * the avatar. layoutDirection then sets gravity, background, colours and padding. After that the
 * message JSON supplies the title and date, and the bubble is restyled. An empty message stops
 * binding after the time label, so the bubble keeps layoutDirection's side-specific styling.
 */
package com.health.exk.nim.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.FollowUpEntity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

// 随访问卷消息
public class MsgViewHolderFollowUp extends IMsgViewHolderBase {

    // basic
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;

    private ImageView ivType;
    private ImageView ivArrow;
    private TextView tv_ad_tit;
    private TextView tv_base_info;


    private String memberName;
    private int gender;
    private int age;
    /**
     * Side selector compared with each message's type: equal means right, different means left.
     * Whether rose is 1 also decides which avatar, member or doctor, appears on which side. It
     * stays 0 until setRose runs.
     */
    private int rose;

    public MsgViewHolderFollowUp(View itemView) {
        super(itemView);
        message_item_time = (TextView) itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = (HeadImageView) itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = (LinearLayout) itemView.findViewById(R.id.message_item_body);
        ivType = (ImageView) itemView.findViewById(R.id.iv_type);
        ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
        tv_ad_tit = (TextView) itemView.findViewById(R.id.tv_ad_tit);
        tv_base_info = (TextView) itemView.findViewById(R.id.tv_base_info);
    }

    public void bindHolder(BodyBean bodyBean, int type, String time) {
        // Example with rose = 1: a message of type 2 goes left and shows the member icon
        // unchanged, while type 1 goes right and shows the doctor icon passed through
        // loadSmallUrl. With any other rose the roles swap, so the left shows the doctor and the
        // right the member.
        if (type != rose) {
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


        // Runs before the body is filled, so the styling further down replaces this background and
        // these text colours whenever the message is non-empty.
        layoutDirection(type);


        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));


        String msg = bodyBean.getMsg();
        // A null or empty msg returns here, leaving the title and date text from whatever message
        // this recycled holder showed before.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        LogUtils.d("msg ： " + msg);
        // The entity read through getRootJsonObject supplies the title and date; the second parse
        // through the shared Gson instance only feeds the log line.
        FollowUpEntity followUpEntity = GsonUtils.JsonObjectToBean(GsonUtils.getRootJsonObject(msg), FollowUpEntity.class);
        FollowUpEntity followUpEntity1 = GsonUtils.gson.fromJson(msg , FollowUpEntity.class);
        LogUtils.d("followUpEntity ： " + followUpEntity + " followUpEntity1 " + followUpEntity1);
        tv_ad_tit.setText(followUpEntity.getVisitName());
        // hfTime is reformatted to a year-month-day string before the follow-up date label is
        // prefixed to it.
        String s = TimeUtils.convertDateStringToYYYYMMdd(followUpEntity.getHfTime());
        tv_base_info.setText("随访日期：" + s);

        ivType.setImageResource(R.mipmap.icon_panel_follow_up);

        // body
        message_item_body.setBackgroundResource(R.drawable.nim_message_item_right_medical_record_selector);
        tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_base_info.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_base_info.setTextSize(10);
        ivArrow.setVisibility(View.GONE);

        message_item_body.setOnClickListener(view -> {
        });

    }


    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Left when type differs from rose and right when they are equal, the same test bindHolder
     * uses for the avatars. The padding is mirrored: the left bubble gets 15dp on its left and
     * 10dp on its right, the right bubble the reverse, with 8dp top and bottom on both.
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
            tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));


            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }


    /**
     * Requires the view's parent to give it FrameLayout.LayoutParams, since any other params type
     * throws ClassCastException. Gravity is changed on the existing params object without
     * setLayoutParams, so it takes effect at the next layout pass.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }


    /**
     * Returns the string stored under key, or "" when the lookup or getAsString throws; the
     * exception is printed and not rethrown.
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

    public void setMember(String memberName, int gender, int age) {
        this.memberName = memberName;
        this.gender = gender;
        this.age = age;
    }
}
