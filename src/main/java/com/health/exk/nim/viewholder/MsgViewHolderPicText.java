/*
 * Renders a chat message made of text plus up to three pictures. bindHolder compares pos with rose
 * to pick the avatar side and icon, then applies the matching bubble styling through
 * layoutDirection and setGravity. It fills in the message text and time. The url field is parsed
 * as a JSON array whose entries carry a fileName. Each of the first three entries is joined to the
 * OSS prefix from PrefUtils, loaded into a fixed image view with Glide, and opened full-size in
 * BigImageShowActivity when tapped. setRose has to be called before binding, because rose decides
 * the side and the icon mapping.
 */
package com.health.exk.nim.viewholder;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.aty.BigImageShowActivity;
import com.health.exk.nim.bean.BodyBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * 图文消息 图片+文字
 */

public class MsgViewHolderPicText extends IMsgViewHolderBase {
    /**
     * Compared against pos to choose the side. When it equals 1, the left avatar shows the member
     * icon and the right avatar shows the doctor icon; otherwise they are swapped.
     */
    private int rose;

    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;// 左侧头像
    private HeadImageView message_item_portrait_right;// 右侧头像
    private LinearLayout message_item_body;

    private TextView tv_tw_main_suit;
    private TextView tv_base_info;

    private LinearLayout ll_tw_pic;
    private ImageView iv_tw_pic_1;
    private ImageView iv_tw_pic_2;
    private ImageView iv_tw_pic_3;

    public MsgViewHolderPicText(View view) {
        super(view);
        this.message_item_time = (TextView) view.findViewById(R.id.message_item_time);
        this.message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
        this.message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
        this.message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);

        this.tv_tw_main_suit = (TextView) view.findViewById(R.id.tv_tw_main_suit);
        this.tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);

        this.ll_tw_pic = (LinearLayout) view.findViewById(R.id.ll_tw_pic);
        this.iv_tw_pic_1 = (ImageView) view.findViewById(R.id.iv_tw_pic_1);
        this.iv_tw_pic_2 = (ImageView) view.findViewById(R.id.iv_tw_pic_2);
        this.iv_tw_pic_3 = (ImageView) view.findViewById(R.id.iv_tw_pic_3);
    }

    @Override
    public void bindHolder(BodyBean bodyBean, int pos, String time) {
        // A pos that differs from rose marks the other party's message, which goes on the left.
        // The unused avatar is made INVISIBLE, so the row keeps its width.
        if (pos != rose) {
            message_item_portrait_left.setVisibility(View.VISIBLE);
            message_item_portrait_right.setVisibility(View.INVISIBLE);
            if (rose == 1) {
                message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
            } else {
                // Only doctor icons go through AppUtils.loadSmallUrl.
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
        // Runs before the text is set, but it only changes colours, background and padding, so the
        // order against setText does not matter.
        layoutDirection(pos);

        tv_tw_main_suit.setText(bodyBean.getMsg());
        message_item_time.setVisibility(View.VISIBLE);
        // The shown time is whichever of time and TimeUtils.getDataNow2() FormatUtils.checkEmpty
        // returns.
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

        // A null, empty or two-character url, such as "[]", hides the picture row. Anything longer
        // is handed to GsonUtils.getRootJsonArray as a JSON array.
        if (TextUtils.isEmpty(bodyBean.getUrl()) || bodyBean.getUrl().length() <= 2) {
            ll_tw_pic.setVisibility(View.GONE);
        } else {
            JsonArray jsonArray = GsonUtils.getRootJsonArray(bodyBean.getUrl());
            ll_tw_pic.setVisibility(View.VISIBLE);
            // Only indexes 0, 1 and 2 have image views, so a four-entry array loads three pictures
            // and skips the fourth. Each load path is the OSS prefix followed by the entry's
            // fileName.
            for (int i = 0; i < jsonArray.size(); i++) {
                if (i == 0) {
                    Glide.with(getContext()).load(PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(0).getAsJsonObject(), "fileName")).into(iv_tw_pic_1);
                    // On tap, the path is rebuilt from the captured jsonArray and sent as the path
                    // extra with type 1 to BigImageShowActivity. The Activity is started from
                    // getContext().
                    iv_tw_pic_1.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("path", PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(0).getAsJsonObject(), "fileName"));
                        intent.putExtra("type", 1);
                        intent.setClass(getContext(), BigImageShowActivity.class);
                        getContext().startActivity(intent);
                    });
                } else if (i == 1) {
                    Glide.with(getContext()).load(PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(1).getAsJsonObject(), "fileName")).into(iv_tw_pic_2);
                    // Same handling as the first picture, but for the entry at index 1.
                    iv_tw_pic_2.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("path", PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(1).getAsJsonObject(), "fileName"));
                        intent.putExtra("type", 1);
                        intent.setClass(getContext(), BigImageShowActivity.class);
                        getContext().startActivity(intent);
                    });
                } else if (i == 2) {
                    Glide.with(getContext()).load(PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(2).getAsJsonObject(), "fileName")).into(iv_tw_pic_3);
                    // Same handling again, for the entry at index 2.
                    iv_tw_pic_3.setOnClickListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("path", PrefUtils.getInstance().getOss() + getImgUrls(jsonArray.get(2).getAsJsonObject(), "fileName"));
                        intent.putExtra("type", 1);
                        intent.setClass(getContext(), BigImageShowActivity.class);
                        getContext().startActivity(intent);
                    });
                }
            }
        }

        // Setting this empty listener replaces any listener from an earlier bind, so a tap on the
        // body does nothing.
        message_item_body.setOnClickListener(v -> {

        });

    }

    /**
     * Must be set before bindHolder. The default 0 puts pos 0 on the right.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * 布局位置调整
     */
    private void layoutDirection(int pos) {
        // Left-side messages get the left background, colours font_333 and font_999, and 15dp
        // padding at the left. Right-side messages mirror this with 15dp padding at the right and
        // white text.
        if (pos != rose) {// 他人消息
            // 整体居左
            setGravity(message_item_body, Gravity.LEFT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_tw_main_suit.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));

            message_item_body.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
        } else {
            // 整体居右
            setGravity(message_item_body, Gravity.RIGHT);

            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_tw_main_suit.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);

            message_item_body.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
        }
    }

    /**
     * The view's layout params must be FrameLayout.LayoutParams or the cast throws. The gravity
     * field is changed in place.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
    }

    /**
     * Returns the string under key, or "" if the lookup or the conversion throws. In that case a
     * missing fileName leaves the OSS prefix alone as the load path.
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
