/*
 * Binds an advice or medical-record card into a chat row and routes taps according to the viewer
 * side. bindHolder places the avatar by comparing direction with rose and applies the default
 * bubble style through layoutDirection. The service-type switch then overrides that style for
 * medical records. A tap either navigates with ARouter, passing the service, the member details
 * stored by setMember and the med-shop flag, or opens a SuggestionDialog. setRose must be called
 * before bindHolder, since the avatar side depends on it.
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
import com.health.exk.nim.bean.BodyBean;
import com.health.exk.nim.widget.SuggestionDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class MsgViewHolderAdvice2 extends IMsgViewHolderBase {

  private TextView message_item_time;
  private HeadImageView message_item_portrait_left, message_item_portrait_right;
  private LinearLayout message_item_body;
  private ImageView ivType;
  private TextView tv_ad_tit, tv_base_info;
  private ImageView ivArrow;
  private int rose;
  /**
   * memberName, gender and age are set through setMember and only read when a card is tapped, so
   * they must be set before the tap, not necessarily before binding.
   */
  private String memberName;
  private int gender, age;

  public boolean isMedShop() {
    return mIsMedShop;
  }

  /**
   * Stays false unless setIsMedShop is called; it is copied into the navigation bundle at tap
   * time.
   */
  private boolean mIsMedShop = false;

  public void setIsMedShop(boolean isMedShop) {
    mIsMedShop = isMedShop;
  }

  public MsgViewHolderAdvice2(View view) {
    super(view);
    message_item_time = (TextView) view.findViewById(R.id.message_item_time);
    message_item_portrait_left = (HeadImageView) view.findViewById(R.id.message_item_portrait_left);
    message_item_portrait_right = (HeadImageView) view.findViewById(R.id.message_item_portrait_right);
    message_item_body = (LinearLayout) view.findViewById(R.id.message_item_body);
    ivType = (ImageView) view.findViewById(R.id.iv_type);
    ivArrow = view.findViewById(R.id.ivArrow);
    tv_ad_tit = (TextView) view.findViewById(R.id.tv_ad_tit);
    tv_base_info = (TextView) view.findViewById(R.id.tv_base_info);
  }

  public void bindHolder(BodyBean bodyBean, int direction, String time) {

    // Example: rose = 1 and direction = 0 shows the member icon as given on the left; rose = 1 and
    // direction = 1 shows the doctor icon through loadSmallUrl on the right. With rose = 0 the two
    // icons swap sides.
    if (direction != rose) {
      message_item_portrait_left.setVisibility(View.VISIBLE);
      message_item_portrait_right.setVisibility(View.INVISIBLE);
      if (rose == 1) {
        message_item_portrait_left.loadAvatar(bodyBean.getMemberIco());
      } else {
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

    // Must run before the switch below: it resets background and text colors on every bind, and
    // service types 1 and 2 then replace them with the medical-record look.
    layoutDirection(direction);

    message_item_time.setVisibility(View.VISIBLE);
    message_item_time.setText(FormatUtils.checkEmpty(time, TimeUtils.getDataNow2()));

    switch (bodyBean.getServiceType()) {
      case 0:
        tv_ad_tit.setText("咨询建议");
        break;
      // Types 1 and 2 share this branch, which also swaps the type icon, whitens both texts and
      // hides the arrow.
      case 1:
      case 2:
        tv_ad_tit.setText("问诊病历");
        ivType.setImageResource(R.mipmap.ic_chat_suggest_n);
        message_item_body.setBackgroundResource(R.drawable.nim_message_item_right_medical_record_selector);
        tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.white));
        tv_base_info.setTextColor(getContext().getResources().getColor(R.color.white));
        ivArrow.setVisibility(View.GONE);
        break;
      case 3:
        tv_ad_tit.setText("续方建议");
        break;
      case 4:
        tv_ad_tit.setText("用药建议");
        break;
      // Any type outside 0 to 4 gets a generic title.
      default:
        tv_ad_tit.setText("医生建议");
        break;
    }

    // The fields are read when the tap happens, so later setRose, setMember or setIsMedShop calls
    // change where an already bound card leads.
    message_item_body.setOnClickListener(view -> {
      if (rose == 1) {
        Bundle bundle = new Bundle();
        bundle.putInt("serviceType", bodyBean.getServiceType());
        bundle.putLong("serviceId", bodyBean.getServiceId());
        bundle.putString("memberName", memberName);
        bundle.putInt("gender", gender);
        bundle.putInt("age", age);
        bundle.putBoolean("isMedShop",mIsMedShop);
        // Service type 0 opens the consult-suggestion screen; every other type, including 1 and 2,
        // opens the medical-record screen.
        if (bodyBean.getServiceType() == 0) {
          ARouterUtils.navigation("/home/ConsultSuggestActivity", bundle);
        } else {
          ARouterUtils.navigation("/home/MedicalRecordActivity", bundle);
        }
      } else {
        new SuggestionDialog(getContext(), bodyBean.getServiceId(), bodyBean.getServiceType()).show();
      }
    });
  }

  public void setRose(int rose) {
    this.rose = rose;
  }

  /**
   * Both sides use the same title and info colors and differ only in alignment, UIKit background
   * and padding, with 15dp on the bubble's own side.
   */
  private void layoutDirection(int direction) {
    if (direction != rose) {
      this.setGravity(message_item_body, Gravity.LEFT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
      tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
      tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
      message_item_body.setPadding(
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8));
    } else {
      this.setGravity(message_item_body, Gravity.RIGHT);

      message_item_body.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
      tv_ad_tit.setTextColor(getContext().getResources().getColor(R.color.font_333));
      tv_base_info.setTextColor(getContext().getResources().getColor(R.color.font_999));
      message_item_body.setPadding(
          ScreenUtil.dip2px(10),
          ScreenUtil.dip2px(8),
          ScreenUtil.dip2px(15),
          ScreenUtil.dip2px(8));
    }
  }


  /**
   * Requires message_item_body to have FrameLayout.LayoutParams, and any other type throws
   * ClassCastException. The gravity is written into the existing params object.
   */
  protected final void setGravity(View view, int gravity) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
    layoutParams.gravity = gravity;
  }


  /**
   * Returns an empty string when the lookup or conversion throws, after printing the stack trace.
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

  public void setMember(String memberName, int gender, int age) {
    this.memberName = memberName;
    this.gender = gender;
    this.age = age;
  }
}
