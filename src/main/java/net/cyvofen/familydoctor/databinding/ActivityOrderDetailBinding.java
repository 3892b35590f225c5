/*
 * Declares the data-binding holder for the order detail layout, with twenty-three view fields and
 * an OrderDetailVM variable reachable through getVm and setVm. Among the fields are three
 * RecyclerViews, a NestedScrollView, a plain View and a nested LayoutTerminateContractInfoBinding
 * for an included layout. The class is abstract, so setVm and the binding work live in a concrete
 * subclass. Every inflate and bind overload delegates to ViewDataBinding's inflateInternal or bind
 * with this layout's id, and the shorter ones fill in DataBindingUtil's default component first.
 */
package net.cyvofen.familydoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.orderdetail.OrderDetailVM;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bitmap;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView changeInfo;

  @NonNull
  public final TextView chat;

  /**
   * A binding rather than a view; the included layout's views are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutTerminateContractInfoBinding icInfo;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView orderDelete;

  /**
   * Three separate lists sit side by side here, so each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView partAList;

  @NonNull
  public final RecyclerView partBList;

  @NonNull
  public final RecyclerView partSettlementList;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView pushSign;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView renewOperation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tip;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView trimOrder;

  @NonNull
  public final TextView trimOrderCancel;

  @NonNull
  public final TextView tvJyCommit;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSubmitQy;

  @NonNull
  public final TextView watingSign;

  @Bindable
  protected OrderDetailVM mVm;

  /**
   * Protected so only subclasses build it; the component, root and _localFieldCount go straight to
   * ViewDataBinding, and each view argument is stored as is.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bitmap, LinearLayout bottomLayout, TextView changeInfo, TextView chat,
      LayoutTerminateContractInfoBinding icInfo, LinearLayout infoView, TextView orderDelete,
      RecyclerView partAList, RecyclerView partBList, RecyclerView partSettlementList,
      TextView protocolText, TextView pushSign, TextView renew, TextView renewOperation,
      NestedScrollView scrollView, TextView tip, View titleLayout, TextView trimOrder,
      TextView trimOrderCancel, TextView tvJyCommit, TextView tvOrderStatus, TextView tvSubmitQy,
      TextView watingSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitmap = bitmap;
    this.bottomLayout = bottomLayout;
    this.changeInfo = changeInfo;
    this.chat = chat;
    this.icInfo = icInfo;
    this.infoView = infoView;
    this.orderDelete = orderDelete;
    this.partAList = partAList;
    this.partBList = partBList;
    this.partSettlementList = partSettlementList;
    this.protocolText = protocolText;
    this.pushSign = pushSign;
    this.renew = renew;
    this.renewOperation = renewOperation;
    this.scrollView = scrollView;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.trimOrder = trimOrder;
    this.trimOrderCancel = trimOrderCancel;
    this.tvJyCommit = tvJyCommit;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSubmitQy = tvSubmitQy;
    this.watingSign = watingSign;
  }

  /**
   * Abstract here, so what happens to the bound views when vm is set is decided by the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable OrderDetailVM vm);

  @Nullable
  public OrderDetailVM getVm() {
    // May return null when no view model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("InflateParams")
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_detail and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("InflateParams")
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the view is detached and has no parent layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated and you should use DataBindingUtil instead.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast assumes the view was inflated from
    // activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
