/*
 * Binds the personal_fragment_feedback layout's save button, its EditText and the TextView under
 * tv_1 to final fields on an object whose root is a ConstraintLayout. Both inflate overloads go
 * through bind. bind checks btn_save, et_content and tv_1 in that order, returns the object once
 * all three are non-null, and otherwise throws, naming the first ID it could not find.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentFeedbackBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  
  @NonNull
  public final EditText etContent;

  
  /**
   * Looked up under R.id.tv_1; the underscore in the ID is dropped in the field name.
   */
  @NonNull
  public final TextView tv1;

  private PersonalFragmentFeedbackBinding( @NonNull ConstraintLayout rootView, @NonNull Button btnSave, @NonNull EditText etContent, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.tv1 = tv1;
  }

  @Override
  
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static PersonalFragmentFeedbackBinding inflate( 
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static PersonalFragmentFeedbackBinding inflate( 
      LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // The false argument keeps attaching out of the inflater, so this call returns the layout
    // root; addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PersonalFragmentFeedbackBinding bind( View rootView) {
    int id;
    // The first null lookup jumps past the constructor with id still holding that view's ID.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PersonalFragmentFeedbackBinding((ConstraintLayout) rootView, btnSave, etContent,
          tv1);
    }
    // Resolves the failing ID to its resource name for the message, for example one ending in
    // id/et_content when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
