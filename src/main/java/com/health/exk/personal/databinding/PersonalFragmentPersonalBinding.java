/*
 * Binds the personal_fragment_personal layout, rooted at a LinearLayout, to an object exposing
 * eighteen views: one Button, two ImageViews, seven LinearLayouts, a RoundedImageView and seven
 * TextViews. Both inflate overloads funnel into bind, which looks the views up by ID in
 * declaration order. The private constructor runs only after every view is found. A missing view
 * ends the lookups early with a NullPointerException naming its ID, so no partly filled instance
 * is created.
 */
package com.health.exk.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.health.exk.personal.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PersonalFragmentPersonalBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
  private final LinearLayout rootView;

 
  @NonNull
  public final Button btnAuth;

  
  @NonNull
  public final ImageView ivQrCode;

  
  @NonNull
  public final ImageView ivV;

  
  @NonNull
  public final LinearLayout llAffirming;

  
  @NonNull
  public final LinearLayout llAuth;

  
  @NonNull
  public final LinearLayout llFeedBack;

  
  @NonNull
  public final LinearLayout llKefu;

  
  @NonNull
  public final LinearLayout llScheduling;

  @NonNull
  public final LinearLayout llSet;

  
  @NonNull
  public final LinearLayout llZj;

  
  /**
   * Found under R.id.riv_header, the same ID name that PersonalFragmentAuthSucccessBinding uses;
   * each bind searches only the root it is given.
   */
  @NonNull
  public final RoundedImageView rivHeader;

  
  @NonNull
  public final TextView tvAuth;

  
  @NonNull
  public final TextView tvCf;

  
  @NonNull
  public final TextView tvHospital;

  
  @NonNull
  public final TextView tvJz;

  
  @NonNull
  public final TextView tvName;

  
  @NonNull
  public final TextView tvPj;

  
  @NonNull
  public final TextView tvTitleName;

  /**
   * Called only from bind with eighteen non-null views. The argument order must match the order
   * bind passes, since many adjacent parameters share a type and a swap would still compile.
   */
  private PersonalFragmentPersonalBinding( @NonNull LinearLayout rootView, @NonNull Button btnAuth, @NonNull ImageView ivQrCode, @NonNull ImageView ivV, @NonNull LinearLayout llAffirming, @NonNull LinearLayout llAuth, @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llKefu, @NonNull LinearLayout llScheduling, @NonNull LinearLayout llSet, @NonNull LinearLayout llZj, @NonNull RoundedImageView rivHeader, @NonNull TextView tvAuth, @NonNull TextView tvCf, @NonNull TextView tvHospital, @NonNull TextView tvJz, @NonNull TextView tvName, @NonNull TextView tvPj, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
   this.btnAuth = btnAuth;
    this.ivQrCode = ivQrCode;
    this.ivV = ivV;
    this.llAffirming = llAffirming;
    this.llAuth = llAuth;
    this.llFeedBack = llFeedBack;
    this.llKefu = llKefu;
    this.llScheduling = llScheduling;
    this.llSet = llSet;
    this.llZj = llZj;
    this.rivHeader = rivHeader;
    this.tvAuth = tvAuth;
    this.tvCf = tvCf;
    this.tvHospital = tvHospital;
    this.tvJz = tvJz;
    this.tvName = tvName;
    this.tvPj = tvPj;
    this.tvTitleName = tvTitleName;
  }

  @Override
  
  public LinearLayout getRoot() {
    return rootView;
  }

  
  public static PersonalFragmentPersonalBinding inflate( 
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  
  public static PersonalFragmentPersonalBinding inflate( 
      LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the inflated LinearLayout is returned; the parent only supplies
    // layout params unless attachToParent asks addView to attach it.
    View root = inflater.inflate(R.layout.personal_fragment_personal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  
  /**
   * Accepts any view tree whose root is a LinearLayout containing all eighteen IDs, whether or not
   * it came from inflate.
   */
  public static PersonalFragmentPersonalBinding bind( View rootView) {
    // Tracks the ID being looked up, so the exception can name the one that failed.
    int id;
    // Lookups stop at the first null. If ll_kefu and tv_pj are both absent, the first six lookups
    // succeed, the block breaks at ll_kefu, and tv_pj is never checked.
    missingId: {
      id = R.id.btn_auth;
      Button btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.iv_qrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = rootView.findViewById(id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_affirming;
      LinearLayout llAffirming = rootView.findViewById(id);
      if (llAffirming == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_feedBack;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_scheduling;
      LinearLayout llScheduling = rootView.findViewById(id);
      if (llScheduling == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      LinearLayout llZj = rootView.findViewById(id);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_cf;
      TextView tvCf = rootView.findViewById(id);
      if (tvCf == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_jz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.tv_titleName;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even with
      // every child present.
      return new PersonalFragmentPersonalBinding((LinearLayout) rootView, btnAuth, ivQrCode, ivV,
          llAffirming, llAuth, llFeedBack, llKefu, llScheduling, llSet, llZj, rivHeader, tvAuth,
          tvCf, tvHospital, tvJz, tvName, tvPj, tvTitleName);
    }
    // Resolves the stored ID to its resource name, so a missing tv_titleName gives a message
    // ending in id/tv_titleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
