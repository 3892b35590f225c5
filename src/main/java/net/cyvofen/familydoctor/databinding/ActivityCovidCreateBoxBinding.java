/*
 * Collects the views of the activity_covid_create_box layout into one object, with a non-null
 * public field per view. inflate builds the tree from the layout and passes its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind checks sixteen ids in order and
 * throws a NullPointerException naming the first absent one, so a returned instance always has
 * every field set.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityCovidCreateBoxBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to LinearLayout only when building the instance,
   * after all lookups, so a wrong root type surfaces as ClassCastException only once every id was
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View VBottomLine;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final XUIAlphaTextView tvAddressValue;

  @NonNull
  public final XUIAlphaTextView tvAutoGenerate;

  @NonNull
  public final TextView tvBoxContainNumKey;

  /**
   * This and two other fields are EditText even though their names start with tv. The layout
   * elements with these ids must be editable text fields, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvBoxContainNumValue;

  @NonNull
  public final TextView tvBoxIdKey;

  @NonNull
  public final EditText tvBoxIdValue;

  @NonNull
  public final TextView tvBoxStatus;

  @NonNull
  public final TextView tvBoxTitle;

  @NonNull
  public final XUIAlphaTextView tvConfirm;

  @NonNull
  public final EditText tvIdValue;

  @NonNull
  public final View vLine;

  /**
   * Private; only bind calls it, after its null checks. Most parameters share a view type, so a
   * reordered argument would compile yet bind the wrong view.
   */
  private ActivityCovidCreateBoxBinding(@NonNull LinearLayout rootView,
      @NonNull View VBottomLine, @NonNull ImageView ivCamera, @NonNull RelativeLayout rlCamera,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddressKey,
      @NonNull XUIAlphaTextView tvAddressValue, @NonNull XUIAlphaTextView tvAutoGenerate,
      @NonNull TextView tvBoxContainNumKey, @NonNull EditText tvBoxContainNumValue,
      @NonNull TextView tvBoxIdKey, @NonNull EditText tvBoxIdValue, @NonNull TextView tvBoxStatus,
      @NonNull TextView tvBoxTitle, @NonNull XUIAlphaTextView tvConfirm,
      @NonNull EditText tvIdValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.VBottomLine = VBottomLine;
    this.ivCamera = ivCamera;
    this.rlCamera = rlCamera;
    this.titleBar = titleBar;
    this.tvAddressKey = tvAddressKey;
    this.tvAddressValue = tvAddressValue;
    this.tvAutoGenerate = tvAutoGenerate;
    this.tvBoxContainNumKey = tvBoxContainNumKey;
    this.tvBoxContainNumValue = tvBoxContainNumValue;
    this.tvBoxIdKey = tvBoxIdKey;
    this.tvBoxIdValue = tvBoxIdValue;
    this.tvBoxStatus = tvBoxStatus;
    this.tvBoxTitle = tvBoxTitle;
    this.tvConfirm = tvConfirm;
    this.tvIdValue = tvIdValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidCreateBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidCreateBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root instead of the parent. The parent
    // is still used to build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_covid_create_box, parent, false);
    // Needs a non-null parent when attachToParent is true; the view is attached before bind, so a
    // failing bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidCreateBoxBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw; a successful run returns from inside
    // it.
    missingId: {
      id = R.id.VBottomLine;
      View VBottomLine = rootView.findViewById(id);
      if (VBottomLine == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddressKey;
      TextView tvAddressKey = rootView.findViewById(id);
      if (tvAddressKey == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      XUIAlphaTextView tvAddressValue = rootView.findViewById(id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvAutoGenerate;
      XUIAlphaTextView tvAutoGenerate = rootView.findViewById(id);
      if (tvAutoGenerate == null) {
        break missingId;
      }

      id = R.id.tvBoxContainNumKey;
      TextView tvBoxContainNumKey = rootView.findViewById(id);
      if (tvBoxContainNumKey == null) {
        break missingId;
      }

      id = R.id.tvBoxContainNumValue;
      EditText tvBoxContainNumValue = rootView.findViewById(id);
      if (tvBoxContainNumValue == null) {
        break missingId;
      }

      id = R.id.tvBoxIdKey;
      TextView tvBoxIdKey = rootView.findViewById(id);
      if (tvBoxIdKey == null) {
        break missingId;
      }

      id = R.id.tvBoxIdValue;
      EditText tvBoxIdValue = rootView.findViewById(id);
      if (tvBoxIdValue == null) {
        break missingId;
      }

      id = R.id.tvBoxStatus;
      TextView tvBoxStatus = rootView.findViewById(id);
      if (tvBoxStatus == null) {
        break missingId;
      }

      id = R.id.tvBoxTitle;
      TextView tvBoxTitle = rootView.findViewById(id);
      if (tvBoxTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      XUIAlphaTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdValue;
      EditText tvIdValue = rootView.findViewById(id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityCovidCreateBoxBinding((LinearLayout) rootView, VBottomLine, ivCamera,
          rlCamera, titleBar, tvAddressKey, tvAddressValue, tvAutoGenerate, tvBoxContainNumKey,
          tvBoxContainNumValue, tvBoxIdKey, tvBoxIdValue, tvBoxStatus, tvBoxTitle, tvConfirm,
          tvIdValue, vLine);
    }
    // id still holds the value of the failed lookup, so the message names that view in
    // package:type/entry form; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
