/*
 * Binds item_prescription_operation, whose LinearLayout root holds a ShadowLayout, two XUI
 * relative layouts and seven text views, into one holder of final references. The inflate
 * overloads create a view tree from the layout and then call bind, while bind accepts an existing
 * root. bind checks all ten ids in field order, ends at the first one that is absent and throws
 * with its resource name. Otherwise it passes the ten views, in the same order, to the private
 * constructor. No field is reassigned, so a holder stays tied to one root.
 */
package com.health.exk.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.exk.home.R;
import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

/**
 * A view binding class for the layout file item_prescription_operation.xml.
 *
 * Provides access to the following view IDs:
 * 
    - {@link rlDelete}
    
    - {@link rlEdit}
    
    - {@link shadowlayout}
    
    - {@link tvMark}
    
    - {@link tvMedicineName}
    
    - {@link tvMedicineQuestion}
    
    - {@link tvRestriction}
    
    - {@link tvYpgg}
    
    - {@link tvYpsl}
    
    - {@link tvYyfs}
 *
 */
public final class ItemPrescriptionOperationBinding implements ViewBinding {
  
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final XUIRelativeLayout rlDelete;

  
  @NonNull
  public final XUIRelativeLayout rlEdit;

  
  @NonNull
  public final ShadowLayout shadowlayout;

  
  @NonNull
  public final TextView tvMark;

  
  @NonNull
  public final TextView tvMedicineName;

  
  @NonNull
  public final TextView tvMedicineQuestion;

  
  @NonNull
  public final TextView tvRestriction;

  
  @NonNull
  public final TextView tvYpgg;

  
  @NonNull
  public final TextView tvYpsl;

  
  @NonNull
  public final TextView tvYyfs;

  private ItemPrescriptionOperationBinding(
      @NonNull LinearLayout rootView,
      
      
      @NonNull XUIRelativeLayout rlDelete,
      
      @NonNull XUIRelativeLayout rlEdit,
      
      @NonNull ShadowLayout shadowlayout,
      
      @NonNull TextView tvMark,
      
      @NonNull TextView tvMedicineName,
      
      @NonNull TextView tvMedicineQuestion,
      
      @NonNull TextView tvRestriction,
      
      @NonNull TextView tvYpgg,
      
      @NonNull TextView tvYpsl,
      
      @NonNull TextView tvYyfs
      ) {
    this.rootView = rootView;
    
    
    this.rlDelete = rlDelete;
    
    this.rlEdit = rlEdit;
    
    this.shadowlayout = shadowlayout;
    
    this.tvMark = tvMark;
    
    this.tvMedicineName = tvMedicineName;
    
    this.tvMedicineQuestion = tvMedicineQuestion;
    
    this.tvRestriction = tvRestriction;
    
    this.tvYpgg = tvYpgg;
    
    this.tvYpsl = tvYpsl;
    
    this.tvYyfs = tvYyfs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the LinearLayout root, while adding is left to the
    // explicit call below. Passing true here would make inflate return the parent instead of the
    // new row, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_prescription_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionOperationBinding bind(@NonNull View rootView) {
    
    
    
      int id;
      missingId: {
        
        // Ten guarded lookups follow. The first null sets id and leaves the block, so once one
        // view is missing the later ones are not searched.
        XUIRelativeLayout rlDelete = rootView.findViewById(R.id.rl_delete);
        if (rlDelete == null) {
          id = R.id.rl_delete;
          break missingId;
        }
        
        XUIRelativeLayout rlEdit = rootView.findViewById(R.id.rl_edit);
        if (rlEdit == null) {
          id = R.id.rl_edit;
          break missingId;
        }
        
        ShadowLayout shadowlayout = rootView.findViewById(R.id.shadowlayout);
        if (shadowlayout == null) {
          id = R.id.shadowlayout;
          break missingId;
        }
        
        TextView tvMark = rootView.findViewById(R.id.tv_mark);
        if (tvMark == null) {
          id = R.id.tv_mark;
          break missingId;
        }
        
        TextView tvMedicineName = rootView.findViewById(R.id.tv_medicine_name);
        if (tvMedicineName == null) {
          id = R.id.tv_medicine_name;
          break missingId;
        }
        
        TextView tvMedicineQuestion = rootView.findViewById(R.id.tv_medicine_question);
        if (tvMedicineQuestion == null) {
          id = R.id.tv_medicine_question;
          break missingId;
        }
        
        // tvRestriction is the one camelCase id among snake_case ones in this layout, so the XML
        // must use exactly that spelling for the lookup to succeed.
        TextView tvRestriction = rootView.findViewById(R.id.tvRestriction);
        if (tvRestriction == null) {
          id = R.id.tvRestriction;
          break missingId;
        }
        
        TextView tvYpgg = rootView.findViewById(R.id.tv_ypgg);
        if (tvYpgg == null) {
          id = R.id.tv_ypgg;
          break missingId;
        }
        
        TextView tvYpsl = rootView.findViewById(R.id.tv_ypsl);
        if (tvYpsl == null) {
          id = R.id.tv_ypsl;
          break missingId;
        }
        
        TextView tvYyfs = rootView.findViewById(R.id.tv_yyfs);
        if (tvYyfs == null) {
          id = R.id.tv_yyfs;
          break missingId;
        }
        
        // The cast to LinearLayout runs only after all lookups succeed, so a wrong root type shows
        // up as ClassCastException only when every child is present.
        return new ItemPrescriptionOperationBinding((LinearLayout) rootView, rlDelete,
            rlEdit, shadowlayout, tvMark, tvMedicineName, tvMedicineQuestion, tvRestriction,
            tvYpgg, tvYpsl, tvYyfs);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // For example, a layout without tv_ypsl gives a message ending in the full resource name of
      // tv_ypsl, including its package and type.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    
  }
}
