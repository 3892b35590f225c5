/*
 * Renders a chat bubble for a consultation-record message with a fixed title row. It shows no
 * message fields and uses the body JSON only to get the clinic id for its click. setRose must be
 * called before bindHolder, because the stored rose is compared with the one passed in to pick
 * portrait, avatar, side, colours and padding. Tapping opens a SuggestionDialog for that clinic.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.bean.CFMsgBean;
import com.health.exk.nim.widget.SuggestionDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderFZRecord extends IMsgViewHolderBase {

    private TextView tv_tw_main_suit;
    private ImageView iv_type;
    private TextView tv_base_info;
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;
    private int rose;
    private int age;

    public MsgViewHolderFZRecord(View v) {
        super(v);
        message_item_time = v.findViewById(R.id.message_item_time);
        message_item_portrait_left = v.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = v.findViewById(R.id.message_item_portrait_right);
        message_item_body = v.findViewById(R.id.message_item_body);
        iv_type = v.findViewById(R.id.iv_type);
        tv_tw_main_suit = v.findViewById(R.id.tv_tw_main_suit);
        // The title is set once at construction, and bindHolder never changes it.
        tv_tw_main_suit.setText("问诊记录");
        tv_base_info = v.findViewById(R.id.tv_base_info);
    }

    /**
     * Avatars, side and timestamp are applied before msg is checked. A null msg still gives a
     * placed bubble with a time; only the JSON parse and the click listener are skipped.
     */
    @Override
    public void bindHolder(BodyBean bean, int rose, String time) {
        if (rose == this.rose) {
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            // With stored rose 1, the right portrait shows the doctor icon through
            // AppUtils.loadSmallUrl and the left shows the member icon. Any other value swaps
            // them.
            if (this.rose == 1) {
                message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bean.getDoctorIco()));
            } else {
                message_item_portrait_right.loadAvatar(bean.getMemberIco());
            }
        } else {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (this.rose == 1) {
                message_item_portrait_left.loadAvatar(bean.getMemberIco());
            } else {
                message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bean.getDoctorIco()));
            }
        }
        layoutDirection(rose);
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        String msg = bean.getMsg();
        if (msg == null) return;
        JsonObject jsonObject = GsonUtils.getRootJsonObject(msg);
        // The parsed bean serves only the listener. Its clinic id, like this.rose, is read when
        // the bubble is tapped.
        CFMsgBean cfMsg = GsonUtils.JsonObjectToBean(jsonObject, CFMsgBean.class);
        message_item_body.setOnClickListener(v -> {
            new SuggestionDialog(getContext(), this.rose, cfMsg.getClinicId()).show();
        });
    }

    public void setRose(int rose) {
        this.rose = rose;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * The right side gets NimUIKitImpl's right background, white text, and 10dp left with 15dp
     * right padding. The left side gets the left background, a font_333 title, font_999 base info,
     * and 15dp left with 10dp right padding. Both use 8dp top and bottom.
     */
    private void layoutDirection(int rose) {
        if (rose == this.rose) {
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_tw_main_suit.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);
            message_item_body.setPadding(ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(8.0f), ScreenUtil.dip2px(15.0f), ScreenUtil.dip2px(8.0f));
        } else {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_tw_main_suit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15.0f), ScreenUtil.dip2px(8.0f), ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(8.0f));
        }
    }

    /**
     * The cast requires message_item_body's parent to be a FrameLayout; otherwise a
     * ClassCastException is thrown. The existing params are changed in place.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
    }

    /**
     * Returns the string at key, or the empty string after printing the stack trace if the lookup
     * or conversion throws.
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
