/*
 * Holds typed references to the eleven required views of the patient satisfaction layout under a
 * LinearLayout root: two MPAndroidChart LineCharts, each in its own RelativeLayout group, a title
 * bar, and six TextViews split into a top set and a bottom set of title, subtitle and filter
 * label. Both inflate overloads inflate the layout and hand the root to bind. bind resolves the
 * ids in declaration order and either returns a holder with all eleven views or throws, naming the
 * first id it could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityPatientSatisfactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The top chart; chartLineBottom below is a second, independent LineChart, so each must be
   * configured and given data separately.
   */
  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final LineChart chartLineBottom;

  @NonNull
  public final RelativeLayout rlChartGroup;

  @NonNull
  public final RelativeLayout rlChartGroupBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomFilterChart;

  @NonNull
  public final TextView tvBottomSubTitle;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvFilterChart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityPatientSatisfactionBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartLine, @NonNull LineChart chartLineBottom,
      @NonNull RelativeLayout rlChartGroup, @NonNull RelativeLayout rlChartGroupBottom,
      @NonNull TitleBar titleBar, @NonNull TextView tvBottomFilterChart,
      @NonNull TextView tvBottomSubTitle, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvFilterChart, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartLine = chartLine;
    this.chartLineBottom = chartLineBottom;
    this.rlChartGroup = rlChartGroup;
    this.rlChartGroupBottom = rlChartGroupBottom;
    this.titleBar = titleBar;
    this.tvBottomFilterChart = tvBottomFilterChart;
    this.tvBottomSubTitle = tvBottomSubTitle;
    this.tvBottomTitle = tvBottomTitle;
    this.tvFilterChart = tvFilterChart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, for example to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPatientSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; the addView below does
    // the attach and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientSatisfactionBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // A null lookup breaks out with id left at that view, so the error below reports the first
    // missing view in this order.
    missingId: {
      id = R.id.chart_line;
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      // findViewById's generic return is cast to LineChart on assignment; a different view type
      // under this id throws ClassCastException.
      id = R.id.chart_line_bottom;
      LineChart chartLineBottom = rootView.findViewById(id);
      if (chartLineBottom == null) {
        break missingId;
      }

      id = R.id.rl_chart_group;
      RelativeLayout rlChartGroup = rootView.findViewById(id);
      if (rlChartGroup == null) {
        break missingId;
      }

      id = R.id.rl_chart_group_bottom;
      RelativeLayout rlChartGroupBottom = rootView.findViewById(id);
      if (rlChartGroupBottom == null) {
        break missingId;
      }

      // The title bar is looked up by the same titleBar id as in the other layouts, so the id must
      // exist in each layout that uses it.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_filter_chart;
      TextView tvBottomFilterChart = rootView.findViewById(id);
      if (tvBottomFilterChart == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sub_title;
      TextView tvBottomSubTitle = rootView.findViewById(id);
      if (tvBottomSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_chart;
      TextView tvFilterChart = rootView.findViewById(id);
      if (tvFilterChart == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all eleven references are known to be non-null.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPatientSatisfactionBinding((LinearLayout) rootView, chartLine,
          chartLineBottom, rlChartGroup, rlChartGroupBottom, titleBar, tvBottomFilterChart,
          tvBottomSubTitle, tvBottomTitle, tvFilterChart, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing tv_title is reported
    // by that name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
