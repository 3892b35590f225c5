/*
 * Wraps the item_hospital_mail_list layout, keeping its root LinearLayout, a nested RecyclerView
 * and the group-name text view. inflate builds the tree and passes it to bind, which finds both
 * children and throws if either is absent. The binding only locates the RecyclerView and sets
 * nothing on it.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.cyvofen.familydoctor.R;

/**
 * ItemHospitalMailListBinding 自动生成的binding类
 */
public final class ItemHospitalMailListBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView recMail;

  public final TextView tvGroupName;

  private ItemHospitalMailListBinding(LinearLayout rootView, RecyclerView recMail,
                                      TextView tvGroupName) {
    this.rootView = rootView;
    this.recMail = recMail;
    this.tvGroupName = tvGroupName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHospitalMailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHospitalMailListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the item root. parent, if non-null, supplies layout params,
    // and attachToParent true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.item_hospital_mail_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemHospitalMailListBinding bind(View rootView) {

    int id;
// rec_mail is looked up first, so when both views are missing the message names rec_mail.
missingId: {
      id = R.id.rec_mail;
      RecyclerView recMail = rootView.findViewById(id);
      if (recMail == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemHospitalMailListBinding((LinearLayout) rootView, recMail, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
