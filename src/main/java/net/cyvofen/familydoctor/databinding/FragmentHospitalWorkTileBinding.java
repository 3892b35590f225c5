/*
 * Binds the hospital work-tile layout: a LinearLayout root holding a RecyclerViewAtViewPager list
 * and a TitleBar. inflate builds the tree from fragment_hospital_work_tile and sends it to bind.
 * bind finds both children by ID and keeps them in final fields, so an instance always carries
 * both views and callers need no lookups of their own.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.widget.RecyclerViewAtViewPager;

public final class FragmentHospitalWorkTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager recWorkTile;

  @NonNull
  public final TitleBar titleBar;

  private FragmentHospitalWorkTileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewAtViewPager recWorkTile, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recWorkTile = recWorkTile;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalWorkTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root's layout_* attributes then have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalWorkTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_hospital_work_tile, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalWorkTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // rec_work_tile is looked up before titleBar, so when both are missing the exception names
    // rec_work_tile.
    missingId: {
      id = R.id.rec_work_tile;
      RecyclerViewAtViewPager recWorkTile = rootView.findViewById(id);
      if (recWorkTile == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHospitalWorkTileBinding((LinearLayout) rootView, recWorkTile, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
