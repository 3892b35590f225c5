/*
 * Binds the views of the home_activity_med_shop_consul_info_v2 layout, whose root must be a
 * LinearLayout, to twelve final public fields. inflate builds the tree and forwards its root to
 * bind; bind fetches each ID in turn and either builds the object through the private constructor
 * or throws naming the first ID it could not find.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;

public final class HomeActivityMedShopConsulInfoV2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the exact view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llfollowUpInfo;

  @NonNull
  public final RecyclerView recFollowUpPic;

  @NonNull
  public final RecyclerView recPic;

  /**
   * TitleBar comes from the com.hjq.bar library; the view under R.id.titleBar must be that class
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvDescriptionOfTheCondition;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvFollowUpInfo;

  @NonNull
  public final TextView tvPastHistory;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Only bind calls this, so each field is set exactly once from a view already checked for null.
   */
  private HomeActivityMedShopConsulInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llPic, @NonNull LinearLayout llfollowUpInfo,
      @NonNull RecyclerView recFollowUpPic, @NonNull RecyclerView recPic,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllergyHistory,
      @NonNull TextView tvDescriptionOfTheCondition, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvFollowUpInfo, @NonNull TextView tvPastHistory,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.llFamily = llFamily;
    this.llPic = llPic;
    this.llfollowUpInfo = llfollowUpInfo;
    this.recFollowUpPic = recFollowUpPic;
    this.recPic = recPic;
    this.titleBar = titleBar;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvDescriptionOfTheCondition = tvDescriptionOfTheCondition;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvFollowUpInfo = tvFollowUpInfo;
    this.tvPastHistory = tvPastHistory;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places the returned root.
   */
  @NonNull
  public static HomeActivityMedShopConsulInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMedShopConsulInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself instead of parent, while
    // parent, when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.home_activity_med_shop_consul_info_v2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMedShopConsulInfoV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Views are checked in this order, so the error names only the earliest missing one; with
    // llPic and tvUserInfo both missing, the message mentions llPic.
    missingId: {
      id = R.id.llFamily;
      LinearLayout llFamily = rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llfollowUpInfo;
      LinearLayout llfollowUpInfo = rootView.findViewById(id);
      if (llfollowUpInfo == null) {
        break missingId;
      }

      id = R.id.recFollowUpPic;
      RecyclerView recFollowUpPic = rootView.findViewById(id);
      if (recFollowUpPic == null) {
        break missingId;
      }

      id = R.id.recPic;
      RecyclerView recPic = rootView.findViewById(id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOfTheCondition;
      TextView tvDescriptionOfTheCondition = rootView.findViewById(id);
      if (tvDescriptionOfTheCondition == null) {
        break missingId;
      }

      id = R.id.tvFamilyHistory;
      TextView tvFamilyHistory = rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tvFollowUpInfo;
      TextView tvFollowUpInfo = rootView.findViewById(id);
      if (tvFollowUpInfo == null) {
        break missingId;
      }

      id = R.id.tvPastHistory;
      TextView tvPastHistory = rootView.findViewById(id);
      if (tvPastHistory == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new HomeActivityMedShopConsulInfoV2Binding((LinearLayout) rootView, llFamily, llPic,
          llfollowUpInfo, recFollowUpPic, recPic, titleBar, tvAllergyHistory,
          tvDescriptionOfTheCondition, tvFamilyHistory, tvFollowUpInfo, tvPastHistory, tvUserInfo);
    }
    // getResourceName gives the ID in package:id/entry form, so a missing tvPastHistory yields a
    // message ending in id/tvPastHistory.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never sees a partly bound object: either every field is set or this exception
    // propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
