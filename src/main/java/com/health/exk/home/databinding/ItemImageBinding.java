/*
 * Holds the inflated item_image layout and its one image view, so callers reach that view without
 * doing their own lookup. Both inflate overloads build the view tree and pass it to bind. bind
 * finds the ImageView by id, or throws with the name of the missing id, then stores root and child
 * in final fields. getRoot returns that same root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;

/**
 * A view binding class for the layout file item_image.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link ivImage}
 *
 */
public final class ItemImageBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final ImageView ivImage;

  private ItemImageBinding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull ImageView ivImage
      ) {
    this.rootView = rootView;
    
    
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes are not turned into layout params,
    // so a caller that needs them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        ImageView ivImage = rootView.findViewById(R.id.ivImage);
        if (ivImage == null) {
          id = R.id.ivImage;
          break missingId;
        }
        
        return new ItemImageBinding((ConstraintLayout) rootView, ivImage
        );
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
