/*
 * Binds item_prescription_top_level, a LinearLayout row with an arrow, an icon, a title and a
 * nested RecyclerView for child items. bind finds the four children by id and stops with a named
 * error at the first absent one. The constructor then stores them with the root in final fields.
 * The nested list is only located here; its adapter and layout manager are left to callers.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the layout file item_prescription_top_level.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivArrow}
    
    - {@link ivIcon}
    
    - {@link recSub}
    
    - {@link tvTitle}
 *
 */
public final class ItemPrescriptionTopLevelBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final ImageView ivArrow;

  
  @NonNull
  public final ImageView ivIcon;

  
  /**
   * Found inside this row's own tree, so each bound row gets its own nested list instance.
   */
  @NonNull
  public final RecyclerView recSub;

  
  @NonNull
  public final TextView tvTitle;

  private ItemPrescriptionTopLevelBinding(
      @NonNull LinearLayout rootView,
      
      
      @NonNull ImageView ivArrow,
      
      @NonNull ImageView ivIcon,
      
      @NonNull RecyclerView recSub,
      
      @NonNull TextView tvTitle
      ) {
    this.rootView = rootView;
    
    
    this.ivArrow = ivArrow;
    
    this.ivIcon = ivIcon;
    
    this.recSub = recSub;
    
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTopLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot true, inflate would return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_prescription_top_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTopLevelBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
        if (ivArrow == null) {
          id = R.id.iv_arrow;
          break missingId;
        }
        
        // ivIcon is camelCase while the neighbouring ids are snake_case, so the XML must match
        // this exact spelling.
        ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
        if (ivIcon == null) {
          id = R.id.ivIcon;
          break missingId;
        }
        
        RecyclerView recSub = rootView.findViewById(R.id.rec_sub);
        if (recSub == null) {
          id = R.id.rec_sub;
          break missingId;
        }
        
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
          id = R.id.tv_title;
          break missingId;
        }
        
        return new ItemPrescriptionTopLevelBinding((LinearLayout) rootView, ivArrow,
            ivIcon, recSub, tvTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Because of the early breaks, a row missing both ivIcon and tv_title reports ivIcon, the
      // earlier check.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
