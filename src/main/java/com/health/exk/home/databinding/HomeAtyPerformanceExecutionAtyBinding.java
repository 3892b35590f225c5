/*
 * Binds the home_aty_performance_execution_aty layout, which holds a MagicIndicator and a
 * ViewPager under a LinearLayout root. Both inflate overloads build the views and pass the root to
 * bind. bind looks up the two children by ID and returns them in an immutable holder together with
 * the root. If either child is missing, bind throws a NullPointerException naming the absent ID.
 * The two views are only stored here; any linking between indicator and pager is left to the
 * caller.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.health.exk.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeAtyPerformanceExecutionAtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private HomeAtyPerformanceExecutionAtyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtyPerformanceExecutionAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back unattached and no parent layout parameters are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyPerformanceExecutionAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout root; the
    // manual addView below then attaches it. A null parent combined with attachToParent true fails
    // at that addView call.
    View root = inflater.inflate(R.layout.home_aty_performance_execution_aty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyPerformanceExecutionAtyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new HomeAtyPerformanceExecutionAtyBinding((LinearLayout) rootView, magicIndicator,
          viewPager);
    }
    // id keeps the last ID assigned before the break. If magic_indicator is present but view_pager
    // is absent, the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
