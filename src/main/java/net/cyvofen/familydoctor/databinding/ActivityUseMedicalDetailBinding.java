/*
 * Binds the activity_use_medical_detail layout: a LinearLayout root holding a bar chart, a line
 * chart, their RelativeLayout group, a RecyclerView, a TitleBar and three TextViews. Callers
 * obtain an instance through inflate, which inflates the layout and then delegates to bind, or
 * through bind on a root they already hold. bind checks the eight ids one at a time in a fixed
 * order and builds the binding only after all eight are found. The fields are final and set once
 * in the private constructor, so a binding always reflects the views present when it was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityUseMedicalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RelativeLayout rlChartGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilterChart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityUseMedicalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartBar, @NonNull LineChart chartLine, @NonNull RecyclerView recContent,
      @NonNull RelativeLayout rlChartGroup, @NonNull TitleBar titleBar,
      @NonNull TextView tvFilterChart, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.recContent = recContent;
    this.rlChartGroup = rlChartGroup;
    this.titleBar = titleBar;
    this.tvFilterChart = tvFilterChart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseMedicalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseMedicalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; passing parent still
    // lets the root's layout params be built for that parent, and the explicit addView below
    // performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_medical_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseMedicalDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null, so only one id is ever
      // reported; for example, if both chart_line and tv_title were absent, the message would name
      // chart_line, because tv_title is never reached.
      id = R.id.chart_bar;
      // findViewById infers its return type from this variable, so a view with this id but of
      // another class throws ClassCastException instead of the missing-view error.
      BarChart chartBar = rootView.findViewById(id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart chartLine = rootView.findViewById(id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.rec_content;
      RecyclerView recContent = rootView.findViewById(id);
      if (recContent == null) {
        break missingId;
      }

      id = R.id.rl_chart_group;
      RelativeLayout rlChartGroup = rootView.findViewById(id);
      if (rlChartGroup == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight views were found non-null above; the remaining failure here is a root that is
      // not a LinearLayout, which makes the cast throw.
      return new ActivityUseMedicalDetailBinding((LinearLayout) rootView, chartBar, chartLine,
          recContent, rlChartGroup, titleBar, tvFilterChart, tvSubTitle, tvTitle);
    }
    // Only reached through a break, at which point id holds the lookup that returned null, so the
    // resource name reported matches that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
