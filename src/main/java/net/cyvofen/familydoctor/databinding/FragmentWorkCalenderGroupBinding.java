/*
 * Binds the work-calendar group layout. Its ConstraintLayout root holds a background image, a
 * create button, a return control, a title row, a time label, a SlidingTabLayout and a ViewPager.
 * Either inflate overload builds the tree from fragment_work_calender_group and hands it to bind.
 * bind resolves all seven children once into final fields. A missing child stops construction with
 * a NullPointerException naming it, so an existing instance has every field set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

import net.cyvofen.familydoctor.R;

public final class FragmentWorkCalenderGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final XUIAlphaImageView ivCreate;

  @NonNull
  public final XUIAlphaRelativeLayout rlReturn;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpCharts;

  private FragmentWorkCalenderGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull XUIAlphaImageView ivCreate,
      @NonNull XUIAlphaRelativeLayout rlReturn, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTime,
      @NonNull ViewPager vpCharts) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCreate = ivCreate;
    this.rlReturn = rlReturn;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvTime = tvTime;
    this.vpCharts = vpCharts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCalenderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCalenderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; a parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_work_calender_group, parent, false);
    if (attachToParent) {
      // Attaching happens separately so bind always receives the layout root; true with a null
      // parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCalenderGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Seven lookups run in the order iv_bg, iv_create, rl_return, rl_title, tab_layout, tv_time,
    // vp_charts. The first miss breaks out with id still set. So a layout lacking both tab_layout
    // and vp_charts reports tab_layout.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_create;
      XUIAlphaImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.rl_return;
      // Generic inference casts the found view to XUIAlphaRelativeLayout, so a view with this ID
      // but another class throws ClassCastException instead of returning null.
      XUIAlphaRelativeLayout rlReturn = rootView.findViewById(id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_charts;
      ViewPager vpCharts = rootView.findViewById(id);
      if (vpCharts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; every child is non-null by the time this line runs.
      return new FragmentWorkCalenderGroupBinding((ConstraintLayout) rootView, ivBg, ivCreate,
          rlReturn, rlTitle, tabLayout, tvTime, vpCharts);
    }
    // Only reached via a break, so id names exactly the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
