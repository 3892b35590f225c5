/*
 * Binds item_prescription_icd10, a ConstraintLayout row holding a selection image, a pressable
 * selection container, a delete label and a name text view. bind resolves the four ids in field
 * order and either builds the instance or throws, naming the first missing id. The inflate
 * overloads add layout inflation in front of bind. The instance keeps references only, so callers
 * set text, images and listeners directly on the public fields.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * A view binding class for the layout file item_prescription_icd10.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivSelect}
    
    - {@link rlSelect}
    
    - {@link tvDelete}
    
    - {@link tvIcdName}
 *
 */
public final class ItemPrescriptionIcd10Binding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final ImageView ivSelect;

  
  /**
   * Typed as XUIAlphaRelativeLayout so callers get that class's API without a cast; a view of any
   * other class under rlSelect fails in bind.
   */
  @NonNull
  public final XUIAlphaRelativeLayout rlSelect;

  
  @NonNull
  public final XUIAlphaTextView tvDelete;

  
  @NonNull
  public final TextView tvIcdName;

  private ItemPrescriptionIcd10Binding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull ImageView ivSelect,
      
      @NonNull XUIAlphaRelativeLayout rlSelect,
      
      @NonNull XUIAlphaTextView tvDelete,
      
      @NonNull TextView tvIcdName
      ) {
    this.rootView = rootView;
    
    
    this.ivSelect = ivSelect;
    
    this.rlSelect = rlSelect;
    
    this.tvDelete = tvDelete;
    
    this.tvIcdName = tvIcdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionIcd10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionIcd10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_icd10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionIcd10Binding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        ImageView ivSelect = rootView.findViewById(R.id.ivSelect);
        if (ivSelect == null) {
          id = R.id.ivSelect;
          break missingId;
        }
        
        // Checked after ivSelect, so a layout missing both reports ivSelect. The order of these
        // checks decides which id the error names.
        XUIAlphaRelativeLayout rlSelect = rootView.findViewById(R.id.rlSelect);
        if (rlSelect == null) {
          id = R.id.rlSelect;
          break missingId;
        }
        
        XUIAlphaTextView tvDelete = rootView.findViewById(R.id.tvDelete);
        if (tvDelete == null) {
          id = R.id.tvDelete;
          break missingId;
        }
        
        TextView tvIcdName = rootView.findViewById(R.id.tvIcdName);
        if (tvIcdName == null) {
          id = R.id.tvIcdName;
          break missingId;
        }
        
        return new ItemPrescriptionIcd10Binding((ConstraintLayout) rootView, ivSelect,
            rlSelect, tvDelete, tvIcdName);
      }
      // Runs only after a break, so id holds the id of the lookup that returned null.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException is thrown on purpose rather than by a dereference, so a stack
      // trace from here points at a layout that lacks the view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
