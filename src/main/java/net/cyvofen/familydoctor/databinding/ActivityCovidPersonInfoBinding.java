/*
 * Gives typed access to the activity_covid_person_info layout. Each inflate overload builds the
 * view tree and passes its root to bind. bind finds the title bar and the two XUIAlphaTextView
 * children by id and stores them in final fields, or throws a NullPointerException naming the
 * first id it could not find. getRoot returns the same root view that bind received.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

/**
 * activity_covid_person_info 布局的视图绑定类
 */
public final class ActivityCovidPersonInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final XUIAlphaTextView tvAutoGenerate;

  @NonNull
  public final XUIAlphaTextView tvConfirm;

  private ActivityCovidPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull XUIAlphaTextView tvAutoGenerate,
      @NonNull XUIAlphaTextView tvConfirm) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAutoGenerate = tvAutoGenerate;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params; the
    // view is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_covid_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidPersonInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed; with
    // titleBar present but tvAutoGenerate absent, the message names tvAutoGenerate and tvConfirm
    // is never searched.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAutoGenerate;
      XUIAlphaTextView tvAutoGenerate = rootView.findViewById(id);
      if (tvAutoGenerate == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      XUIAlphaTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ActivityCovidPersonInfoBinding((LinearLayout) rootView, titleBar,
          tvAutoGenerate, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
