/*
 * Gives typed access to twenty views of the activity_daily_work_report layout under a LinearLayout
 * root, among them three EditText inputs and the layouts and text views around them. inflate
 * creates the view tree and may attach it to a parent, then calls bind. bind resolves each view by
 * id in a fixed order and returns a binding only if all twenty exist; otherwise it throws
 * NullPointerException naming the first missing id. Since the constructor is reached only from
 * bind, no public field is ever null.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

/**
 * 日工作报告界面
 */
public final class ActivityDailyWorkReportBinding implements ViewBinding {
  /**
   * The layout root; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputHelpSummary;

  @NonNull
  public final EditText etInputTodaySummary;

  @NonNull
  public final EditText etInputTomorrowSummary;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final RelativeLayout rlDescTitle;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final XUIAlphaRelativeLayout rlReport;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvCommit;

  @NonNull
  public final TextView tvDescReportUser;

  @NonNull
  public final TextView tvDescStatus;

  @NonNull
  public final TextView tvDescTime;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvReportUpper;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayPlan;

  /**
   * Typed as plain View, so any view class at v_today_tag is accepted.
   */
  @NonNull
  public final View vTodayTag;

  /**
   * Reached only from bind after all twenty lookups succeeded, so every field holds a non-null
   * view.
   */
  private ActivityDailyWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputHelpSummary, @NonNull EditText etInputTodaySummary,
      @NonNull EditText etInputTomorrowSummary, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llToday,
      @NonNull LinearLayout llTomorrow, @NonNull RelativeLayout rlDescTitle,
      @NonNull RelativeLayout rlParent, @NonNull XUIAlphaRelativeLayout rlReport,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvCommit,
      @NonNull TextView tvDescReportUser, @NonNull TextView tvDescStatus,
      @NonNull TextView tvDescTime, @NonNull TextView tvDescTitle, @NonNull TextView tvReportUpper,
      @NonNull TextView tvTime, @NonNull TextView tvTodayPlan, @NonNull View vTodayTag) {
    this.rootView = rootView;
    this.etInputHelpSummary = etInputHelpSummary;
    this.etInputTodaySummary = etInputTodaySummary;
    this.etInputTomorrowSummary = etInputTomorrowSummary;
    this.llHelp = llHelp;
    this.llReport = llReport;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.rlDescTitle = rlDescTitle;
    this.rlParent = rlParent;
    this.rlReport = rlReport;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvDescReportUser = tvDescReportUser;
    this.tvDescStatus = tvDescStatus;
    this.tvDescTime = tvDescTime;
    this.tvDescTitle = tvDescTitle;
    this.tvReportUpper = tvReportUpper;
    this.tvTime = tvTime;
    this.tvTodayPlan = tvTodayPlan;
    this.vTodayTag = vTodayTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as its root view.
    return rootView;
  }

  @NonNull
  public static ActivityDailyWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself, which bind
    // needs; attaching happens by addView below.
    View root = inflater.inflate(R.layout.activity_daily_work_report, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but is dereferenced here, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyWorkReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a check breaks out, id holds the missing view's id
    // for the code after the block. A run where every view is found returns inside and never falls
    // through.
    missingId: {
      id = R.id.et_input_help_summary;
      // findViewById searches rootView and all its descendants; if two views shared an id, the
      // first match found would be used.
      EditText etInputHelpSummary = rootView.findViewById(id);
      if (etInputHelpSummary == null) {
        break missingId;
      }

      id = R.id.et_input_today_summary;
      EditText etInputTodaySummary = rootView.findViewById(id);
      if (etInputTodaySummary == null) {
        break missingId;
      }

      id = R.id.et_input_tomorrow_summary;
      EditText etInputTomorrowSummary = rootView.findViewById(id);
      if (etInputTomorrowSummary == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = rootView.findViewById(id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_tomorrow;
      LinearLayout llTomorrow = rootView.findViewById(id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.rl_desc_title;
      RelativeLayout rlDescTitle = rootView.findViewById(id);
      if (rlDescTitle == null) {
        break missingId;
      }

      id = R.id.rl_parent;
      RelativeLayout rlParent = rootView.findViewById(id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rl_report;
      // The lookup casts to the declared type, so a view at rl_report of another class fails with
      // ClassCastException rather than with the missing-id error.
      XUIAlphaRelativeLayout rlReport = rootView.findViewById(id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      XUIAlphaTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_desc_report_user;
      TextView tvDescReportUser = rootView.findViewById(id);
      if (tvDescReportUser == null) {
        break missingId;
      }

      id = R.id.tv_desc_status;
      TextView tvDescStatus = rootView.findViewById(id);
      if (tvDescStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc_time;
      TextView tvDescTime = rootView.findViewById(id);
      if (tvDescTime == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_reportUpper;
      TextView tvReportUpper = rootView.findViewById(id);
      if (tvReportUpper == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today_plan;
      TextView tvTodayPlan = rootView.findViewById(id);
      if (tvTodayPlan == null) {
        break missingId;
      }

      id = R.id.v_today_tag;
      View vTodayTag = rootView.findViewById(id);
      if (vTodayTag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Every local is non-null by
      // this point, and the LinearLayout cast throws ClassCastException for any other root class.
      return new ActivityDailyWorkReportBinding((LinearLayout) rootView, etInputHelpSummary,
          etInputTodaySummary, etInputTomorrowSummary, llHelp, llReport, llToday, llTomorrow,
          rlDescTitle, rlParent, rlReport, titleBar, tvCommit, tvDescReportUser, tvDescStatus,
          tvDescTime, tvDescTitle, tvReportUpper, tvTime, tvTodayPlan, vTodayTag);
    }
    // Example: if tv_time were absent, every earlier lookup succeeds and id holds tv_time's id at
    // the break. The exception message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
