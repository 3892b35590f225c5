/*
 * Binds the three required child views of the hospital medical disputes layout, a sliding tab
 * strip, a title bar and a view pager, to final fields under a LinearLayout root. Both inflate
 * overloads funnel into bind, and callers holding an already inflated view can call bind directly.
 * bind looks each view up by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityHospitalMediacalDisputesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpCharts;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityHospitalMediacalDisputesBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpCharts) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpCharts = vpCharts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalMediacalDisputesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalMediacalDisputesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; the attach happens below
    // through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_hospital_mediacal_disputes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalMediacalDisputesBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // Any break skips the return and falls through to the error, so the method returns only when
    // all three lookups succeed.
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
      ViewPager vpCharts = rootView.findViewById(id);
      if (vpCharts == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHospitalMediacalDisputesBinding((LinearLayout) rootView, tabLayout,
          titleBar, vpCharts);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
