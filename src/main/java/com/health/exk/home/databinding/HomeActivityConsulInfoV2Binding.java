/*
 * Holds direct references to the views of the home_activity_consul_info_v2 layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or call bind on a view tree they already have. bind
 * resolves every required id once, in a fixed order, and hands the results to the private
 * constructor. The instance then keeps those references, and getRoot returns the LinearLayout at
 * the top of the tree.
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

public final class HomeActivityConsulInfoV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires, so callers cannot
   * replace or bypass the root reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llfollowUpInfo;

  /**
   * Both RecyclerViews are only stored here; this class sets no adapter or layout manager on them,
   * so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView recFollowUpPic;

  @NonNull
  public final RecyclerView recPic;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the view tree.
   */
  private HomeActivityConsulInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFamily, @NonNull LinearLayout llPic,
      @NonNull LinearLayout llfollowUpInfo, @NonNull RecyclerView recFollowUpPic,
      @NonNull RecyclerView recPic, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllergyHistory, @NonNull TextView tvDescriptionOfTheCondition,
      @NonNull TextView tvFamilyHistory, @NonNull TextView tvFollowUpInfo,
      @NonNull TextView tvPastHistory, @NonNull TextView tvUserInfo) {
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

  @NonNull
  public static HomeActivityConsulInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root have no container to
    // build params against; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConsulInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. The add happens on the next line only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.home_activity_consul_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout that lacks any required id fails here, not
    // later when a field is first used.
    return bind(root);
  }

  @NonNull
  public static HomeActivityConsulInfoV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Each lookup either fills a local or breaks out of this labeled block. Only when all twelve
    // views are found does control reach the return inside it.
    missingId: {
      id = R.id.llFamily;
      LinearLayout llFamily = (LinearLayout) rootView.findViewById(id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.llPic;
      LinearLayout llPic = (LinearLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.llfollowUpInfo;
      LinearLayout llfollowUpInfo = (LinearLayout) rootView.findViewById(id);
      if (llfollowUpInfo == null) {
        break missingId;
      }

      id = R.id.recFollowUpPic;
      RecyclerView recFollowUpPic = (RecyclerView) rootView.findViewById(id);
      if (recFollowUpPic == null) {
        break missingId;
      }

      id = R.id.recPic;
      RecyclerView recPic = (RecyclerView) rootView.findViewById(id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllergyHistory;
      TextView tvAllergyHistory = (TextView) rootView.findViewById(id);
      if (tvAllergyHistory == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOfTheCondition;
      TextView tvDescriptionOfTheCondition = (TextView) rootView.findViewById(id);
      if (tvDescriptionOfTheCondition == null) {
        break missingId;
      }

      id = R.id.tvFamilyHistory;
      TextView tvFamilyHistory = (TextView) rootView.findViewById(id);
      if (tvFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tvFollowUpInfo;
      TextView tvFollowUpInfo = (TextView) rootView.findViewById(id);
      if (tvFollowUpInfo == null) {
        break missingId;
      }

      id = R.id.tvPastHistory;
      TextView tvPastHistory = (TextView) rootView.findViewById(id);
      if (tvPastHistory == null) {
        break missingId;
      }

      id = R.id.tvUserInfo;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. A different root type throws
      // ClassCastException here instead of the missing-id error below.
      return new HomeActivityConsulInfoV2Binding((LinearLayout) rootView, llFamily, llPic,
          llfollowUpInfo, recFollowUpPic, recPic, titleBar, tvAllergyHistory,
          tvDescriptionOfTheCondition, tvFamilyHistory, tvFollowUpInfo, tvPastHistory, tvUserInfo);
    }
    // Example: if llPic and tvUserInfo are both absent, the search stops at llPic, so id still
    // holds R.id.llPic and the message names that entry in the package:id/llPic form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
