/*
 * Holds direct references to the views of the activity_covid_box_detail layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * required id inside the tree in a fixed order. It stops at the first view that is absent and
 * throws a NullPointerException naming that id. The private constructor runs only after every
 * lookup succeeds, so every public field of a returned instance is non-null and fixed for the
 * object's life.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import net.cyvofen.familydoctor.R;

public final class ActivityCovidBoxDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the passed view to
   * RelativeLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View VBottomLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCreateRoot;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recSimple;

  @NonNull
  public final RelativeLayout rlCreateRoot;

  @NonNull
  public final RelativeLayout rlGetModelGroup;

  @NonNull
  public final RelativeLayout rlGetProgressGroup;

  /**
   * Not a child view: bind assigns the root itself here, so rlRoot and getRoot() return the same
   * RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout rlSimpleList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as XUIAlphaTextView rather than plain TextView, so the layout element with this id
   * must be that widget or a subclass; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final XUIAlphaTextView tvAutoGenerate;

  @NonNull
  public final TextView tvBoxAddressKey;

  @NonNull
  public final TextView tvBoxAddressValue;

  @NonNull
  public final TextView tvBoxId;

  @NonNull
  public final TextView tvBoxStatus;

  @NonNull
  public final XUIAlphaTextView tvCreateSimple;

  @NonNull
  public final XUIAlphaTextView tvCreateSimpleBottom;

  @NonNull
  public final TextView tvGetModelKey;

  @NonNull
  public final TextView tvGetModelValue;

  @NonNull
  public final TextView tvGetNumKey;

  @NonNull
  public final TextView tvGetNumValue;

  @NonNull
  public final TextView tvGetProgressKey;

  @NonNull
  public final TextView tvGetProgressValue;

  @NonNull
  public final XUIAlphaTextView tvGetQrcode;

  @NonNull
  public final XUIAlphaTextView tvPrintCode;

  @NonNull
  public final XUIAlphaTextView tvQrcodeAdd;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument. Many parameters share a type, so the argument order in bind must match
   * exactly: a swap would compile but wire the wrong view.
   */
  private ActivityCovidBoxDetailBinding(@NonNull RelativeLayout rootView, @NonNull View VBottomLine,
      @NonNull ImageView iv, @NonNull ImageView ivCreateRoot, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recSimple,
      @NonNull RelativeLayout rlCreateRoot, @NonNull RelativeLayout rlGetModelGroup,
      @NonNull RelativeLayout rlGetProgressGroup, @NonNull RelativeLayout rlRoot,
      @NonNull LinearLayout rlSimpleList, @NonNull TitleBar titleBar,
      @NonNull XUIAlphaTextView tvAutoGenerate, @NonNull TextView tvBoxAddressKey,
      @NonNull TextView tvBoxAddressValue, @NonNull TextView tvBoxId, @NonNull TextView tvBoxStatus,
      @NonNull XUIAlphaTextView tvCreateSimple, @NonNull XUIAlphaTextView tvCreateSimpleBottom,
      @NonNull TextView tvGetModelKey, @NonNull TextView tvGetModelValue,
      @NonNull TextView tvGetNumKey, @NonNull TextView tvGetNumValue,
      @NonNull TextView tvGetProgressKey, @NonNull TextView tvGetProgressValue,
      @NonNull XUIAlphaTextView tvGetQrcode, @NonNull XUIAlphaTextView tvPrintCode,
      @NonNull XUIAlphaTextView tvQrcodeAdd, @NonNull View vLine) {
    this.rootView = rootView;
    this.VBottomLine = VBottomLine;
    this.iv = iv;
    this.ivCreateRoot = ivCreateRoot;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.recSimple = recSimple;
    this.rlCreateRoot = rlCreateRoot;
    this.rlGetModelGroup = rlGetModelGroup;
    this.rlGetProgressGroup = rlGetProgressGroup;
    this.rlRoot = rlRoot;
    this.rlSimpleList = rlSimpleList;
    this.titleBar = titleBar;
    this.tvAutoGenerate = tvAutoGenerate;
    this.tvBoxAddressKey = tvBoxAddressKey;
    this.tvBoxAddressValue = tvBoxAddressValue;
    this.tvBoxId = tvBoxId;
    this.tvBoxStatus = tvBoxStatus;
    this.tvCreateSimple = tvCreateSimple;
    this.tvCreateSimpleBottom = tvCreateSimpleBottom;
    this.tvGetModelKey = tvGetModelKey;
    this.tvGetModelValue = tvGetModelValue;
    this.tvGetNumKey = tvGetNumKey;
    this.tvGetNumValue = tvGetNumValue;
    this.tvGetProgressKey = tvGetProgressKey;
    this.tvGetProgressValue = tvGetProgressValue;
    this.tvGetQrcode = tvGetQrcode;
    this.tvPrintCode = tvPrintCode;
    this.tvQrcodeAdd = tvQrcodeAdd;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the tree will sit inside a known ViewGroup.
   */
  @NonNull
  public static ActivityCovidBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, because the inflater
    // would otherwise return the parent instead of the inflated root. The parent is still passed
    // so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_covid_box_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added before bind runs, so a missing id still throws after
    // the view has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidBoxDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the id of the first view not
    // found, which the code after the block turns into a name.
    int id;
    // Labeled block used as the single failure exit. Each null check breaks out to the throw
    // below, and success returns from inside, so control passes the block only when a view is
    // missing.
    missingId: {
      // findViewById also matches the root itself before searching descendants. The result is
      // assigned to the declared field type, so a view of the wrong class fails with
      // ClassCastException rather than the missing-id error.
      id = R.id.VBottomLine;
      View VBottomLine = rootView.findViewById(id);
      if (VBottomLine == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCreateRoot;
      ImageView ivCreateRoot = rootView.findViewById(id);
      if (ivCreateRoot == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recSimple;
      RecyclerView recSimple = rootView.findViewById(id);
      if (recSimple == null) {
        break missingId;
      }

      id = R.id.rlCreateRoot;
      RelativeLayout rlCreateRoot = rootView.findViewById(id);
      if (rlCreateRoot == null) {
        break missingId;
      }

      id = R.id.rlGetModelGroup;
      RelativeLayout rlGetModelGroup = rootView.findViewById(id);
      if (rlGetModelGroup == null) {
        break missingId;
      }

      id = R.id.rlGetProgressGroup;
      RelativeLayout rlGetProgressGroup = rootView.findViewById(id);
      if (rlGetProgressGroup == null) {
        break missingId;
      }

      // The root becomes rlRoot without a lookup. This cast runs between the checks, so a root
      // that is not a RelativeLayout fails here, after the nine earlier ids have already been
      // found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // Declared as LinearLayout despite the rl prefix, so the layout element with this id must be
      // a LinearLayout.
      id = R.id.rlSimpleList;
      LinearLayout rlSimpleList = rootView.findViewById(id);
      if (rlSimpleList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAutoGenerate;
      XUIAlphaTextView tvAutoGenerate = rootView.findViewById(id);
      if (tvAutoGenerate == null) {
        break missingId;
      }

      id = R.id.tvBoxAddressKey;
      TextView tvBoxAddressKey = rootView.findViewById(id);
      if (tvBoxAddressKey == null) {
        break missingId;
      }

      id = R.id.tvBoxAddressValue;
      TextView tvBoxAddressValue = rootView.findViewById(id);
      if (tvBoxAddressValue == null) {
        break missingId;
      }

      id = R.id.tvBoxId;
      TextView tvBoxId = rootView.findViewById(id);
      if (tvBoxId == null) {
        break missingId;
      }

      id = R.id.tvBoxStatus;
      TextView tvBoxStatus = rootView.findViewById(id);
      if (tvBoxStatus == null) {
        break missingId;
      }

      id = R.id.tvCreateSimple;
      XUIAlphaTextView tvCreateSimple = rootView.findViewById(id);
      if (tvCreateSimple == null) {
        break missingId;
      }

      id = R.id.tvCreateSimpleBottom;
      XUIAlphaTextView tvCreateSimpleBottom = rootView.findViewById(id);
      if (tvCreateSimpleBottom == null) {
        break missingId;
      }

      id = R.id.tvGetModelKey;
      TextView tvGetModelKey = rootView.findViewById(id);
      if (tvGetModelKey == null) {
        break missingId;
      }

      id = R.id.tvGetModelValue;
      TextView tvGetModelValue = rootView.findViewById(id);
      if (tvGetModelValue == null) {
        break missingId;
      }

      id = R.id.tvGetNumKey;
      TextView tvGetNumKey = rootView.findViewById(id);
      if (tvGetNumKey == null) {
        break missingId;
      }

      id = R.id.tvGetNumValue;
      TextView tvGetNumValue = rootView.findViewById(id);
      if (tvGetNumValue == null) {
        break missingId;
      }

      id = R.id.tvGetProgressKey;
      TextView tvGetProgressKey = rootView.findViewById(id);
      if (tvGetProgressKey == null) {
        break missingId;
      }

      id = R.id.tvGetProgressValue;
      TextView tvGetProgressValue = rootView.findViewById(id);
      if (tvGetProgressValue == null) {
        break missingId;
      }

      id = R.id.tvGetQrcode;
      XUIAlphaTextView tvGetQrcode = rootView.findViewById(id);
      if (tvGetQrcode == null) {
        break missingId;
      }

      id = R.id.tvPrintCode;
      XUIAlphaTextView tvPrintCode = rootView.findViewById(id);
      if (tvPrintCode == null) {
        break missingId;
      }

      id = R.id.tvQrcodeAdd;
      XUIAlphaTextView tvQrcodeAdd = rootView.findViewById(id);
      if (tvQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts yield the same object, so
      // rootView and rlRoot are identical.
      return new ActivityCovidBoxDetailBinding((RelativeLayout) rootView, VBottomLine, iv,
          ivCreateRoot, llBottom, llEmpty, recSimple, rlCreateRoot, rlGetModelGroup,
          rlGetProgressGroup, rlRoot, rlSimpleList, titleBar, tvAutoGenerate, tvBoxAddressKey,
          tvBoxAddressValue, tvBoxId, tvBoxStatus, tvCreateSimple, tvCreateSimpleBottom,
          tvGetModelKey, tvGetModelValue, tvGetNumKey, tvGetNumValue, tvGetProgressKey,
          tvGetProgressValue, tvGetQrcode, tvPrintCode, tvQrcodeAdd, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a tree lacking vLine gives a message ending in id/vLine. Only
    // the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
