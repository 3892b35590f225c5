/*
 * Binds the personal_fragment_job_tit layout, rooted at a ConstraintLayout, to an object exposing
 * its one ListView. The inflate overloads inflate the layout and pass the root to bind. bind
 * returns the object only if R.id.list is found, and otherwise throws naming that ID.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentJobTitBinding implements ViewBinding {
    @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView list;

  private PersonalFragmentJobTitBinding( @NonNull ConstraintLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  
  public ConstraintLayout getRoot() {
    return rootView;
  }

  
  public static PersonalFragmentJobTitBinding inflate( 
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static PersonalFragmentJobTitBinding inflate( 
      LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; addView below attaches
    // it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_fragment_job_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PersonalFragmentJobTitBinding bind( View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when list was found; the root itself must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new PersonalFragmentJobTitBinding((ConstraintLayout) rootView, list);
    }
    // With a single lookup, id here can only be R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
