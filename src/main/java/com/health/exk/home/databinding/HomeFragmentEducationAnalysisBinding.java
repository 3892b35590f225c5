/*
 * Gives typed access to the home_fragment_education_analysis layout, a ConstraintLayout root with
 * four TextViews. inflate builds the tree, and bind finds the four TextViews by id and passes them
 * with the root to the private constructor. getRoot returns that root for the caller to show.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

public final class HomeFragmentEducationAnalysisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four TextView fields are final and set once. They stay tied to the views of the inflation
   * that created this binding, so a newly inflated layout needs a new binding.
   */
  @NonNull
  public final TextView articleNum;

  @NonNull
  public final TextView educationArticleNum;

  @NonNull
  public final TextView educationPatientNum;

  @NonNull
  public final TextView patientNum;

  private HomeFragmentEducationAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleNum, @NonNull TextView educationArticleNum,
      @NonNull TextView educationPatientNum, @NonNull TextView patientNum) {
    this.rootView = rootView;
    this.articleNum = articleNum;
    this.educationArticleNum = educationArticleNum;
    this.educationPatientNum = educationPatientNum;
    this.patientNum = patientNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentEducationAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentEducationAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflate call itself so that the returned view is the layout
    // root, which bind needs. The optional attach is done by addView afterwards.
    View root = inflater.inflate(R.layout.home_fragment_education_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentEducationAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Checks articleNum, educationArticleNum, educationPatientNum and patientNum in that order.
    // The first missing one ends the block with its id kept.
    missingId: {
      id = R.id.articleNum;
      TextView articleNum = rootView.findViewById(id);
      if (articleNum == null) {
        break missingId;
      }

      id = R.id.educationArticleNum;
      TextView educationArticleNum = rootView.findViewById(id);
      if (educationArticleNum == null) {
        break missingId;
      }

      id = R.id.educationPatientNum;
      TextView educationPatientNum = rootView.findViewById(id);
      if (educationPatientNum == null) {
        break missingId;
      }

      id = R.id.patientNum;
      TextView patientNum = rootView.findViewById(id);
      if (patientNum == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new HomeFragmentEducationAnalysisBinding((ConstraintLayout) rootView, articleNum,
          educationArticleNum, educationPatientNum, patientNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
