/*
 * Base binding for adapter_order_detail_info_item, a row with one TextView named text and a
 * bindable String kept in mData. Subclasses implement setData and fill text from it, and getData
 * returns the stored string. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The shorter forms use
 * DataBindingUtil's default component.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;

public abstract class AdapterOrderDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Protected so that the implementing class can set this field in setData and read it in its
   * binding pass.
   */
  @Bindable
  protected String mData;

  protected AdapterOrderDetailInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Implementations store data in mData and request a rebind, so that getData and the TextView
   * stay in step.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When given, it provides layout params and, if attachToRoot is true,
    // receives the row.
    return ViewDataBinding.<AdapterOrderDetailInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<AdapterOrderDetailInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_detail_info_item, null, false, component);
  }

  public static AdapterOrderDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderDetailInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for this layout id to extend
    // AdapterOrderDetailInfoItemBinding.
    return (AdapterOrderDetailInfoItemBinding)bind(component, view, R.layout.adapter_order_detail_info_item);
  }
}
