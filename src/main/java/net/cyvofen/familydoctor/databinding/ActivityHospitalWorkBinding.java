/*
 * Holds typed references to the three required views of the hospital work layout: a RecyclerView,
 * a title bar and a view pager, under a LinearLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind checks each id in turn and stops at the first one that is
 * missing.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityHospitalWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recBottomNav;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Reachable only from bind, so none of these fields is ever null.
   */
  private ActivityHospitalWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recBottomNav, @NonNull TitleBar titleBar,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.recBottomNav = recBottomNav;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies only layout params; attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hospital_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalWorkBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error below.
    int id;
    // Labeled block: the first null lookup breaks out, leaving id set to that view's id for the
    // error message.
    missingId: {
      id = R.id.rec_bottom_nav;
      RecyclerView recBottomNav = rootView.findViewById(id);
      if (recBottomNav == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivityHospitalWorkBinding((LinearLayout) rootView, recBottomNav, titleBar,
          vpContent);
    }
    // The exception text carries the resource name, for example a missing vp_content is reported
    // by its full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
