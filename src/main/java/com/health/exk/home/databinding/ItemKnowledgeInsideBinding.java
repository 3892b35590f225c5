/*
 * Binds the item_knowledge_inside layout, a ConstraintLayout holding two text views, and exposes
 * them as final fields. Inflate produces the tree and bind resolves both children by id in a fixed
 * order. The private constructor only stores what bind found, so every instance holds non-null
 * references.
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

/**
 * A view binding class for the layout file item_knowledge_inside.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link tvFactory}
    
    - {@link tvName}
 *
 */
public final class ItemKnowledgeInsideBinding implements ViewBinding {
  
  @NonNull
  private final ConstraintLayout rootView;

  
  @NonNull
  public final TextView tvFactory;

  
  @NonNull
  public final TextView tvName;

  private ItemKnowledgeInsideBinding(
      @NonNull ConstraintLayout rootView,
      
      
      @NonNull TextView tvFactory,
      
      @NonNull TextView tvName
      ) {
    this.rootView = rootView;
    
    
    this.tvFactory = tvFactory;
    
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeInsideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeInsideBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      // The labelled block lets each failed lookup jump straight to the error path with id set. id
      // is assigned only on those jumps, which keeps it definitely assigned where it is read.
      missingId: {
        
        TextView tvFactory = rootView.findViewById(R.id.tvFactory);
        if (tvFactory == null) {
          id = R.id.tvFactory;
          break missingId;
        }
        
        // Reached only when tvFactory was found, so if both views are missing the error names
        // tvFactory, the first one checked.
        TextView tvName = rootView.findViewById(R.id.tvName);
        if (tvName == null) {
          id = R.id.tvName;
          break missingId;
        }
        
        // The cast assumes the layout root is a ConstraintLayout; any other root type raises
        // ClassCastException here.
        return new ItemKnowledgeInsideBinding((ConstraintLayout) rootView, tvFactory,
            tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
