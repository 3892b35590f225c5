/*
 * Gives typed access to fourteen views of a FrameLayout-rooted layout: a BarChart, a LineChart, a
 * RecyclerView, three XUIAlphaLinearLayouts, an XUIAlphaRelativeLayout, two RelativeLayouts, a
 * LinearLayout and four TextViews. inflate builds the view tree and passes its root to bind. bind
 * checks the views in a fixed order, and the first absent one aborts construction with an
 * exception naming it. As a result, a built holder has every field non-null, and it keeps no other
 * state.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

import net.cyvofen.familydoctor.R;

public final class FragmentChartHospitalAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final XUIAlphaLinearLayout llSelectEndTime;

  @NonNull
  public final XUIAlphaLinearLayout llSelectStartTime;

  @NonNull
  public final XUIAlphaLinearLayout llSetLimit;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RelativeLayout rlBarTitle;

  @NonNull
  public final RelativeLayout rlChartGroup;

  @NonNull
  public final XUIAlphaRelativeLayout rlFreeCompare;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSetLimit;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentChartHospitalAnalysisBinding(@NonNull FrameLayout rootView,
      @NonNull BarChart chartBar, @NonNull LineChart chartLine, @NonNull LinearLayout llContent,
      @NonNull XUIAlphaLinearLayout llSelectEndTime, @NonNull XUIAlphaLinearLayout llSelectStartTime,
      @NonNull XUIAlphaLinearLayout llSetLimit, @NonNull RecyclerView recContent,
      @NonNull RelativeLayout rlBarTitle, @NonNull RelativeLayout rlChartGroup,
      @NonNull XUIAlphaRelativeLayout rlFreeCompare, @NonNull TextView tvChartTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvSetLimit, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.llContent = llContent;
    this.llSelectEndTime = llSelectEndTime;
    this.llSelectStartTime = llSelectStartTime;
    this.llSetLimit = llSetLimit;
    this.recContent = recContent;
    this.rlBarTitle = rlBarTitle;
    this.rlChartGroup = rlChartGroup;
    this.rlFreeCompare = rlFreeCompare;
    this.tvChartTitle = tvChartTitle;
    this.tvEndTime = tvEndTime;
    this.tvSetLimit = tvSetLimit;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartHospitalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the root element of the layout are not
    // applied, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartHospitalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked. A true attachToParent with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_chart_hospital_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartHospitalAnalysisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the exception, with id still holding the failing ID.
    // Only completing all fourteen lookups reaches the constructor.
    missingId: {
      id = R.id.chart_bar;
      BarChart chartBar = rootView.findViewById(id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_select_end_time;
      XUIAlphaLinearLayout llSelectEndTime = rootView.findViewById(id);
      if (llSelectEndTime == null) {
        break missingId;
      }

      id = R.id.ll_select_start_time;
      XUIAlphaLinearLayout llSelectStartTime = rootView.findViewById(id);
      if (llSelectStartTime == null) {
        break missingId;
      }

      id = R.id.ll_set_limit;
      XUIAlphaLinearLayout llSetLimit = rootView.findViewById(id);
      if (llSetLimit == null) {
        break missingId;
      }

      id = R.id.rec_content;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.rl_bar_title;
      RelativeLayout rlBarTitle = rootView.findViewById(id);
      if (rlBarTitle == null) {
        break missingId;
      }

      id = R.id.rl_chart_group;
      RelativeLayout rlChartGroup = rootView.findViewById(id);
      if (rlChartGroup == null) {
        break missingId;
      }

      id = R.id.rl_free_compare;
      XUIAlphaRelativeLayout rlFreeCompare = rootView.findViewById(id);
      if (rlFreeCompare == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = rootView.findViewById(id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_set_limit;
      TextView tvSetLimit = rootView.findViewById(id);
      if (tvSetLimit == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise ClassCastException is thrown.
      return new FragmentChartHospitalAnalysisBinding((FrameLayout) rootView, chartBar, chartLine,
          llContent, llSelectEndTime, llSelectStartTime, llSetLimit, recContent, rlBarTitle,
          rlChartGroup, rlFreeCompare, tvChartTitle, tvEndTime, tvSetLimit, tvStartTime);
    }
    // Example: if chart_bar is found but chart_line is absent, id is R.id.chart_line, later views
    // are never looked up, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
