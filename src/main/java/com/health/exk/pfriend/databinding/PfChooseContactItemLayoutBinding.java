/*
 * Binds a list-item layout whose only looked-up child is a RoundedImageView under a LinearLayout
 * root. The three-argument inflate with a parent and attachToParent false gives the root
 * LayoutParams derived from the parent without adding it. Adding the root is then left to whoever
 * holds the parent.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.pfriend.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PfChooseContactItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivHeader;

  private PfChooseContactItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivHeader) {
    this.rootView = rootView;
    this.rivHeader = rivHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfChooseContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfChooseContactItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pf_choose_contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfChooseContactItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // riv_header is the only id checked. The view found there must be a RoundedImageView, or the
    // cast throws ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      // The item root must be a LinearLayout for this cast to succeed.
      return new PfChooseContactItemLayoutBinding((LinearLayout) rootView, rivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
