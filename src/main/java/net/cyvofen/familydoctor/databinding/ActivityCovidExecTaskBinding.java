/*
 * Holds the nine child views of the activity_covid_exec_task layout, including a ViewPager2 and a
 * title bar, as non-null final fields under a LinearLayout root. inflate builds the tree from the
 * layout and passes the root to bind. bind finds each id in a fixed order and either builds the
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;

import net.cyvofen.familydoctor.R;

public final class ActivityCovidExecTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDeleteText;

  @NonNull
  public final RelativeLayout rlSimple;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSimple;

  /**
   * ViewPager2 found by id vp; this class only stores it and sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private: instances come only from bind, whose argument order must match these parameters.
   */
  private ActivityCovidExecTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSimple, @NonNull RelativeLayout rlDelete,
      @NonNull RelativeLayout rlDeleteText, @NonNull RelativeLayout rlSimple,
      @NonNull TitleBar titleBar, @NonNull TextView tvDelete, @NonNull TextView tvSimple,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSimple = ivSimple;
    this.rlDelete = rlDelete;
    this.rlDeleteText = rlDeleteText;
    this.rlSimple = rlSimple;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvSimple = tvSimple;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidExecTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidExecTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself, while the
    // parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_covid_exec_task, parent, false);
    // When true, parent must be non-null or addView throws; attaching happens before bind, so a
    // failing bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidExecTaskBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw below, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivSimple;
      ImageView ivSimple = rootView.findViewById(id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rlDeleteText;
      RelativeLayout rlDeleteText = rootView.findViewById(id);
      if (rlDeleteText == null) {
        break missingId;
      }

      id = R.id.rlSimple;
      RelativeLayout rlSimple = rootView.findViewById(id);
      if (rlSimple == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSimple;
      TextView tvSimple = rootView.findViewById(id);
      if (tvSimple == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine ids were found, so a different
      // root type fails with ClassCastException at this point.
      return new ActivityCovidExecTaskBinding((LinearLayout) rootView, ivDelete, ivSimple, rlDelete,
          rlDeleteText, rlSimple, titleBar, tvDelete, tvSimple, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
