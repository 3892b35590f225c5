/*
 * Gives typed access to the item_medical_waste_dict layout, a ConstraintLayout root with a single
 * XUI alpha text view. Callers inflate or bind a row view, then read tvMedicalWasteName from the
 * returned object. getRoot hands back the root for use as the row's view.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * A view binding class for the layout file item_medical_waste_dict.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link tvMedicalWasteName}
 *
 */
public final class ItemMedicalWasteDictBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final XUIAlphaTextView tvMedicalWasteName;

  private ItemMedicalWasteDictBinding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull XUIAlphaTextView tvMedicalWasteName
      ) {
    this.rootView = rootView;
    
    
    this.tvMedicalWasteName = tvMedicalWasteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalWasteDictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalWasteDictBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medical_waste_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalWasteDictBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        // findViewById searches the root and its descendants, and the assignment casts the match.
        // A view with this id that is not an XUIAlphaTextView therefore throws ClassCastException
        // rather than reaching the null check.
        XUIAlphaTextView tvMedicalWasteName = rootView.findViewById(R.id.tvMedicalWasteName);
        if (tvMedicalWasteName == null) {
          id = R.id.tvMedicalWasteName;
          break missingId;
        }
        
        return new ItemMedicalWasteDictBinding((ConstraintLayout) rootView,
            tvMedicalWasteName);
      }
      // getResourceName turns the numeric id into its package-qualified name, so the exception
      // message says which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
