/*
 * Binds the views of the activity_revisit_detail layout to final fields. inflate creates the tree
 * under an optional parent and hands its root to bind, which finds each id in turn and either
 * builds the binding or throws naming the first absent id. The root is a LinearLayout, and beneath
 * it sit layout containers, two RecyclerViews, a TitleBar from the imported title-bar library,
 * text views and a plain View. Unlike the call-screen binding, the root is not also exposed as a
 * public field.
 */
package com.health.exk.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.nim.R;
import com.hjq.bar.TitleBar;

public final class ActivityRevisitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChronicInfo;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llfollowUpInfo;

  /**
   * The RecyclerView fields are handed over bare, since nothing here sets an adapter or layout
   * manager, so callers must attach those before any items show.
   */
  @NonNull
  public final RecyclerView recFollowUpPic;

  @NonNull
  public final RelativeLayout rlZD;

  @NonNull
  public final RecyclerView rvHosIcd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllergyHistory;

  @NonNull
  public final TextView tvChronicInfoContent;

  @NonNull
  public final TextView tvDescriptionOfTheCondition;

  @NonNull
  public final TextView tvFamilyHistory;

  @NonNull
  public final TextView tvPastHistory;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvZD;

  /**
   * Typed as plain View, so any widget class under this id is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View viewChronicDivider;

  /**
   * Only bind calls this, and it stores the views exactly as bind found them.
   */
  private ActivityRevisitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChronicInfo, @NonNull LinearLayout llFamily,
      @NonNull LinearLayout llfollowUpInfo, @NonNull RecyclerView recFollowUpPic,
      @NonNull RelativeLayout rlZD, @NonNull RecyclerView rvHosIcd, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvChronicInfoContent,
      @NonNull TextView tvDescriptionOfTheCondition, @NonNull TextView tvFamilyHistory,
      @NonNull TextView tvPastHistory, @NonNull TextView tvUserInfo, @NonNull TextView tvZD,
      @NonNull View viewChronicDivider) {
    this.rootView = rootView;
    this.llChronicInfo = llChronicInfo;
    this.llFamily = llFamily;
    this.llfollowUpInfo = llfollowUpInfo;
    this.recFollowUpPic = recFollowUpPic;
    this.rlZD = rlZD;
    this.rvHosIcd = rvHosIcd;
    this.titleBar = titleBar;
    this.tvAllergyHistory = tvAllergyHistory;
    this.tvChronicInfoContent = tvChronicInfoContent;
    this.tvDescriptionOfTheCondition = tvDescriptionOfTheCondition;
    this.tvFamilyHistory = tvFamilyHistory;
    this.tvPastHistory = tvPastHistory;
    this.tvUserInfo = tvUserInfo;
    this.tvZD = tvZD;
    this.viewChronicDivider = viewChronicDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so parent only supplies layout
    // parameters. The addView below attaches when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_revisit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, because the cast at the end fails otherwise,
   * and every id looked up below must exist beneath it.
   */
  @NonNull
  public static ActivityRevisitDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order, so the first absent id in that order is the one reported; if
      // both rlZD and tvZD are missing, rlZD is named.
      id = R.id.llChronicInfo;
      LinearLayout llChronicInfo = rootView.findViewById(id);
      if (llChronicInfo == null) {
        break missingId;
      }

      id = R.id.llFamily;
      LinearLayout llFamily = rootView.findViewById(id);
      if (llFamily == null) {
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

      id = R.id.rlZD;
      RelativeLayout rlZD = rootView.findViewById(id);
      if (rlZD == null) {
        break missingId;
      }

      id = R.id.rvHosIcd;
      RecyclerView rvHosIcd = rootView.findViewById(id);
      if (rvHosIcd == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The result is cast to the library's TitleBar type, so a different view class under this id
      // throws ClassCastException rather than the missing-view error.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvChronicInfoContent;
      TextView tvChronicInfoContent = rootView.findViewById(id);
      if (tvChronicInfoContent == null) {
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

      id = R.id.tvZD;
      TextView tvZD = rootView.findViewById(id);
      if (tvZD == null) {
        break missingId;
      }

      id = R.id.viewChronicDivider;
      // Last lookup; passing its check means all fifteen views are non-null.
      View viewChronicDivider = rootView.findViewById(id);
      if (viewChronicDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a wrong root type surfaces as
      // ClassCastException only when every id was found.
      return new ActivityRevisitDetailBinding((LinearLayout) rootView, llChronicInfo, llFamily,
          llfollowUpInfo, recFollowUpPic, rlZD, rvHosIcd, titleBar, tvAllergyHistory,
          tvChronicInfoContent, tvDescriptionOfTheCondition, tvFamilyHistory, tvPastHistory,
          tvUserInfo, tvZD, viewChronicDivider);
    }
    // id still holds the id whose lookup failed, and getResourceName gives its full
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
