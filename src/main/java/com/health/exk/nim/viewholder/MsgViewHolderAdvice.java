/*
 * Binds a doctor's advice card into a chat row: the title depends on the service type, and up to
 * three detail lines come from a JSON string in the message body. bindHolder sets the avatar side,
 * then layoutDirection sets alignment, background and text colors, then the time, title and detail
 * lines are filled. Tapping the card opens a SuggestionDialog for the bound service id and type.
 */
package com.health.exk.nim.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.health.commonlibrary.utils.AppUtils;
import com.health.commonlibrary.utils.FormatUtils;
import com.health.commonlibrary.utils.GsonUtils;
import com.health.commonlibrary.utils.TimeUtils;
import com.health.exk.nim.R;
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.widget.SuggestionDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAdvice extends IMsgViewHolderBase {

  private TextView message_item_time;
  private HeadImageView message_item_portrait_left, message_item_portrait_right;

  private LinearLayout message_item_body;

  private TextView tv_ad_tit, tv_ad_1, tv_ad_2, tv_ad_3;

  public MsgViewHolderAdvice(View view) {
    super(view);
    message_item_time = (TextView) view.findViewById(R.id.message_item_time);
    message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
    message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
    message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);
    tv_ad_tit = (TextView) view.findViewById(R.id.tv_ad_tit);
    tv_ad_1 = (TextView) view.findViewById(R.id.tv_ad_1);
    tv_ad_2 = (TextView) view.findViewById(R.id.tv_ad_2);
    tv_ad_3 = (TextView) view.findViewById(R.id.tv_ad_3);
  }

  public void bindHolder(BodyBean bodyBean, int direction, String time) {

    // Only direction 1 shows an avatar, the doctor icon on the left. Any other direction hides
    // both portraits, the right one as GONE so it takes no space.
    if (direction == 1) {
      message_item_portrait_left.setVisibility(View.VISIBLE);
      message_item_portrait_right.setVisibility(View.INVISIBLE);
      message_item_portrait_left.loadAvatar(AppUtils.loadSmallUrl(bodyBean.getDoctorIco()));
    } else {
      message_item_portrait_right.setVisibility(View.GONE);
      message_item_portrait_left.setVisibility(View.INVISIBLE);
    }

    layoutDirection(direction);

    message_item_time.setVisibility(View.VISIBLE);
    message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    // Values 0 to 3 each pick a fixed title; any other value leaves the title text as it was.
    switch (bodyBean.getServiceType()) {
      case 0:
        tv_ad_tit.setText("咨询建议");
        break;
      case 1:
        tv_ad_tit.setText("问诊建议");
        break;
      case 2:
        tv_ad_tit.setText("复诊建议");
        break;
      case 3:
        tv_ad_tit.setText("续方建议");
        break;
    }
    // The body text is parsed as a JSON object and the three keys are read with getAsString. Each
    // line is shown with its prefix only when its value is non-empty, and is hidden otherwise.
    JsonObject msg = GsonUtils.getRootJsonObject(bodyBean.getMsg());

    String mainsuit = GsonUtils.getKeyValue(msg, "mainsuit").getAsString();
    String assessmentcontent = GsonUtils.getKeyValue(msg, "assessmentcontent").getAsString();
    String handlingOpinions = GsonUtils.getKeyValue(msg, "handlingOpinions").getAsString();

    if (!"".equals(mainsuit)) {
      tv_ad_1.setVisibility(View.VISIBLE);
      tv_ad_1.setText("主诉：" + mainsuit);
    } else {
      tv_ad_1.setVisibility(View.GONE);
    }

    if (!"".equals(assessmentcontent)) {
      tv_ad_2.setVisibility(View.VISIBLE);
      tv_ad_2.setText("初步诊断：" + assessmentcontent);
    } else {
      tv_ad_2.setVisibility(View.GONE);
    }
    if (!"".equals(handlingOpinions)) {
      tv_ad_3.setVisibility(View.VISIBLE);
      tv_ad_3.setText("处理建议：" + handlingOpinions);
    } else {
      tv_ad_3.setVisibility(View.GONE);
    }

    // The lambda captures this bind's entity, so the dialog opens for the service of the most
    // recently bound message.
    message_item_body.setOnClickListener(view -> new SuggestionDialog(getContext(), bodyBean.getServiceId(), bodyBean.getServiceType()).show());

  }

  /**
   * Direction 1 gives a left bubble with a blue title and dark detail text; other directions give
   * a right bubble with white text on the UIKit right background. Padding is 15dp on the bubble's
   * own side and 10dp on the other.
   */
  private void layoutDirection(int direction) {
    if (direction == 1) {
      this.setGravity(message_item_body, Gravity.LEFT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
      tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.main_blue));
      tv_ad_1.setTextColor(getContext().getResources().getColor(R.color.font_333));
      tv_ad_2.setTextColor(getContext().getResources().getColor(R.color.font_333));
      tv_ad_3.setTextColor(getContext().getResources().getColor(R.color.font_333));
      message_item_body.setPadding(
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8));
    } else {
      this.setGravity(message_item_body, Gravity.RIGHT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
      tv_ad_tit.setTextColor(Color.WHITE);
      tv_ad_1.setTextColor(Color.WHITE);
      tv_ad_2.setTextColor(Color.WHITE);
      tv_ad_3.setTextColor(Color.WHITE);
      message_item_body.setPadding(
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8));
    }
  }


  /**
   * Casts to FrameLayout.LayoutParams, so message_item_body must sit in a FrameLayout or a
   * ClassCastException is thrown. The gravity is written into the existing params object.
   */
  protected final void setGravity(View view, int gravity) {
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
      layoutParams.gravity = gravity;
  }


  /**
   * Any exception from the lookup or string conversion is printed and turned into an empty string.
   */
  private String getImgUrls(JsonObject json, String key) {
    String result;
    try {
      result = GsonUtils.getKeyValue(json, key).getAsString();
    } catch (Exception e) {
      e.printStackTrace();
      result = "";
    }
    return result;
  }

}
