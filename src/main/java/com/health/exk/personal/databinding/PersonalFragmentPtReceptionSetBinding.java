/*
 * Binds the views of the personal_fragment_pt_reception_set layout, which has a LinearLayout root,
 * to typed fields for its three switch rows and their tip texts. inflate inflates the layout and
 * passes its root to bind, or callers can use bind on an existing tree. bind looks up nine ids in
 * order and throws on the first one that is absent. So a returned binding always has every field
 * set.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

/**
 * Fields are final and are set only by the private constructor, which runs only after bind has
 * found each view.
 */
public final class PersonalFragmentPtReceptionSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat noDisturbingSwitch;

  @NonNull
  public final RelativeLayout rlMedSwitch;

  @NonNull
  public final RelativeLayout rlNoDisturbingSwitch;

  @NonNull
  public final RelativeLayout rlZyMedSwitch;

  @NonNull
  public final SwitchCompat scMedSwitch;

  @NonNull
  public final TextView tvMedTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZyMedTip;

  @NonNull
  public final SwitchCompat zyMedSwitch;

  /**
   * Assigns the references without checks, relying on bind to have rejected nulls first.
   */
  private PersonalFragmentPtReceptionSetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat noDisturbingSwitch, @NonNull RelativeLayout rlMedSwitch,
      @NonNull RelativeLayout rlNoDisturbingSwitch, @NonNull RelativeLayout rlZyMedSwitch,
      @NonNull SwitchCompat scMedSwitch, @NonNull TextView tvMedTip, @NonNull TextView tvTip,
      @NonNull TextView tvZyMedTip, @NonNull SwitchCompat zyMedSwitch) {
    this.rootView = rootView;
    this.noDisturbingSwitch = noDisturbingSwitch;
    this.rlMedSwitch = rlMedSwitch;
    this.rlNoDisturbingSwitch = rlNoDisturbingSwitch;
    this.rlZyMedSwitch = rlZyMedSwitch;
    this.scMedSwitch = scMedSwitch;
    this.tvMedTip = tvMedTip;
    this.tvTip = tvTip;
    this.tvZyMedTip = tvZyMedTip;
    this.zyMedSwitch = zyMedSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalFragmentPtReceptionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentPtReceptionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.personal_fragment_pt_reception_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id, so it works on any tree containing these ids, not
   * just one from inflate.
   */
  @NonNull
  public static PersonalFragmentPtReceptionSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id here is no_disturbing_switch while the field is noDisturbingSwitch. The
      // failure message shows the resource name, so search the layout for the underscore form.
      id = R.id.no_disturbing_switch;
      SwitchCompat noDisturbingSwitch = rootView.findViewById(id);
      if (noDisturbingSwitch == null) {
        break missingId;
      }

      id = R.id.rlMedSwitch;
      RelativeLayout rlMedSwitch = rootView.findViewById(id);
      if (rlMedSwitch == null) {
        break missingId;
      }

      id = R.id.rl_no_disturbing_switch;
      RelativeLayout rlNoDisturbingSwitch = rootView.findViewById(id);
      if (rlNoDisturbingSwitch == null) {
        break missingId;
      }

      id = R.id.rlZyMedSwitch;
      RelativeLayout rlZyMedSwitch = rootView.findViewById(id);
      if (rlZyMedSwitch == null) {
        break missingId;
      }

      id = R.id.scMedSwitch;
      SwitchCompat scMedSwitch = rootView.findViewById(id);
      if (scMedSwitch == null) {
        break missingId;
      }

      id = R.id.tvMedTip;
      TextView tvMedTip = rootView.findViewById(id);
      if (tvMedTip == null) {
        break missingId;
      }

      // Same naming split as above: a missing view here is reported as tv_tip, not tvTip.
      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvZyMedTip;
      TextView tvZyMedTip = rootView.findViewById(id);
      if (tvZyMedTip == null) {
        break missingId;
      }

      id = R.id.zyMedSwitch;
      SwitchCompat zyMedSwitch = rootView.findViewById(id);
      if (zyMedSwitch == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other class throws ClassCastException here
      // after all lookups pass.
      return new PersonalFragmentPtReceptionSetBinding((LinearLayout) rootView, noDisturbingSwitch,
          rlMedSwitch, rlNoDisturbingSwitch, rlZyMedSwitch, scMedSwitch, tvMedTip, tvTip, tvZyMedTip,
          zyMedSwitch);
    }
    // id still holds the lookup that failed. For example, if scMedSwitch is absent, the message
    // ends in id/scMedSwitch and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
