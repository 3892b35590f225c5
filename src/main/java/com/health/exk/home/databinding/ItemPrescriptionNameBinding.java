/*
 * Binds item_prescription_name, a RelativeLayout row with an arrow image, two text views and a
 * plain placeholder view. inflate builds the tree, and bind looks up the four children in a set
 * order, throwing with the name of the first missing id. It then stores them in final fields
 * beside the root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the layout file item_prescription_name.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivArrow}
    
    - {@link tvName}
    
    - {@link tvStatus}
    
    - {@link vHolder}
 *
 */
public final class ItemPrescriptionNameBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;

  
  @NonNull
  public final ImageView ivArrow;

  
  @NonNull
  public final TextView tvName;

  
  @NonNull
  public final TextView tvStatus;

  
  /**
   * Typed as plain View, so a view of any class with id v_holder passes bind without a cast error;
   * only its presence is checked.
   */
  @NonNull
  public final View vHolder;

  private ItemPrescriptionNameBinding(
      @NonNull RelativeLayout rootView,
      
      
      @NonNull ImageView ivArrow,
      
      @NonNull TextView tvName,
      
      @NonNull TextView tvStatus,
      
      @NonNull View vHolder
      ) {
    this.rootView = rootView;
    
    
    this.ivArrow = ivArrow;
    
    this.tvName = tvName;
    
    this.tvStatus = tvStatus;
    
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root RelativeLayout's own layout_ attributes are dropped, so rows
    // created for a parent list should use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionNameBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        // Lookups search only this root's subtree, so the same R.id constant used in another
        // layout does not interfere.
        ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
        if (ivArrow == null) {
          id = R.id.iv_arrow;
          break missingId;
        }
        
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
          id = R.id.tv_name;
          break missingId;
        }
        
        TextView tvStatus = rootView.findViewById(R.id.tv_status);
        if (tvStatus == null) {
          id = R.id.tv_status;
          break missingId;
        }
        
        View vHolder = rootView.findViewById(R.id.v_holder);
        if (vHolder == null) {
          id = R.id.v_holder;
          break missingId;
        }
        
        // The cast assumes a RelativeLayout root, matching the return type of getRoot; changing
        // the root tag in XML means updating both.
        return new ItemPrescriptionNameBinding((RelativeLayout) rootView, ivArrow, tvName,
            tvStatus, vHolder);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
