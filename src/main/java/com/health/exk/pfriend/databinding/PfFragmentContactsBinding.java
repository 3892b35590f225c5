/*
 * Gives typed access to the views of the pf_fragment_contacts layout: an ImageView, a
 * RecyclerView, a TextView, an XUIAlphaTextView and a ViewPager2. inflate builds the layout and
 * passes the root to bind. bind resolves the five views by id and either returns a complete
 * instance or throws for the first absent one. The ConstraintLayout root stays private and is
 * reachable through getRoot.
 */
package com.health.exk.pfriend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.health.exk.pfriend.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public final class PfFragmentContactsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument to ConstraintLayout, so it requires
   * that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messageTop;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final XUIAlphaTextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way in, and it validates all five views before calling this.
   */
  private PfFragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messageTop, @NonNull RecyclerView recList, @NonNull TextView tvMore,
      @NonNull XUIAlphaTextView tvSearch, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.messageTop = messageTop;
    this.recList = recList;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params are not derived from a container and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the view is added
    // manually below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pf_fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFragmentContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Five ids are checked in this order. findViewById searches the whole subtree under rootView,
    // so nested views are found as well.
    missingId: {
      id = R.id.messageTop;
      ImageView messageTop = rootView.findViewById(id);
      if (messageTop == null) {
        break missingId;
      }

      id = R.id.recList;
      RecyclerView recList = rootView.findViewById(id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      XUIAlphaTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only after every lookup in the block found its view.
      return new PfFragmentContactsBinding((ConstraintLayout) rootView, messageTop, recList, tvMore,
          tvSearch, viewPager2);
    }
    // The missing id is converted to its full resource name so the exception pinpoints which of
    // the five views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
