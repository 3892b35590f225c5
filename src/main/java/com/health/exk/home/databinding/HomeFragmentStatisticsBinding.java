/*
 * Binds the seventeen child views of the home_fragment_statistics layout, whose root is a
 * ScrollView: a horizontal bar chart, a line chart, start and end time inputs with their rows,
 * progress bars, radio options and result texts. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated root to bind. Either way bind looks up each
 * child in the order the fields are declared and stops at the first one that is absent. The built
 * object only stores final references; filling charts or reading inputs is left to its users.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.health.exk.home.R;

public final class HomeFragmentStatisticsBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; bind requires the root it receives
   * to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etStartTime;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llTimeE;

  @NonNull
  public final LinearLayout llTimeS;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgStatus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPassingTate;

  /**
   * Private so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private HomeFragmentStatisticsBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalBarChart barChart, @NonNull Button btnCheck, @NonNull EditText etEndTime,
      @NonNull EditText etStartTime, @NonNull LineChart lineChart, @NonNull LinearLayout llTimeE,
      @NonNull LinearLayout llTimeS, @NonNull ProgressBar progressbar,
      @NonNull ProgressBar progressbar2, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbToday, @NonNull RadioButton rbWeek,
      @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgStatus, @NonNull TextView tvDuration,
      @NonNull TextView tvPassingTate) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnCheck = btnCheck;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.lineChart = lineChart;
    this.llTimeE = llTimeE;
    this.llTimeS = llTimeS;
    this.progressbar = progressbar;
    this.progressbar2 = progressbar2;
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbToday = rbToday;
    this.rbWeek = rbWeek;
    this.rbYesterday = rbYesterday;
    this.rgStatus = rgStatus;
    this.tvDuration = tvDuration;
    this.tvPassingTate = tvPassingTate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // parent and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be resolved; attaching is done by the explicit
    // addView below and only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all seventeen checks one exit to the error path below. id is
    // overwritten before each lookup, so at the break it names the view that was missing.
    missingId: {
      id = R.id.barChart;
      // Each cast checks the found view's class. If the layout declares another widget type under
      // this id, a ClassCastException is thrown here instead of the missing-view error.
      HorizontalBarChart barChart = (HorizontalBarChart) rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_check;
      Button btnCheck = (Button) rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.et_endTime;
      EditText etEndTime = (EditText) rootView.findViewById(id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_startTime;
      EditText etStartTime = (EditText) rootView.findViewById(id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_time_e;
      LinearLayout llTimeE = (LinearLayout) rootView.findViewById(id);
      if (llTimeE == null) {
        break missingId;
      }

      id = R.id.ll_time_s;
      LinearLayout llTimeS = (LinearLayout) rootView.findViewById(id);
      if (llTimeS == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = (ProgressBar) rootView.findViewById(id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = (RadioButton) rootView.findViewById(id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = (RadioButton) rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = (RadioButton) rootView.findViewById(id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = (RadioButton) rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      RadioButton rbYesterday = (RadioButton) rootView.findViewById(id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rg_status;
      RadioGroup rgStatus = (RadioGroup) rootView.findViewById(id);
      if (rgStatus == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_passingTate;
      TextView tvPassingTate = (TextView) rootView.findViewById(id);
      if (tvPassingTate == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast of rootView requires the
      // layout's top element to be a ScrollView.
      return new HomeFragmentStatisticsBinding((ScrollView) rootView, barChart, btnCheck, etEndTime,
          etStartTime, lineChart, llTimeE, llTimeS, progressbar, progressbar2, rbCustom, rbMonth,
          rbToday, rbWeek, rbYesterday, rgStatus, tvDuration, tvPassingTate);
    }
    // Example: if tv_duration is absent, id still holds R.id.tv_duration, and getResourceName
    // returns its qualified name ending in id/tv_duration. The NullPointerException message ends
    // with that name, and tv_passingTate is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
