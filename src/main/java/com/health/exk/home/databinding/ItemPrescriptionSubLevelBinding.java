/*
 * Binds item_prescription_sub_level, a ConstraintLayout row with two images and three text views,
 * and keeps them in final public fields. Callers either inflate a row or bind an existing one.
 * bind checks the five ids in order and either builds the holder or throws, naming the first
 * missing id, so a returned holder has no null field.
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

/**
 * A view binding class for the layout file item_prescription_sub_level.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivRight}
    
    - {@link ivTag}
    
    - {@link tvDesc}
    
    - {@link tvInfo}
    
    - {@link tvTitle}
 *
 */
public final class ItemPrescriptionSubLevelBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final ImageView ivRight;

  
  @NonNull
  public final ImageView ivTag;

  
  @NonNull
  public final TextView tvDesc;

  
  @NonNull
  public final TextView tvInfo;

  
  @NonNull
  public final TextView tvTitle;

  private ItemPrescriptionSubLevelBinding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull ImageView ivRight,
      
      @NonNull ImageView ivTag,
      
      @NonNull TextView tvDesc,
      
      @NonNull TextView tvInfo,
      
      @NonNull TextView tvTitle
      ) {
    this.rootView = rootView;
    
    
    this.ivRight = ivRight;
    
    this.ivTag = ivTag;
    
    this.tvDesc = tvDesc;
    
    this.tvInfo = tvInfo;
    
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is created detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSubLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prescription_sub_level, parent, false);
    // addView is the only attach step. The parent must be non-null when attachToParent is true, or
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionSubLevelBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        ImageView ivRight = rootView.findViewById(R.id.iv_right);
        if (ivRight == null) {
          id = R.id.iv_right;
          break missingId;
        }
        
        ImageView ivTag = rootView.findViewById(R.id.iv_tag);
        if (ivTag == null) {
          id = R.id.iv_tag;
          break missingId;
        }
        
        // Uses the same tv_desc and tv_info ids as the exam sub row; lookups are confined to this
        // root, so each layout resolves its own views.
        TextView tvDesc = rootView.findViewById(R.id.tv_desc);
        if (tvDesc == null) {
          id = R.id.tv_desc;
          break missingId;
        }
        
        TextView tvInfo = rootView.findViewById(R.id.tv_info);
        if (tvInfo == null) {
          id = R.id.tv_info;
          break missingId;
        }
        
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
          id = R.id.tv_title;
          break missingId;
        }
        
        // ivRight and ivTag are both plain ImageView, so swapping the two arguments would still
        // compile; the order here must follow the constructor's parameters.
        return new ItemPrescriptionSubLevelBinding((ConstraintLayout) rootView, ivRight, ivTag,
            tvDesc, tvInfo, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
