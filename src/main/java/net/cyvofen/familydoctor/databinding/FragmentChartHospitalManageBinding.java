/*
 * Holds nine views of a LinearLayout-rooted layout: a LineChart, a BarChart, two RelativeLayouts
 * and five TextViews. inflate creates the tree detached, adds it to the parent on request, then
 * calls bind. bind looks up each view by ID in declaration order and builds the holder only if all
 * nine exist; otherwise it throws, naming the first absent one.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import net.cyvofen.familydoctor.R;

public final class FragmentChartHospitalManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartRegister;

  @NonNull
  public final BarChart chartTechnicalRegister;

  @NonNull
  public final RelativeLayout rlBarTitle;

  @NonNull
  public final RelativeLayout rlChartTitle;

  @NonNull
  public final TextView tvChartDetail;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final TextView tvFilterChart;

  @NonNull
  public final TextView tvTechnicalDetail;

  @NonNull
  public final TextView tvTechnicalTitle;

  /**
   * Private, so only bind creates instances, and each argument has already been checked non-null.
   */
  private FragmentChartHospitalManageBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartRegister, @NonNull BarChart chartTechnicalRegister,
      @NonNull RelativeLayout rlBarTitle, @NonNull RelativeLayout rlChartTitle,
      @NonNull TextView tvChartDetail, @NonNull TextView tvChartTitle,
      @NonNull TextView tvFilterChart, @NonNull TextView tvTechnicalDetail,
      @NonNull TextView tvTechnicalTitle) {
    this.rootView = rootView;
    this.chartRegister = chartRegister;
    this.chartTechnicalRegister = chartTechnicalRegister;
    this.rlBarTitle = rlBarTitle;
    this.rlChartTitle = rlChartTitle;
    this.tvChartDetail = tvChartDetail;
    this.tvChartTitle = tvChartTitle;
    this.tvFilterChart = tvFilterChart;
    this.tvTechnicalDetail = tvTechnicalDetail;
    this.tvTechnicalTitle = tvTechnicalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartHospitalManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a standalone tree that no container holds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartHospitalManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_chart_hospital_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartHospitalManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break at any lookup leaves the block with id set to that view's ID and skips the remaining
    // lookups.
    missingId: {
      id = R.id.chart_register;
      LineChart chartRegister = rootView.findViewById(id);
      if (chartRegister == null) {
        break missingId;
      }

      id = R.id.chart_technical_register;
      BarChart chartTechnicalRegister = rootView.findViewById(id);
      if (chartTechnicalRegister == null) {
        break missingId;
      }

      id = R.id.rl_bar_title;
      RelativeLayout rlBarTitle = rootView.findViewById(id);
      if (rlBarTitle == null) {
        break missingId;
      }

      id = R.id.rl_chart_title;
      RelativeLayout rlChartTitle = rootView.findViewById(id);
      if (rlChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_chart_detail;
      TextView tvChartDetail = rootView.findViewById(id);
      if (tvChartDetail == null) {
        break missingId;
      }

      id = R.id.tv_chart_title;
      TextView tvChartTitle = rootView.findViewById(id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_chart;
      TextView tvFilterChart = rootView.findViewById(id);
      if (tvFilterChart == null) {
        break missingId;
      }

      id = R.id.tv_technical_detail;
      TextView tvTechnicalDetail = rootView.findViewById(id);
      if (tvTechnicalDetail == null) {
        break missingId;
      }

      id = R.id.tv_technical_title;
      TextView tvTechnicalTitle = rootView.findViewById(id);
      if (tvTechnicalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentChartHospitalManageBinding((LinearLayout) rootView, chartRegister,
          chartTechnicalRegister, rlBarTitle, rlChartTitle, tvChartDetail, tvChartTitle,
          tvFilterChart, tvTechnicalDetail, tvTechnicalTitle);
    }
    // Example: if chart_register and chart_technical_register are found but rl_bar_title is not,
    // id is R.id.rl_bar_title and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
