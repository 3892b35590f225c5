/*
 * A typed holder for the dialog_wechat_code layout. It exposes a back TextView and a qrImg
 * ImageView and keeps a WechatCodeVM. The static inflate and bind methods pass the layout resource
 * to ViewDataBinding to build the concrete binding. Callers then set the view model and reach the
 * two views directly through the public fields.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.dialog.WechatCodeVM;

public abstract class DialogWechatCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView qrImg;

  /**
   * The view model from the last setVm call, null until set.
   */
  @Bindable
  protected WechatCodeVM mVm;

  /**
   * The two views arrive already found by the concrete class and are kept as final public fields.
   */
  protected DialogWechatCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      ImageView qrImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.qrImg = qrImg;
  }

  public abstract void setVm(@Nullable WechatCodeVM vm);

  @Nullable
  public WechatCodeVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root, when given, only
    // supplies layout params.
    return ViewDataBinding.<DialogWechatCodeBinding>inflateInternal(inflater, R.layout.dialog_wechat_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWechatCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWechatCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogWechatCodeBinding>inflateInternal(inflater, R.layout.dialog_wechat_code, null, false, component);
  }

  public static DialogWechatCodeBinding bind(@NonNull View view) {
    // Binds an existing root view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWechatCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWechatCodeBinding)bind(component, view, R.layout.dialog_wechat_code);
  }
}
