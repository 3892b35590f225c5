/*
 * Gives typed access to the two ImageViews of the adapter_img_select layout, delete and selectImg,
 * which subclasses pass in from their mapped views. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id. The shorter forms fill
 * in DataBindingUtil's default component. The layout carries no bindable variable, so there is no
 * data field or setter here.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.cyvofen.familydoctor.R;

public abstract class AdapterImgSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView selectImg;

  protected AdapterImgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      ImageView selectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.selectImg = selectImg;
  }

  @NonNull
  public static AdapterImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<AdapterImgSelectBinding>inflateInternal(inflater, R.layout.adapter_img_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row stands alone until a caller adds it.
    return ViewDataBinding.<AdapterImgSelectBinding>inflateInternal(inflater, R.layout.adapter_img_select, null, false, component);
  }

  public static AdapterImgSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImgSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast expects that class to
    // extend AdapterImgSelectBinding.
    return (AdapterImgSelectBinding)bind(component, view, R.layout.adapter_img_select);
  }
}
