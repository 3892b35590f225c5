/*
 * A typed holder for the dialog_waiting_sign layout. It exposes the back TextView and keeps the
 * DialogVM whose values the concrete subclass shows. Callers get an instance through the static
 * inflate or bind methods, then set the view model with setVm. The back view is reached directly
 * through its public field.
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
import net.cyvofen.familydoctor.dialog.DialogVM;

public abstract class DialogWaitingSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * The view model last passed to setVm, null until then.
   */
  @Bindable
  protected DialogVM mVm;

  /**
   * _localFieldCount comes from the concrete class, which passes 1 for the one LiveData it
   * observes.
   */
  protected DialogWaitingSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  public abstract void setVm(@Nullable DialogVM vm);

  @Nullable
  public DialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogWaitingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument variant accepts a specific one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitingSignBinding>inflateInternal(inflater, R.layout.dialog_waiting_sign, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitingSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaitingSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<DialogWaitingSignBinding>inflateInternal(inflater, R.layout.dialog_waiting_sign, null, false, component);
  }

  public static DialogWaitingSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitingSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_waiting_sign.
    return (DialogWaitingSignBinding)bind(component, view, R.layout.dialog_waiting_sign);
  }
}
