/*
 * Wraps the activity_service_evaluation layout, a LinearLayout root holding a submit button, an
 * EditText, a RatingBar from the XUI library, a TitleBar and three TextViews. inflate turns the
 * layout into views and passes the root to bind, and bind may also be called on an existing view
 * of this layout. bind finds the seven views in a fixed order and builds the binding only if every
 * one is present; otherwise it throws a NullPointerException naming the first missing ID. Its
 * fields are never reassigned after construction.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;
import com.xuexiang.xui.widget.progress.ratingbar.RatingBar;

public final class ActivityServiceEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaButton btnSubmit;

  @NonNull
  public final EditText etEvaluationContent;

  /**
   * The type is XUI's ratingbar widget, not android.widget.RatingBar, so its methods follow that
   * library.
   */
  @NonNull
  public final RatingBar rbLevel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLevel;

  private ActivityServiceEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaButton btnSubmit, @NonNull EditText etEvaluationContent,
      @NonNull RatingBar rbLevel, @NonNull TitleBar titleBar,
      @NonNull TextView tvEvaluationContent, @NonNull TextView tvLength,
      @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEvaluationContent = etEvaluationContent;
    this.rbLevel = rbLevel;
    this.titleBar = titleBar;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvLength = tvLength;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root; parent, when given,
    // only supplies layout parameters, and addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at that view's ID; for a missing rbLevel the
    // message ends with id/rbLevel, and views after it in the order are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      XUIAlphaButton btnSubmit = (XUIAlphaButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEvaluationContent;
      // The cast needs an EditText or a subclass; a view with this ID of another class throws
      // ClassCastException instead of the missing-view error.
      EditText etEvaluationContent = (EditText) rootView.findViewById(id);
      if (etEvaluationContent == null) {
        break missingId;
      }

      id = R.id.rbLevel;
      RatingBar rbLevel = (RatingBar) rootView.findViewById(id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEvaluationContent;
      TextView tvEvaluationContent = (TextView) rootView.findViewById(id);
      if (tvEvaluationContent == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ActivityServiceEvaluationBinding((LinearLayout) rootView, btnSubmit,
          etEvaluationContent, rbLevel, titleBar, tvEvaluationContent, tvLength, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
