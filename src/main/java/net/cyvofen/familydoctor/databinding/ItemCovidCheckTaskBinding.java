/*
 * Gives typed access to the nine child views of the item_covid_check_task layout, whose root is a
 * ConstraintLayout, among them a ShadowLayout and two XUIAlphaTextViews. inflate creates the tree
 * from that layout and passes it to bind. bind searches for each ID in order and calls the private
 * constructor only after all nine are found. A single absent ID aborts binding with a
 * NullPointerException that names it, so no partly bound instance is ever returned.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ItemCovidCheckTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID like every other field, so it is separate from the root returned by getRoot unless
   * the view passed to bind itself carries this ID, since findViewById also matches the view it is
   * called on.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final XUIAlphaTextView tvDetail;

  @NonNull
  public final TextView tvGetAddressKey;

  @NonNull
  public final TextView tvGetCompanyKey;

  @NonNull
  public final TextView tvGetTimeKey;

  @NonNull
  public final XUIAlphaTextView tvProgress;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View vLine;

  private ItemCovidCheckTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout csRoot, @NonNull ShadowLayout shadowlayout,
      @NonNull XUIAlphaTextView tvDetail, @NonNull TextView tvGetAddressKey,
      @NonNull TextView tvGetCompanyKey, @NonNull TextView tvGetTimeKey,
      @NonNull XUIAlphaTextView tvProgress, @NonNull TextView tvTaskTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.csRoot = csRoot;
    this.shadowlayout = shadowlayout;
    this.tvDetail = tvDetail;
    this.tvGetAddressKey = tvGetAddressKey;
    this.tvGetCompanyKey = tvGetCompanyKey;
    this.tvGetTimeKey = tvGetTimeKey;
    this.tvProgress = tvProgress;
    this.tvTaskTitle = tvTaskTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCovidCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCovidCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; attaching is done
    // by hand just after, when requested.
    View root = inflater.inflate(R.layout.item_covid_check_task, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCovidCheckTaskBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this labeled block with id holding that view's ID;
    // later IDs are not checked.
    missingId: {
      id = R.id.csRoot;
      ConstraintLayout csRoot = rootView.findViewById(id);
      if (csRoot == null) {
        break missingId;
      }

      id = R.id.shadowlayout;
      ShadowLayout shadowlayout = rootView.findViewById(id);
      if (shadowlayout == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      XUIAlphaTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGetAddressKey;
      TextView tvGetAddressKey = rootView.findViewById(id);
      if (tvGetAddressKey == null) {
        break missingId;
      }

      id = R.id.tvGetCompanyKey;
      TextView tvGetCompanyKey = rootView.findViewById(id);
      if (tvGetCompanyKey == null) {
        break missingId;
      }

      id = R.id.tvGetTimeKey;
      TextView tvGetTimeKey = rootView.findViewById(id);
      if (tvGetTimeKey == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      XUIAlphaTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; another type throws
      // ClassCastException even though every child was found.
      return new ItemCovidCheckTaskBinding((ConstraintLayout) rootView, csRoot, shadowlayout,
          tvDetail, tvGetAddressKey, tvGetCompanyKey, tvGetTimeKey, tvProgress, tvTaskTitle, vLine);
    }
    // getResourceName converts the numeric ID into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
