/*
 * Binds the remote time layout to nine typed child views: an ImageView, a LinearLayout, two
 * RecyclerViews and five TextViews. The inflate overloads create the tree and pass it to bind.
 * bind looks each child up by ID in a fixed order and throws a NullPointerException naming the
 * first one absent, so a returned instance has no null field.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeActivityRemoteTimeBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout ll;

  /**
   * The two RecyclerViews are distinct fields found under separate IDs, rcy_am and rcy_pm; bind
   * fails if either is absent.
   */
  @NonNull
  public final RecyclerView rcyAm;

  @NonNull
  public final RecyclerView rcyPm;

  @NonNull
  public final TextView tvDateWeek;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private HomeActivityRemoteTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout ll, @NonNull RecyclerView rcyAm,
      @NonNull RecyclerView rcyPm, @NonNull TextView tvDateWeek, @NonNull TextView tvDept,
      @NonNull TextView tvHospital, @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ll = ll;
    this.rcyAm = rcyAm;
    this.rcyPm = rcyPm;
    this.tvDateWeek = tvDateWeek;
    this.tvDept = tvDept;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRemoteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRemoteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root, not the parent; the parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_activity_remote_time, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, which then receives the root as its last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRemoteTimeBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, breaks out with id set to that view's ID.
    int id;
    // Lookups use findViewById on the root, which matches the root itself and any descendant, so
    // the nesting depth of each child does not matter.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rcy_am;
      RecyclerView rcyAm = rootView.findViewById(id);
      if (rcyAm == null) {
        break missingId;
      }

      id = R.id.rcy_pm;
      RecyclerView rcyPm = rootView.findViewById(id);
      if (rcyPm == null) {
        break missingId;
      }

      id = R.id.tv_date_week;
      TextView tvDateWeek = rootView.findViewById(id);
      if (tvDateWeek == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new HomeActivityRemoteTimeBinding((LinearLayout) rootView, ivHeader, ll, rcyAm, rcyPm,
          tvDateWeek, tvDept, tvHospital, tvName, tvPosition);
    }
    // Example: with iv_header, ll and rcy_am found but rcy_pm absent, id holds R.id.rcy_pm here,
    // and the five later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
