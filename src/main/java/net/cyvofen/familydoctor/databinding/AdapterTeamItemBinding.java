/*
 * Gives typed access to the adapter_team_item layout through a single TeamData variable named
 * data. The layout exposes no views as fields, so everything shown in the row comes from that
 * object. Instances come from inflate, which builds the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already built from it;
 * AdapterTeamItemBindingImpl implements setData.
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
import net.cyvofen.familydoctor.data.TeamData;

public abstract class AdapterTeamItemBinding extends ViewDataBinding {
  /**
   * Last TeamData given to setData, or null; getData returns it unchanged.
   */
  @Bindable
  protected TeamData mData;

  /**
   * Takes no view arguments because the layout names none for callers.
   */
  protected AdapterTeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TeamData data);

  @Nullable
  public TeamData getData() {
    return mData;
  }

  @NonNull
  public static AdapterTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTeamItemBinding>inflateInternal(inflater, R.layout.adapter_team_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTeamItemBinding>inflateInternal(inflater, R.layout.adapter_team_item, null, false, component);
  }

  /**
   * Wraps an existing adapter_team_item view with the default component.
   */
  public static AdapterTeamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTeamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTeamItemBinding)bind(component, view, R.layout.adapter_team_item);
  }
}
