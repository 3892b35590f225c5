/*
 * Binds the personal_fragment_change_pw_layout layout's submit button and its two EditText fields,
 * etOldPw and etNewPw, to final fields on an object rooted at a LinearLayout. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the three IDs in order and
 * builds the object only when all of them are found; otherwise it throws, naming the missing ID.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;

public final class PersonalFragmentChangePwLayoutBinding implements ViewBinding {
    @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final Button btnSubmit;

  
  @NonNull
  public final EditText etNewPw;

  
  @NonNull
  public final EditText etOldPw;

  /**
   * Reached only from bind, once all three views are non-null.
   */
  private PersonalFragmentChangePwLayoutBinding( @NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etNewPw, @NonNull EditText etOldPw) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewPw = etNewPw;
    this.etOldPw = etOldPw;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static PersonalFragmentChangePwLayoutBinding inflate( 
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static PersonalFragmentChangePwLayoutBinding inflate( 
      LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params but attaches separately, so the
    // returned root is always the inflated LinearLayout; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.personal_fragment_change_pw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  public static PersonalFragmentChangePwLayoutBinding bind( View rootView) {
    int id;
    // On a null lookup, break leaves id set to the failing ID; if et_newPw is absent, btn_submit
    // was found first and the message names et_newPw.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_newPw;
      EditText etNewPw = rootView.findViewById(id);
      if (etNewPw == null) {
        break missingId;
      }

      id = R.id.et_oldPw;
      EditText etOldPw = rootView.findViewById(id);
      if (etOldPw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PersonalFragmentChangePwLayoutBinding((LinearLayout) rootView, btnSubmit, etNewPw,
          etOldPw);
    }
    // Converts the stored ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
