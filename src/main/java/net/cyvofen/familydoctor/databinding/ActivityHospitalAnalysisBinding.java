/*
 * Binds the activity_hospital_analysis layout, a ConstraintLayout root holding a SlidingTabLayout,
 * a TitleBar and a ScrollByViewpager. Inflation and binding follow the same path as the other
 * bindings here. bind searches from the root for each ID in turn and throws a NullPointerException
 * that names the first ID it cannot find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.hospitaldatamanage.widget.ScrollByViewpager;

public final class ActivityHospitalAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as the app's own ScrollByViewpager; a view with ID vp_charts of another class makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScrollByViewpager vpCharts;

  private ActivityHospitalAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ScrollByViewpager vpCharts) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpCharts = vpCharts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_hospital_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalAnalysisBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The order is tab_layout, titleBar, vp_charts; the first null lookup decides which ID the
    // error reports.
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_charts;
      ScrollByViewpager vpCharts = rootView.findViewById(id);
      if (vpCharts == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; each argument was checked for null above.
      return new ActivityHospitalAnalysisBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          vpCharts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
