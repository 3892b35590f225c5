/*
 * Abstract binding for the resident row layout. It holds the head image, the name text, the
 * description container and the Record shown in the row. Its static factories either inflate
 * adapter_resident or attach to a view already inflated from it. The concrete subclass supplies
 * setUser and the view updates.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.data.Record;

public abstract class AdapterResidentBinding extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView headImg;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.LinearLayout userDec;

  @Bindable
  protected Record mUser;

  protected AdapterResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView headImg, android.widget.TextView name,
      android.widget.LinearLayout userDec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.name = name;
    this.userDec = userDec;
  }

  public Record getUser() {
    return mUser;
  }

  /**
   * The implementation stores the record, marks it dirty and schedules a rebind; it does not
   * update the views right away.
   */
  public abstract void setUser(@Nullable Record user);

  @NonNull
  public static AdapterResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is also added to root. Otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterResidentBinding>inflateInternal(inflater, R.layout.adapter_resident, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<AdapterResidentBinding>inflateInternal(inflater, R.layout.adapter_resident, null, false, component);
  }

  public static AdapterResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from adapter_resident.
    return (AdapterResidentBinding)bind(component, view, R.layout.adapter_resident);
  }
}
