/*
 * Binds the follow-up layout by finding a MagicIndicator, a TextView and a ViewPager under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind walks the
 * three ids in order and either builds the binding or throws a NullPointerException carrying the
 * resource name of the first missing id. The class only holds the references and does not connect
 * the indicator to the pager.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.health.exk.pfriend.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PfAtyFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final ViewPager viewPager;

  private PfAtyFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvPatient,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvPatient = tvPatient;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAtyFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAtyFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false applies the parent's layout params but returns the
    // layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.pf_aty_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAtyFollowUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order is magic_indicator, tv_patient, view_pager. A missing tv_patient is reported even
    // if view_pager is also absent.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = (TextView) rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise it throws ClassCastException.
      return new PfAtyFollowUpBinding((LinearLayout) rootView, magicIndicator, tvPatient, viewPager);
    }
    // id is the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
