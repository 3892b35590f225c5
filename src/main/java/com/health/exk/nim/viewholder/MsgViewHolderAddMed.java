/*
 * Binds one chat row in three variants: an add-medication card from an AddMedEntity, a doctor
 * chat-list entry and a team message. Each bind method picks the avatar side and fills the time.
 * It then calls a layoutDirection overload that aligns and styles message_item_body through
 * setGravity, and finally renders the message text with emoji through MoonUtil. The int-direction
 * variant compares direction with the rose field, so setRose and setClinicBrowseMode must be
 * called before bindHolder. Taps hand off elsewhere: the add button posts the entity on a
 * LiveEventBus channel, and the revisit text starts ReVisitDetailActivity.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.bus.LiveEventBus;
import com.blankj.utilcode.util.LogUtils;
import com.health.commonlibrary.bean.AddMedEntity;
import com.health.commonlibrary.bean.ChatMsgListBean;
import com.health.commonlibrary.config.PrefUtils;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.commonlibrary.utils.Utils;
import com.health.exk.nim.R;
import com.health.exk.nim.aty.ReVisitDetailActivity;
import com.health.exk.nim.bean.TeamBodyBean;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import java.util.Arrays;
import java.util.List;

public class MsgViewHolderAddMed extends IMsgViewHolderBase {

  List<String> xkDepartmentCodes = Arrays.asList("xk-gc", "xk-cs", "xk-ef", "xk-gctest", "xk-efcs");

  private TextView message_item_time;
  private HeadImageView message_item_portrait_left, message_item_portrait_right;
  private LinearLayout headerLeftLayout;//左侧
  private LinearLayout headerRightLayout;//右侧
  private LinearLayout message_item_body;
  private ImageView ivRxed;

  /**
   * Compared with each bind's direction: a direction different from rose puts the row on the left,
   * an equal one puts it on the right. It stays 0 until setRose is called.
   */
  private int rose;

  private TextView tv_msg_item_text;

  private TextView leftName, rightName;
  private TextView message_item_nickname;
  private TextView tvAddMed;
  private TextView tvReVisit;


  public MsgViewHolderAddMed(View view) {
    super(view);
    message_item_time = (TextView) view.findViewById(R.id.message_item_time);
    message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
    message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
    headerLeftLayout = (LinearLayout) view.findViewById(R.id.message_item_portrait_left_layout);
    headerRightLayout = (LinearLayout) view.findViewById(R.id.message_item_portrait_right_layout);
    message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);
    ivRxed = (ImageView) view.findViewById(R.id.ivRxed);
    message_item_nickname = (TextView) view.findViewById(R.id.message_item_nickname);
    leftName = (TextView) view.findViewById(R.id.message_item_portrait_left_text);
    rightName = (TextView) view.findViewById(R.id.message_item_portrait_right_text);
    tv_msg_item_text = (TextView) view.findViewById(R.id.tv_msg_item_text);
    tvAddMed = view.findViewById(R.id.tvAddMed);
    tvReVisit = view.findViewById(R.id.tvReVisit);
  }

  public void bindHolder(AddMedEntity bodyBean, int direction, String time) {

    // Calling "0".equals(...) keeps a null status from throwing. Only the exact string "0" shows
    // ivRxed; anything else, including null, hides it.
    boolean rxStatus = "0".equals(bodyBean.getRxStatus());
    if (rxStatus) {
      ivRxed.setVisibility(View.VISIBLE);
    } else {
      ivRxed.setVisibility(View.GONE);
    }

    // The side name labels are hidden in this variant; bindHolderDoc and bindHolderFp do not touch
    // them.
    leftName.setVisibility(View.GONE);
    rightName.setVisibility(View.GONE);

    // Example: rose = 1 and direction = 0 puts the row on the left with an empty avatar string,
    // while rose = 1 and direction = 1 puts it on the right with the doctor icon. With rose = 0
    // and direction = 1 the doctor icon goes on the left.
    if (direction != rose) {
      headerLeftLayout.setVisibility(View.VISIBLE);
      headerRightLayout.setVisibility(View.INVISIBLE);
      if (rose == 1) {
        message_item_portrait_left.loadAvatar("");
      } else {
        message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
      }
    } else {
      headerLeftLayout.setVisibility(View.INVISIBLE);
      headerRightLayout.setVisibility(View.VISIBLE);
      if (rose == 1) {
        message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
      } else {
        message_item_portrait_right.loadAvatar("");
      }
    }

    message_item_time.setVisibility(View.VISIBLE);
    message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    // Both visibility and listener are set on every bind. Setting the listener to null in browse
    // mode removes any listener left by an earlier bind of this holder.
    tvAddMed.setVisibility(clinicBrowseMode ? View.GONE : View.VISIBLE);
    if (clinicBrowseMode) {
      tvAddMed.setOnClickListener(null);
    } else {
      tvAddMed.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          LogUtils.d("药诊店处方");
          LogUtils.d("bodyBean ： " + bodyBean);
          // Subscribers of the MED_SHOP_ADD_MED channel receive the same entity object that was
          // captured by this listener at bind time.
          LiveEventBus.get().with("MED_SHOP_ADD_MED", AddMedEntity.class).post(bodyBean);
        }
      });
    }

    PrefUtils.getInstance().getLoginEnv();
    // The listener captures this bind's entity, so the certificate and clinic ids come from the
    // most recently bound message.
    tvReVisit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ReVisitDetailActivity.Companion.startActivity(
            getContext(),
            bodyBean.getCertificateId(),
            bodyBean.getClinicId());
      }
    });

    // Runs after the avatar setup with the same direction, so alignment, background and padding
    // follow the same rose comparison as the avatars.
    layoutDirection(direction);
    MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, bodyBean.getMsg(), 0);
  }

  /**
   * Left rows show the nickname from getName() and right rows hide it. Both sides load the doc
   * icon through AppUtils.loadSmallUrl, and styling uses the boolean layoutDirection with the
   * UIKit's configured backgrounds.
   */
  public void bindHolderDoc(ChatMsgListBean.ObjectBean.PageBean.ListBean bodyBean, boolean isLeft, String time) {

    if (isLeft) {
      headerLeftLayout.setVisibility(View.VISIBLE);
      headerRightLayout.setVisibility(View.INVISIBLE);
      message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
      message_item_nickname.setVisibility(View.VISIBLE);
      message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getName()));
    } else {
      headerLeftLayout.setVisibility(View.INVISIBLE);
      headerRightLayout.setVisibility(View.VISIBLE);
      message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDocIcon()));
      message_item_nickname.setVisibility(View.GONE);
    }

    message_item_time.setVisibility(View.VISIBLE);
    message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    layoutDirection(isLeft);
    MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, bodyBean.getBody(), 0);
  }

  public void bindHolderFp(TeamBodyBean bodyBean, boolean isLeft, String time) {

    if (isLeft) {
      headerLeftLayout.setVisibility(View.VISIBLE);
      headerRightLayout.setVisibility(View.INVISIBLE);
      message_item_nickname.setVisibility(View.VISIBLE);
      message_item_nickname.setText(FormatUtils.checkEmpty(bodyBean.getChatRoomMemberName()));


      // Only member type 3 gets its left avatar URL passed through AppUtils.loadSmallUrl; any
      // other type loads the icon URL as given. The right side always converts it.
      if (bodyBean.getMemberType() == 3) {
        message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
      } else {
        message_item_portrait_left.loadAvatar(bodyBean.getRoomMemberIco());

      }
    } else {
      headerLeftLayout.setVisibility(View.INVISIBLE);
      headerRightLayout.setVisibility(View.VISIBLE);
      message_item_nickname.setVisibility(View.GONE);
      message_item_portrait_right.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getRoomMemberIco()));
    }

    message_item_time.setVisibility(View.VISIBLE);
    message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    layoutDirection(isLeft);
    MoonUtil.identifyFaceExpression(Utils.getContext(), tv_msg_item_text, bodyBean.getMsg(), 0);
  }

  public void setRose(int rose) {
    this.rose = rose;
  }

  private boolean clinicBrowseMode;

  public void setClinicBrowseMode(boolean clinicBrowseMode) {
    this.clinicBrowseMode = clinicBrowseMode;
  }

  /**
   * Mirrors the avatar rule: a direction unequal to rose aligns left with 15dp start padding, and
   * an equal one aligns right with the 15dp on the right side. Both sides set black text.
   */
  private void layoutDirection(int direction) {
    if (direction != rose) {
      this.setGravity(message_item_body, Gravity.LEFT);

      message_item_body.setBackgroundResource(R.drawable.nim_message_item_left_selector);
      tv_msg_item_text.setTextColor(Color.BLACK);
      message_item_body.setPadding(
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8));
    } else {
      this.setGravity(message_item_body, Gravity.RIGHT);

      message_item_body.setBackgroundResource(R.drawable.nim_message_item_left_selector);
      tv_msg_item_text.setTextColor(Color.BLACK);

      message_item_body.setPadding(
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8));
    }
  }

  /**
   * Same alignment and padding as the int overload, but the background for each side comes from
   * the NimUIKitImpl options.
   */
  private void layoutDirection(boolean isLeft) {
    if (isLeft) {
      this.setGravity(message_item_body, Gravity.LEFT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
      tv_msg_item_text.setTextColor(Color.BLACK);
      message_item_body.setPadding(
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8));
    } else {
      this.setGravity(message_item_body, Gravity.RIGHT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
      tv_msg_item_text.setTextColor(Color.BLACK);

      message_item_body.setPadding(
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8));
    }
  }

  /**
   * Handles two parent kinds: RelativeLayout params get exactly one horizontal rule. Anything else
   * is cast to FrameLayout.LayoutParams, which throws ClassCastException if the params are neither
   * type.
   */
  protected final void setGravity(View view, int gravity) {
    if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
      // Clearing all three rules first matters because the same params object keeps rules from
      // earlier calls. Without it a view could carry both ALIGN_PARENT_LEFT and
      // ALIGN_PARENT_RIGHT.
      layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
      layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);

      // RIGHT must be tested before CENTER_HORIZONTAL. Gravity.RIGHT is 5 and CENTER_HORIZONTAL is
      // 1, so 5 & 1 == 1 would also match the center test. The -1 argument is RelativeLayout.TRUE.
      if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
      } else if ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
      } else {
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
      }
      view.setLayoutParams(layoutParams);
    } else {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
      layoutParams.gravity = gravity;
      view.setLayoutParams(layoutParams);
    }
  }

}
