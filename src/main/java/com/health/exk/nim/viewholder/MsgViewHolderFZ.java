/*
 * Renders a chat bubble for a prescription message. The body's JSON is parsed into a CFMsgBean,
 * and its opening time, patient, diagnosis, doctor and first RP item fill five text rows. setRose
 * must be called before bindHolder: the stored rose is compared with the rose passed in to choose
 * the visible portrait and the avatar URL, and, through layoutDirection, the bubble's side,
 * background, text colours and padding. Tapping the bubble opens a SuggestionDialog for the
 * message's clinic id.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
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

public class MsgViewHolderFZ extends IMsgViewHolderBase {
    private TextView tv_fz_time;
    private TextView tv_fz_person;
    private TextView tv_fz_zd;
    private TextView tv_fz_doctor;
    private TextView tv_fz_rp;
    private TextView tv_base_info;
    private ImageView ivArrow;
    private ImageView ivType;
    private TextView tv_ad_tit;
    private TextView message_item_time;
    private HeadImageView message_item_portrait_left;
    private HeadImageView message_item_portrait_right;
    private LinearLayout message_item_body;
    /**
     * Holds the value set through setRose. A message whose rose equals it is drawn on the right
     * and any other on the left. Whether it equals 1 decides which party's avatar goes on which
     * side.
     */
    private int rose;

    public MsgViewHolderFZ(View v) {
        super(v);
        message_item_time = v.findViewById(R.id.message_item_time);
        message_item_portrait_left = v.findViewById(R.id.message_item_portrait_left);
        message_item_portrait_right = v.findViewById(R.id.message_item_portrait_right);
        message_item_body = v.findViewById(R.id.message_item_body);
        tv_fz_time = v.findViewById(R.id.tv_fz_time);
        tv_fz_person = v.findViewById(R.id.tv_fz_person);
        tv_fz_zd = v.findViewById(R.id.tv_fz_zd);
        tv_fz_doctor = v.findViewById(R.id.tv_fz_doctor);
        tv_fz_rp = v.findViewById(R.id.tv_fz_rp);
        tv_base_info = v.findViewById(R.id.tv_base_info);
    }

    /**
     * Avatars and side are applied before msg is checked. A null msg therefore still yields a
     * placed bubble, but returns before the text rows, timestamp and click listener are touched.
     */
    @Override
    public void bindHolder(BodyBean bean, int rose, String time) {
        if (rose == this.rose) {
            message_item_portrait_right.setVisibility(View.VISIBLE);
            message_item_portrait_left.setVisibility(View.INVISIBLE);
            // With the stored rose at 1, the right portrait gets the doctor icon through
            // AppUtils.loadSmallUrl and the left gets the member icon. Any other stored value
            // swaps them, so the doctor icon is always the one routed through loadSmallUrl.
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
        String msg = bean.getMsg();
        if (msg == null) return;
        // The string becomes a root JsonObject first and is then mapped onto CFMsgBean, whose
        // getters feed every row below.
        JsonObject jsonObject = GsonUtils.getRootJsonObject(msg);
        CFMsgBean cfMsg = GsonUtils.JsonObjectToBean(jsonObject, CFMsgBean.class);
        // Each row follows one rule: a non-empty value is written behind its label, and an empty
        // or null one hides the row with GONE. This method never sets a row back to VISIBLE.
        if (!TextUtils.isEmpty(cfMsg.getOpeningTime())) {
            tv_fz_time.setText("开方时间：" + cfMsg.getOpeningTime());
        } else {
            tv_fz_time.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cfMsg.getMemberName())) {
            tv_fz_person.setText("患者信息：" + cfMsg.getMemberName() + " " + AppUtils.getGender(cfMsg.getGender()) + " " + cfMsg.getAge() + "岁");
        } else {
            tv_fz_person.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cfMsg.getAssessmentcontent())) {
            tv_fz_zd.setText("诊断：" + cfMsg.getAssessmentcontent());
        } else {
            tv_fz_zd.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cfMsg.getDoctor())) {
            tv_fz_doctor.setText("处方医生：" + cfMsg.getDoctor());
        } else {
            tv_fz_doctor.setVisibility(View.GONE);
        }
        // Only the first RP entry is shown, as its item name and spec separated by two spaces. A
        // null or empty list hides the row.
        if (cfMsg.getRp() != null && cfMsg.getRp().size() > 0) {
            tv_fz_rp.setText("RP：" + cfMsg.getRp().get(0).getItemname() + "  " + cfMsg.getRp().get(0).getItemspec());
        } else {
            tv_fz_rp.setVisibility(View.GONE);
        }
        message_item_time.setVisibility(View.VISIBLE);
        message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));
        // The lambda reads this.rose when tapped, not when bound, so a later setRose changes what
        // the dialog receives. cfMsg is captured from this bind.
        message_item_body.setOnClickListener(v -> {
            new SuggestionDialog(getContext(), this.rose, cfMsg.getClinicId()).show();
        });
    }

    /**
     * Must run before bindHolder, since bindHolder and layoutDirection both compare against this
     * value. Until it runs, the value is 0.
     */
    public void setRose(int rose) {
        this.rose = rose;
    }

    /**
     * Mirrors the bubble by side. The right side uses NimUIKitImpl's right background, white text,
     * and 10dp left with 15dp right padding. The left side uses the left background, font_333 text
     * (font_999 for tv_base_info), and 15dp left with 10dp right padding. Both sides use 8dp top
     * and bottom.
     */
    private void layoutDirection(int rose) {
        if (rose == this.rose) {
            setGravity(message_item_body, Gravity.RIGHT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            tv_fz_time.setTextColor(Color.WHITE);
            tv_fz_person.setTextColor(Color.WHITE);
            tv_fz_zd.setTextColor(Color.WHITE);
            tv_fz_doctor.setTextColor(Color.WHITE);
            tv_fz_rp.setTextColor(Color.WHITE);
            tv_base_info.setTextColor(Color.WHITE);
            message_item_body.setPadding(ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(8.0f), ScreenUtil.dip2px(15.0f), ScreenUtil.dip2px(8.0f));
        } else {
            setGravity(message_item_body, Gravity.LEFT);
            message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            tv_fz_time.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_fz_person.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_fz_zd.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_fz_doctor.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_fz_rp.setTextColor(getContext().getResources().getColor(R.color.font_333));
            tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
            message_item_body.setPadding(ScreenUtil.dip2px(15.0f), ScreenUtil.dip2px(8.0f), ScreenUtil.dip2px(10.0f), ScreenUtil.dip2px(8.0f));
        }
    }

    /**
     * Casts the layout params to FrameLayout.LayoutParams, so message_item_body must sit inside a
     * FrameLayout or a ClassCastException is thrown. Gravity is written into the existing params
     * object.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.gravity = gravity;
    }

    /**
     * Returns the value at key as a string. If the lookup or conversion throws, the stack trace is
     * printed and the empty string is returned.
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
