/*
 * Binds item_prescription_exam_sub, a ConstraintLayout row with a circular avatar image and four
 * text views, into one object with a final field per child. bind checks the five ids in field
 * order and stops at the first absent one, throwing with its name. Otherwise it passes all five
 * views, with the cast root, to the private constructor. Because both inflate overloads end in
 * bind, a view added to this layout needs a field, a lookup in bind and a constructor argument,
 * all kept in the same order.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file item_prescription_exam_sub.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivAvatar}
    
    - {@link tvDesc}
    
    - {@link tvInfo}
    
    - {@link tvStatus}
    
    - {@link tvTime}
 *
 */
public final class ItemPrescriptionExamSubBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  /**
   * The view with id iv_avatar must be a CircleImageView, or the lookup in bind fails with a cast
   * error.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  
  @NonNull
  public final TextView tvDesc;

  
  @NonNull
  public final TextView tvInfo;

  
  @NonNull
  public final TextView tvStatus;

  
  @NonNull
  public final TextView tvTime;

  private ItemPrescriptionExamSubBinding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull CircleImageView ivAvatar,
      
      @NonNull TextView tvDesc,
      
      @NonNull TextView tvInfo,
      
      @NonNull TextView tvStatus,
      
      @NonNull TextView tvTime
      ) {
    this.rootView = rootView;
    
    
    this.ivAvatar = ivAvatar;
    
    this.tvDesc = tvDesc;
    
    this.tvInfo = tvInfo;
    
    this.tvStatus = tvStatus;
    
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionExamSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionExamSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.item_prescription_exam_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionExamSubBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        // The XML ids here are snake_case, such as iv_avatar, while the fields are camelCase. The
        // mapping exists only in these lookups, so renaming an id in XML means updating bind too.
        CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
        if (ivAvatar == null) {
          id = R.id.iv_avatar;
          break missingId;
        }
        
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
        
        TextView tvStatus = rootView.findViewById(R.id.tv_status);
        if (tvStatus == null) {
          id = R.id.tv_status;
          break missingId;
        }
        
        TextView tvTime = rootView.findViewById(R.id.tv_time);
        if (tvTime == null) {
          id = R.id.tv_time;
          break missingId;
        }
        
        // The argument order must match the constructor's parameter order. All five views after
        // the root are checked non-null above, so the @NonNull fields hold.
        return new ItemPrescriptionExamSubBinding((ConstraintLayout) rootView, ivAvatar,
            tvDesc, tvInfo, tvStatus, tvTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
