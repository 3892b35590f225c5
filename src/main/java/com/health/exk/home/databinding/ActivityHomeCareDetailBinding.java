/*
 * Holds typed references to the activity_home_care_detail layout, which mixes framework views with
 * library types: a TitleBar, a ShadowLayout and several XUI alpha text views. inflate builds the
 * layout and calls bind. bind resolves each child by id in declaration order and either returns a
 * fully populated binding or throws naming the first missing id. Fields are final and public, so
 * callers change the views' state but can never swap a view out of the binding.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class ActivityHomeCareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final LinearLayout llBtnOperate;

  /**
   * A RelativeLayout nested in the LinearLayout root; it is only a child here and does not affect
   * the type that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlBottomOperate;

  /**
   * A ShadowLayout from the com.lihang library. A layout change of this element's class must keep
   * the same class, or the assignment in bind fails.
   */
  @NonNull
  public final ShadowLayout swParent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Five fields share the XUIAlphaTextView type from the XUI library, while tvServiceName,
   * tvServiceStatusInfo and tvServiceTiming are plain TextViews. Changing one of these elements'
   * classes in the layout means changing the field type to match.
   */
  @NonNull
  public final XUIAlphaTextView tvBlueStroke;

  @NonNull
  public final XUIAlphaTextView tvOrangeStroke;

  @NonNull
  public final XUIAlphaTextView tvPatientEvaluate;

  @NonNull
  public final XUIAlphaTextView tvRedStroke;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceStatusInfo;

  @NonNull
  public final TextView tvServiceTiming;

  @NonNull
  public final XUIAlphaTextView tvSolidBlue;

  /**
   * Private, so instances exist only through bind, after every view has been checked for null.
   */
  private ActivityHomeCareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frContent, @NonNull ImageView ivServiceIcon,
      @NonNull ImageView ivServiceImage, @NonNull LinearLayout llBtnOperate,
      @NonNull RelativeLayout rlBottomOperate, @NonNull ShadowLayout swParent,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvBlueStroke,
      @NonNull XUIAlphaTextView tvOrangeStroke, @NonNull XUIAlphaTextView tvPatientEvaluate,
      @NonNull XUIAlphaTextView tvRedStroke, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceStatusInfo, @NonNull TextView tvServiceTiming,
      @NonNull XUIAlphaTextView tvSolidBlue) {
    this.rootView = rootView;
    this.frContent = frContent;
    this.ivServiceIcon = ivServiceIcon;
    this.ivServiceImage = ivServiceImage;
    this.llBtnOperate = llBtnOperate;
    this.rlBottomOperate = rlBottomOperate;
    this.swParent = swParent;
    this.titleBar = titleBar;
    this.tvBlueStroke = tvBlueStroke;
    this.tvOrangeStroke = tvOrangeStroke;
    this.tvPatientEvaluate = tvPatientEvaluate;
    this.tvRedStroke = tvRedStroke;
    this.tvServiceName = tvServiceName;
    this.tvServiceStatusInfo = tvServiceStatusInfo;
    this.tvServiceTiming = tvServiceTiming;
    this.tvSolidBlue = tvSolidBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. When attaching is
    // asked for, parent is then used by hand and must be non-null.
    View root = inflater.inflate(R.layout.activity_home_care_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated by any means, as long as it is this layout's LinearLayout root
   * containing all the ids below.
   */
  @NonNull
  public static ActivityHomeCareDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The id is updated before each search, so the break reports the failed view. For example, if
    // swParent is absent, the five earlier lookups succeed, id holds R.id.swParent, and the
    // remaining ten views are never searched.
    missingId: {
      id = R.id.frContent;
      FrameLayout frContent = rootView.findViewById(id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.ivServiceIcon;
      ImageView ivServiceIcon = rootView.findViewById(id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.ivServiceImage;
      ImageView ivServiceImage = rootView.findViewById(id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.llBtnOperate;
      LinearLayout llBtnOperate = rootView.findViewById(id);
      if (llBtnOperate == null) {
        break missingId;
      }

      id = R.id.rlBottomOperate;
      RelativeLayout rlBottomOperate = rootView.findViewById(id);
      if (rlBottomOperate == null) {
        break missingId;
      }

      id = R.id.swParent;
      ShadowLayout swParent = rootView.findViewById(id);
      if (swParent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBlueStroke;
      XUIAlphaTextView tvBlueStroke = rootView.findViewById(id);
      if (tvBlueStroke == null) {
        break missingId;
      }

      id = R.id.tvOrangeStroke;
      XUIAlphaTextView tvOrangeStroke = rootView.findViewById(id);
      if (tvOrangeStroke == null) {
        break missingId;
      }

      id = R.id.tvPatientEvaluate;
      XUIAlphaTextView tvPatientEvaluate = rootView.findViewById(id);
      if (tvPatientEvaluate == null) {
        break missingId;
      }

      id = R.id.tvRedStroke;
      XUIAlphaTextView tvRedStroke = rootView.findViewById(id);
      if (tvRedStroke == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceStatusInfo;
      TextView tvServiceStatusInfo = rootView.findViewById(id);
      if (tvServiceStatusInfo == null) {
        break missingId;
      }

      id = R.id.tvServiceTiming;
      TextView tvServiceTiming = rootView.findViewById(id);
      if (tvServiceTiming == null) {
        break missingId;
      }

      id = R.id.tvSolidBlue;
      XUIAlphaTextView tvSolidBlue = rootView.findViewById(id);
      if (tvSolidBlue == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityHomeCareDetailBinding((LinearLayout) rootView, frContent, ivServiceIcon,
          ivServiceImage, llBtnOperate, rlBottomOperate, swParent, titleBar, tvBlueStroke,
          tvOrangeStroke, tvPatientEvaluate, tvRedStroke, tvServiceName, tvServiceStatusInfo,
          tvServiceTiming, tvSolidBlue);
    }
    // Looks up the resource name of the id left by the break, so the exception text names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
