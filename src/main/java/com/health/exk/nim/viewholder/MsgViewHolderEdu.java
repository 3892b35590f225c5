/*
 * Shows a health-education article card in chat, with title, synopsis, an optional cover picture,
 * and a tap that opens the article screen by its education id. bindHolder serves one-to-one
 * messages and chooses the side by comparing the message's role number with the value from
 * setRose. bindHolderFp serves team messages: it takes a boolean where true means the left side,
 * and it also shows the sender's nickname. Both paths set avatars first, then call the matching
 * layoutDirection overload, which positions and styles the bubble through setGravity.
 */
package com.health.exk.nim.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.health.commonlibrary.arouter.ARouterUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderEdu extends IMsgViewHolderBase {

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;
    private TextView tv_edu_tit;
    private TextView tv_base_info;
    private TextView tv_edu_content;
    private ImageView iv_edu_cover;
    private TextView message_item_nickname;
    /**
     * Viewer role used by bindHolder and layoutDirection(int); it is 0 until setRose runs.
     */
    private int rose;

    public MsgViewHolderEdu(View itemView) {
        super(itemView);
        message_item_time = itemView.findViewById(R.id.message_item_time);
        message_item_portrait_left = itemView.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = itemView.findViewById(R.id.message_item_portrait_right);

        message_item_body = itemView.findViewById(R.id.message_item_body);
        message_item_nickname = itemView.findViewById(R.id.message_item_nickname);
        tv_edu_tit = itemView.findViewById(R.id.tv_edu_tit);
        tv_edu_content = itemView.findViewById(R.id.tv_edu_content);
        iv_edu_cover = itemView.findViewById(R.id.iv_edu_cover);
        tv_base_info = itemView.findViewById(R.id.tv_base_info);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int rose, String time) {
        // Worked case: with setRose(1), rose 2 puts the bubble on the left with the member icon,
        // and rose 1 puts it on the right with the doctor icon scaled through loadSmallUrl.
        if (rose != this.rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));

            }
        } else {
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bodyBean.getMemberIco());
            }
        }
        layoutDirection(rose);

        tv_edu_tit.setText(FormatUtils.checkEmpty(bodyBean.getTitle()));
        tv_edu_content.setText(FormatUtils.checkEmpty(bodyBean.getSynopsis()));
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        // The news icon shows while the cover loads and again if loading fails; fitCenter scales
        // the picture to fit inside the view without cropping.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_news)
                .error(R.mipmap.ic_news)
                .fitCenter();

        // An empty cover hides the image view, but the Glide load below still runs either way.
        if(TextUtils.isEmpty(bodyBean.getCover())){
            iv_edu_cover.setVisibility(View.GONE);
        }else{
            iv_edu_cover.setVisibility(View.VISIBLE);
        }

        Glide.with(getContext()).load(AppUtils.loadUrl(bodyBean.getCover()))
                .apply(options).into(iv_edu_cover);

        // The tap identifies the article only by educationId and passes messageInfo=true along to
        // the target screen.
        message_item_body.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bodyBean.getEducationId());
            bundle.putBoolean("messageInfo", true);
            ARouterUtils.navigation("/home/HealthEduInfoActivity", bundle);
        });
    }

    /**
     * Team variant: true shows the row on the left with the member's nickname, and false shows it
     * on the right with the nickname set to GONE.
     */
    public void bindHolderFp(TeamBodyBean bodyBean, boolean rose, String time) {
        if (rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            message_item_nickname.setVisibility(View.VISIBLE);
            message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getChatRoomMemberName()));
            // Member type 3 gets its icon scaled through loadSmallUrl, and other types load the
            // stored URL unchanged; the right-side branch always uses loadSmallUrl.
            if (bodyBean.getMemberType() == 3) {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
            } else {
                message_item_portrait_left.loadAvatar(bodyBean.getRoomMemberIco());
            }
        } else {
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            message_item_nickname.setVisibility(View.GONE);
            message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
        }

        layoutDirection(rose);

        tv_edu_tit.setText(FormatUtils.checkEmpty(bodyBean.getTitle()));
        tv_edu_content.setText(FormatUtils.checkEmpty(bodyBean.getSynopsis()));
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        // Same placeholder, error image and scaling as in bindHolder, so single and team cards
        // load covers alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_news)
                .error(R.mipmap.ic_news)
                .fitCenter();
        Glide.with(getContext()).load(AppUtils.loadUrl(bodyBean.getCover()))
                .apply(options).into(iv_edu_cover);

        message_item_body.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", bodyBean.getEducationId());
            bundle.putBoolean("messageInfo", true);
            ARouterUtils.navigation("/home/HealthEduInfoActivity", bundle);
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Only gravity, background and padding differ by side. Text colours are identical in both
     * branches, so every rebind resets them to the same values.
     */
    private void layoutDirection(int rose) {
        if (rose != this.rose) {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_edu_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_edu_content.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            // The left bubble gets 15dp on its left edge and the right bubble 15dp on its right,
            // so the wider inset always faces the visible avatar.
            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_edu_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_edu_content.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * Boolean twin of layoutDirection(int) for team messages: true maps to the left layout and
     * false to the right, with the same padding rule.
     */
    private void layoutDirection(boolean rose) {
        if (rose) {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_edu_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_edu_content.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

        } else {
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_edu_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_edu_content.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * Edits the gravity on the existing params object. The cast requires FrameLayout.LayoutParams
     * from the parent, or it throws ClassCastException.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }
}
