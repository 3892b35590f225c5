/*
 * Wraps the item_insert_med layout, a RelativeLayout root holding one EditText, so callers read or
 * set the input through a final reference. Inflation always runs through bind, which looks the
 * field up once; each instance keeps the same two views for its whole life and shares no state
 * with others.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the layout file item_insert_med.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link etInput}
 *
 */
public final class ItemInsertMedBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;

  
  @NonNull
  public final EditText etInput;

  private ItemInsertMedBinding(
      @NonNull RelativeLayout rootView,
      
      
      @NonNull EditText etInput
      ) {
    this.rootView = rootView;
    
    
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertMedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertMedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the parent only supplies layout
    // params here and attaching is done once, below. Passing true for attachToParent with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_insert_med, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertMedBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        EditText etInput = rootView.findViewById(R.id.etInput);
        if (etInput == null) {
          id = R.id.etInput;
          break missingId;
        }
        
        return new ItemInsertMedBinding((RelativeLayout) rootView, etInput
        );
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
