/*
 * Gives typed access to the views of layout_search_status, a ConstraintLayout holding six buttons,
 * an EditText, an ImageView, two LinearLayouts, two XUIRelativeLayouts and two TextViews. inflate
 * builds the tree, and bind resolves all fourteen child views by ID before the private constructor
 * stores them. Nothing is wired up here, so listeners and text are left to the caller. If any ID
 * is absent, bind stops at the first one in its lookup order and throws a NullPointerException
 * naming it.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class LayoutSearchStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downClinic;

  @NonNull
  public final Button emeTre;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button flatDia;

  @NonNull
  public final Button inHos;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final Button outSer;

  /**
   * rlStatus and rlTime are XUIRelativeLayout, not plain RelativeLayout. The views at these IDs
   * must be that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final XUIRelativeLayout rlStatus;

  @NonNull
  public final XUIRelativeLayout rlTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button upClinic;

  /**
   * Takes every view already resolved by bind; because it is private, instances can only come from
   * bind or inflate.
   */
  private LayoutSearchStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button downClinic,
      @NonNull Button emeTre, @NonNull EditText etSearch, @NonNull Button flatDia,
      @NonNull Button inHos, @NonNull ImageView ivClose, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull Button outSer,
      @NonNull XUIRelativeLayout rlStatus, @NonNull XUIRelativeLayout rlTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull Button upClinic) {
    this.rootView = rootView;
    this.downClinic = downClinic;
    this.emeTre = emeTre;
    this.etSearch = etSearch;
    this.flatDia = flatDia;
    this.inHos = inHos;
    this.ivClose = ivClose;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.outSer = outSer;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.upClinic = upClinic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only provides layout parameters. A true attachToParent
   * then adds the view once and requires parent to be non-null.
   */
  @NonNull
  public static LayoutSearchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStatusBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it still holds the ID that was not found.
    int id;
    // Checks follow the field names alphabetically, from downClinic through upClinic. For example,
    // with both ivClose and tvTime absent, the thrown message names ivClose, since its lookup
    // comes first.
    missingId: {
      id = R.id.downClinic;
      Button downClinic = rootView.findViewById(id);
      if (downClinic == null) {
        break missingId;
      }

      id = R.id.emeTre;
      Button emeTre = rootView.findViewById(id);
      if (emeTre == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flatDia;
      Button flatDia = rootView.findViewById(id);
      if (flatDia == null) {
        break missingId;
      }

      id = R.id.inHos;
      Button inHos = rootView.findViewById(id);
      if (inHos == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      LinearLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      LinearLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.outSer;
      Button outSer = rootView.findViewById(id);
      if (outSer == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      XUIRelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlTime;
      XUIRelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.upClinic;
      Button upClinic = rootView.findViewById(id);
      if (upClinic == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a ConstraintLayout; it runs only after
      // all fourteen lookups succeed.
      return new LayoutSearchStatusBinding((ConstraintLayout) rootView, downClinic, emeTre, etSearch,
          flatDia, inHos, ivClose, layoutOne, layoutTwo, outSer, rlStatus, rlTime, tvStatus, tvTime,
          upClinic);
    }
    // getResourceName yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
