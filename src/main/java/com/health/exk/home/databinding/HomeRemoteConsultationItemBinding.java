/*
 * Binds the ten child views of the home_remote_consultation_item resource to typed fields under a
 * LinearLayout root. Both inflate methods inflate the layout and pass the result to bind. bind
 * finds each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing id is turned into its resource name and thrown in a
 * NullPointerException.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeRemoteConsultationItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAssessmentContent;

  @NonNull
  public final TextView tvConsultType;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after confirming that every view is non-null; the fields are final and
   * keep pointing at this one view tree.
   */
  private HomeRemoteConsultationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llInfo, @NonNull LinearLayout llLabel,
      @NonNull ImageView redDot, @NonNull TextView tvAge, @NonNull TextView tvAssessmentContent,
      @NonNull TextView tvConsultType, @NonNull TextView tvGender, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llInfo = llInfo;
    this.llLabel = llLabel;
    this.redDot = redDot;
    this.tvAge = tvAge;
    this.tvAssessmentContent = tvAssessmentContent;
    this.tvConsultType = tvConsultType;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteConsultationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteConsultationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params for the root while
    // leaving the attach decision to the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_remote_consultation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRemoteConsultationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if iv_header, ll_info and ll_label are found but red_dot is not, id is left as
    // R.id.red_dot and the six later lookups are skipped.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a red_dot id in another
      // inflated layout cannot satisfy this lookup.
      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_assessmentContent;
      TextView tvAssessmentContent = rootView.findViewById(id);
      if (tvAssessmentContent == null) {
        break missingId;
      }

      id = R.id.tv_consultType;
      TextView tvConsultType = rootView.findViewById(id);
      if (tvConsultType == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only once all ten children exist; only then is the root cast to LinearLayout.
      return new HomeRemoteConsultationItemBinding((LinearLayout) rootView, ivHeader, llInfo,
          llLabel, redDot, tvAge, tvAssessmentContent, tvConsultType, tvGender, tvName, tvStatus);
    }
    // The message carries the full resource name of the id that broke out of the block, for
    // instance one ending in id/red_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
