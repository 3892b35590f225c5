/*
 * Binds the item_doc_daily_work_report layout to an icon image view and four text views held with
 * its LinearLayout root. Each inflate overload builds the tree without attaching, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up the five views in order and
 * constructs the binding only once all are found; otherwise it throws, naming the first missing
 * id.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

public final class ItemDocDailyWorkReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a layout with another top
   * element fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkContent;

  /**
   * Private, so bind is the only caller, and every argument it passes has been checked for null.
   */
  private ItemDocDailyWorkReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDocName, @NonNull TextView tvReportTime, @NonNull TextView tvStatus,
      @NonNull TextView tvWorkContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDocName = tvDocName;
    this.tvReportTime = tvReportTime;
    this.tvStatus = tvStatus;
    this.tvWorkContent = tvWorkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocDailyWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes yield no layout parameters, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocDailyWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root, which bind needs. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_doc_daily_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocDailyWorkReportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the exception after the block names the view that
      // was not found.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = rootView.findViewById(id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_content;
      TextView tvWorkContent = rootView.findViewById(id);
      if (tvWorkContent == null) {
        break missingId;
      }

      return new ItemDocDailyWorkReportBinding((LinearLayout) rootView, ivIcon, tvDocName,
          tvReportTime, tvStatus, tvWorkContent);
    }
    // If tv_report_time and tv_status are both absent, the break at tv_report_time comes first, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
