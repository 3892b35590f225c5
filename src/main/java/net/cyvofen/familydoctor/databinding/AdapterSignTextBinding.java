/*
 * Gives typed handles to the adapter_sign_text layout: a value text view and a rightIcon image,
 * plus three variables: canClick as a Boolean, and key and valueName as strings. Instances come
 * from inflate, which builds the layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view already built from it. AdapterSignTextBindingImpl implements the setters.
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

public abstract class AdapterSignTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView value;

  /**
   * Boxed Boolean, so it can be null; AdapterSignTextBindingImpl treats null like false and hides
   * rightIcon.
   */
  @Bindable
  protected Boolean mCanClick;

  @Bindable
  protected String mKey;

  /**
   * Last strings given to setKey and setValueName; both start as null.
   */
  @Bindable
  protected String mValueName;

  protected AdapterSignTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.value = value;
  }

  public abstract void setCanClick(@Nullable Boolean canClick);

  @Nullable
  public Boolean getCanClick() {
    return mCanClick;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  public abstract void setValueName(@Nullable String valueName);

  @Nullable
  public String getValueName() {
    return mValueName;
  }

  /**
   * root supplies layout params; with attachToRoot false, the caller adds the view itself.
   */
  @NonNull
  public static AdapterSignTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSignTextBinding>inflateInternal(inflater, R.layout.adapter_sign_text, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSignTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSignTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSignTextBinding>inflateInternal(inflater, R.layout.adapter_sign_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_sign_text, using the default component.
   */
  public static AdapterSignTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSignTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSignTextBinding)bind(component, view, R.layout.adapter_sign_text);
  }
}
