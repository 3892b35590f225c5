/*
 * Binds the home_aty_remote_consultation layout, whose LinearLayout root holds a MagicIndicator
 * and a ViewPager. The inflate overloads inflate the layout and forward the root to bind. bind
 * looks the two views up by ID, indicator first, and keeps them in final fields alongside the
 * root. When a view is absent, bind throws instead of returning a partly filled holder.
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

public final class HomeAtyRemoteConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private HomeAtyRemoteConsultationBinding(@NonNull LinearLayout rootView,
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
  public static HomeAtyRemoteConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtyRemoteConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, and the optional addView below
    // attaches it. That addView requires a non-null parent.
    View root = inflater.inflate(R.layout.home_aty_remote_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtyRemoteConsultationBinding bind(@NonNull View rootView) {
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

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new HomeAtyRemoteConsultationBinding((LinearLayout) rootView, magicIndicator,
          viewPager);
    }
    // Entered only after a break, with id set to the missing view. For example, if the indicator
    // exists but view_pager does not, view_pager's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
