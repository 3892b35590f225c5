/*
 * Binds the order-detail screen's views to an OrderDetailVM. It finds the views in the inflated
 * layout, observes fourteen LiveData fields of the view model, and writes text, images, visibility
 * and click handlers into those views. Changes arrive through setVm or a LiveData change callback;
 * both set bits in mDirtyFlags under a lock and schedule a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose source bits are set, choosing most
 * action-view visibility from the integer order status and from whether a sign bitmap or path
 * exists. An included layout binding gets the same view model and lifecycle owner, and its own
 * pending work runs at the end of each pass.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;
import net.cyvofen.sunbase.BindingUtilKt;

/**
 * Builds on the abstract binding that declares the public view fields used below (bitmap, chat,
 * renew, tip and others). This class adds private references to the remaining mapped views and
 * holds all dirty-flag and listener state.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Describes the one include in the layout. The 40 slots match the array size passed to
     * mapBindings, so every view index used by the constructors must stay below 40.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout_terminate_contract include sits inside the view at index 1 (firstLayout), and
        // its binding is placed at index 32 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"layout_terminate_contract"},
            new int[] {32},
            new int[] {R.layout.layout_terminate_contract});
        // Gives each id-bearing view that is reached only through its id a fixed slot in the
        // bindings array: 30, 31 and 33 to 39. Slot 32 is left to the include. The indices here
        // must agree with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 30);
        sViewsWithIds.put(R.id.icInfo, 31);
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.part_a_list, 34);
        sViewsWithIds.put(R.id.part_b_list, 35);
        sViewsWithIds.put(R.id.info_view, 36);
        sViewsWithIds.put(R.id.part_settlement_list, 37);
        sViewsWithIds.put(R.id.tvOrderStatus, 38);
        sViewsWithIds.put(R.id.bottom_layout, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each private view below is cast from a fixed index of the bindings array in the constructor
     * and is written only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout firstLayout;
    @NonNull
    private final android.widget.TextView applayTimeView;
    @NonNull
    private final android.widget.ImageView hospitalSignImage;
    /**
     * Child binding for the included terminate-contract layout. Its invalidation, pending state,
     * lifecycle owner, view model and execution are all forwarded from this binding.
     */
    @NonNull
    private final net.cyvofen.familydoctor.databinding.LayoutTerminateContractBinding terminateContractBinding;
    @NonNull
    private final android.widget.RelativeLayout signContainer;
    @NonNull
    private final android.widget.ImageView deleteSignImage;
    @NonNull
    private final android.widget.TextView applayTimeSecondView;
    @NonNull
    private final android.widget.TextView showInfoNameText;
    @NonNull
    private final android.widget.TextView status2View;
    @NonNull
    private final android.widget.TextView tvCommit;
    @NonNull
    private final android.widget.LinearLayout showInfoLayout;
    @NonNull
    private final android.widget.TextView partANameView;
    @NonNull
    private final android.widget.TextView partTeamNameView;
    @NonNull
    private final android.widget.TextView partBNameView;
    @NonNull
    private final android.widget.TextView serviceInfoView;
    @NonNull
    private final android.widget.TextView hosNameView;
    // listeners
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl renewOperationListener;
    /**
     * Like renewOperationListener, each cached listener is created the first time a non-null view
     * model is bound and then reused. On later passes setValue only swaps the view model it
     * forwards to.
     */
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl1 changeShowListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl2 commitOrderListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl3 cacheTrimSaveListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl4 commitTerimOrderListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl5 deleteQySignListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl6 cancleContractRemoveListener;
    private ActivityOrderDetailBindingImpl.OnClickListenerImpl7 chanegOrder2TrimListener;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 40-slot array: views with binding tags go to
     * their tagged index, id views go to the slots set in sViewsWithIds, and the include goes to
     * slot 32.
     */
    public ActivityOrderDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, which matches the ids 0 to 13 used by
        // updateLiveDataRegistration and onFieldChange. Slot 31 (icInfo) is wrapped with
        // LayoutTerminateContractInfoBinding.bind only when that view was found; otherwise null is
        // passed.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , bindings[31] != null ? LayoutTerminateContractInfoBinding.bind((android.view.View) bindings[31]) : null
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tag each bound view carried in the layout so that view mapping could find it.
        // Afterwards the views hold no leftover binding tag.
        this.bitmap.setTag(null);
        this.changeInfo.setTag(null);
        this.chat.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.applayTimeView = (android.widget.TextView) bindings[10];
        this.applayTimeView.setTag(null);
        this.hospitalSignImage = (android.widget.ImageView) bindings[11];
        this.hospitalSignImage.setTag(null);
        // setContainedBinding registers the included binding as a child of this one. Without that
        // step the child would not be tracked with this binding.
        this.terminateContractBinding = (net.cyvofen.familydoctor.databinding.LayoutTerminateContractBinding) bindings[32];
        setContainedBinding(this.terminateContractBinding);
        this.signContainer = (android.widget.RelativeLayout) bindings[14];
        this.signContainer.setTag(null);
        this.deleteSignImage = (android.widget.ImageView) bindings[16];
        this.deleteSignImage.setTag(null);
        this.applayTimeSecondView = (android.widget.TextView) bindings[17];
        this.applayTimeSecondView.setTag(null);
        this.showInfoNameText = (android.widget.TextView) bindings[2];
        this.showInfoNameText.setTag(null);
        this.status2View = (android.widget.TextView) bindings[23];
        this.status2View.setTag(null);
        this.tvCommit = (android.widget.TextView) bindings[25];
        this.tvCommit.setTag(null);
        this.showInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.showInfoLayout.setTag(null);
        this.partANameView = (android.widget.TextView) bindings[4];
        this.partANameView.setTag(null);
        this.partTeamNameView = (android.widget.TextView) bindings[5];
        this.partTeamNameView.setTag(null);
        this.partBNameView = (android.widget.TextView) bindings[6];
        this.partBNameView.setTag(null);
        this.serviceInfoView = (android.widget.TextView) bindings[8];
        this.serviceInfoView.setTag(null);
        this.hosNameView = (android.widget.TextView) bindings[9];
        this.hosNameView.setTag(null);
        this.orderDelete.setTag(null);
        this.protocolText.setTag(null);
        this.pushSign.setTag(null);
        this.renew.setTag(null);
        this.renewOperation.setTag(null);
        this.tip.setTag(null);
        this.trimOrder.setTag(null);
        this.trimOrderCancel.setTag(null);
        this.tvJyCommit.setTag(null);
        this.tvSubmitQy.setTag(null);
        this.watingSign.setTag(null);
        // Attaches this binding to the root view. invalidateAll then marks everything dirty, so
        // the first pass writes every view even if no view model has been set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the whole layout, and the included layout, for a full refresh and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x8000 is part of every
                // mask that executeBindings tests.
                mDirtyFlags = 0x8000L;
        }
        terminateContractBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or if the included binding
        // still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (terminateContractBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.orderdetail.OrderDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.cyvofen.familydoctor.orderdetail.OrderDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that its vm property changed, then asks for a rebind
        // through the base class.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        terminateContractBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowInfoName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQySignPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmServiceInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOrderStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmCanRenew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowInfo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHospitalSignPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmApplayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmPartAName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmHosName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmPartTeamName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmPartBName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmQySignBmp((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 13 :
                return onChangeVmAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm handler follows the same pattern. When a change for the whole object
     * (BR._all) arrives, it sets the bit for its local id and returns true, which lets the base
     * class schedule a rebind; any other field id is ignored. Here id 0 sets 0x1, and the
     * showInfoName block in executeBindings tests it with 0xc001.
     */
    private boolean onChangeVmShowInfoName(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQySignPath(androidx.lifecycle.MutableLiveData<java.lang.String> VmQySignPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmServiceInfo(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the one bit that, together with 0x4000 and 0x8000, drives every status-based
     * visibility through mask 0xc008.
     */
    private boolean onChangeVmOrderStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanRenew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanRenew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowInfo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHospitalSignPath(androidx.lifecycle.MutableLiveData<java.lang.String> VmHospitalSignPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApplayTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmApplayTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartAName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartAName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHosName(androidx.lifecycle.MutableLiveData<java.lang.String> VmHosName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartTeamName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPartBName(androidx.lifecycle.MutableLiveData<java.lang.String> VmPartBName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 maps to 0x1000. Because mask 0xd002 covers both 0x1000 and 0x2, a new bitmap rereads
     * the sign path as well, and a new path rereads the bitmap.
     */
    private boolean onChangeVmQySignBmp(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmQySignBmp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 maps to 0x2000, which falls inside mask 0xe000 together with the vm and all bits.
     */
    private boolean onChangeVmAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> VmAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock that the setters use. A change that
        // arrives during the pass therefore sets fresh bits and leads to another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from a single value even if setVm
        // runs on another thread in the meantime.
        net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm = mVm;
        // Each value below keeps its default (null, false or 0) when its source is not dirty or
        // the view model is null. The write steps that use a value are guarded by the same mask,
        // so those defaults are only written when the mask matches.
        java.lang.String vmShowInfoNameValue = null;
        java.lang.String vmQySignPathValue = null;
        android.graphics.Bitmap vmQySignBmpValue = null;
        boolean vmQySignBmpIsNull = false;
        boolean vmQySignBmpIsNotNull = false;
        java.lang.String vmServiceInfoValue = null;
        boolean vmOrderStatusIs3 = false;
        boolean vmOrderStatusIs4 = false;
        boolean vmOrderStatusIs1 = false;
        boolean vmOrderStatusIs2 = false;
        int vmOrderStatus3Visibility = 0;
        int vmOrderStatus0Visibility = 0;
        int vmOrderStatus4Visibility = 0;
        int vmOrderStatus14Visibility = 0;
        int vmOrderStatus2Visibility = 0;
        int vmCanRenewVisibility = 0;
        int vmShowInfoVisibility = 0;
        java.lang.String vmHospitalSignPathValue = null;
        java.lang.String vmApplayTimeValue = null;
        java.lang.String vmPartANameValue = null;
        java.lang.String vmHosNameValue = null;
        java.lang.String vmPartTeamNameValue = null;
        java.lang.String vmPartBNameValue = null;
        java.lang.String vmAgreementValue = null;
        OnClickListenerImpl vmChangeRenewOperationListener = null;
        OnClickListenerImpl1 vmChangeShowListener = null;
        OnClickListenerImpl2 vmCommitOrderListener = null;
        OnClickListenerImpl3 vmCacheTrimSaveListener = null;
        OnClickListenerImpl4 vmCommitTerimOrderListener = null;
        OnClickListenerImpl5 vmDeleteQySignListener = null;
        OnClickListenerImpl6 vmCancleContractRemoveListener = null;
        OnClickListenerImpl7 vmChanegOrder2TrimListener = null;

        // 0xffff covers all sixteen stored bits. Higher bits are only ever set in the local copy,
        // later in this method.
        if ((dirtyFlags & 0xffffL) != 0) {
            // updateLiveDataRegistration replaces whatever LiveData was observed under the given
            // id with the current one. Passing null, as happens when vm is null, stops observing
            // under that id.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read vm.showInfoName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmShowInfoName = vm != null ? vm.getShowInfoName() : null;
                    updateLiveDataRegistration(0, vmShowInfoName);

                    // read vm.showInfoName.getValue()
                    vmShowInfoNameValue = vmShowInfoName != null ? vmShowInfoName.getValue() : null;
            }
            // The sign path and sign bitmap are read together because the sign image and the
            // sign/no-sign visibility depend on both. They are registered under ids 1 and 12.
            if ((dirtyFlags & 0xd002L) != 0) {
                    // read vm.qySignPath and vm.qySignBmp
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmQySignPath = vm != null ? vm.getQySignPath() : null;
                    androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> vmQySignBmp = vm != null ? vm.getQySignBmp() : null;
                    updateLiveDataRegistration(1, vmQySignPath);
                    updateLiveDataRegistration(12, vmQySignBmp);

                    vmQySignPathValue = vmQySignPath != null ? vmQySignPath.getValue() : null;
                    vmQySignBmpValue = vmQySignBmp != null ? vmQySignBmp.getValue() : null;

                    vmQySignBmpIsNull = vmQySignBmpValue == null;
                    vmQySignBmpIsNotNull = vmQySignBmpValue != null;
                // Records in local-only bits whether the bitmap was null: 0x20000000 if it was,
                // 0x10000000 if not.
                if((dirtyFlags & 0xd002L) != 0) {
                    if(vmQySignBmpIsNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // A second pair of bits records the same test: 0x800000 when a bitmap exists,
                // 0x400000 when it does not. 0x400000 and 0x20000000 are both set only when the
                // bitmap is null, and they are read later to decide whether the path counts.
                if((dirtyFlags & 0xd002L) != 0) {
                    if(vmQySignBmpIsNotNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // Listeners are refreshed only when the view model itself, or everything, is dirty,
            // and only for a non-null view model. If vm is null, every local listener stays null
            // and the handlers are removed further down.
            if ((dirtyFlags & 0xc000L) != 0 && vm != null) {
                    if (this.renewOperationListener == null) {
                        this.renewOperationListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself because vm is non-null here. Reusing
                    // the cached instance keeps the same object on the view across passes.
                    vmChangeRenewOperationListener = this.renewOperationListener.setValue(vm);
                    if (this.changeShowListener == null) {
                        this.changeShowListener = new OnClickListenerImpl1();
                    }
                    vmChangeShowListener = this.changeShowListener.setValue(vm);
                    if (this.commitOrderListener == null) {
                        this.commitOrderListener = new OnClickListenerImpl2();
                    }
                    vmCommitOrderListener = this.commitOrderListener.setValue(vm);
                    if (this.cacheTrimSaveListener == null) {
                        this.cacheTrimSaveListener = new OnClickListenerImpl3();
                    }
                    vmCacheTrimSaveListener = this.cacheTrimSaveListener.setValue(vm);
                    if (this.commitTerimOrderListener == null) {
                        this.commitTerimOrderListener = new OnClickListenerImpl4();
                    }
                    vmCommitTerimOrderListener = this.commitTerimOrderListener.setValue(vm);
                    if (this.deleteQySignListener == null) {
                        this.deleteQySignListener = new OnClickListenerImpl5();
                    }
                    vmDeleteQySignListener = this.deleteQySignListener.setValue(vm);
                    if (this.cancleContractRemoveListener == null) {
                        this.cancleContractRemoveListener = new OnClickListenerImpl6();
                    }
                    vmCancleContractRemoveListener = this.cancleContractRemoveListener.setValue(vm);
                    if (this.chanegOrder2TrimListener == null) {
                        this.chanegOrder2TrimListener = new OnClickListenerImpl7();
                    }
                    vmChanegOrder2TrimListener = this.chanegOrder2TrimListener.setValue(vm);
            }
            // The same pattern repeats for each string field: read the LiveData from the view
            // model, register it under its id, then take its current value, or null.
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read vm.serviceInfo
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceInfo = vm != null ? vm.getServiceInfo() : null;
                    updateLiveDataRegistration(2, vmServiceInfo);

                    // read vm.serviceInfo.getValue()
                    vmServiceInfoValue = vmServiceInfo != null ? vmServiceInfo.getValue() : null;
            }
            // A null view model or a null LiveData value unboxes to 0 through safeUnbox. For
            // example, an empty status LiveData makes deleteSignImage, orderDelete and tvSubmitQy
            // visible, as status 0 would.
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read vm.orderStatus
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOrderStatus = vm != null ? vm.getOrderStatus() : null;
                    updateLiveDataRegistration(3, vmOrderStatus);

                    // read safeUnbox(vm.orderStatus.getValue())
                    int vmOrderStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOrderStatus != null ? vmOrderStatus.getValue() : null);

                    // Each flag below compares the status with one exact value. At most one of
                    // them can be true for any status.
                    vmOrderStatusIs3 = vmOrderStatusValue == 3;
                    boolean vmOrderStatusIs0 = vmOrderStatusValue == 0;
                    vmOrderStatusIs4 = vmOrderStatusValue == 4;
                    vmOrderStatusIs1 = vmOrderStatusValue == 1;
                    boolean vmOrderStatusIs14 = vmOrderStatusValue == 14;
                    vmOrderStatusIs2 = vmOrderStatusValue == 2;
                // These blocks record each comparison result in local-only high bits. Only the
                // visibility values computed after them are used to write views.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs3) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs4) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs1) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs14) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmOrderStatusIs2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // Maps each exact-status flag to VISIBLE or GONE. For example, a status of 14
                    // gives changeInfo, renew and tip VISIBLE and every other single-status view
                    // GONE.
                    vmOrderStatus3Visibility = vmOrderStatusIs3 ? View.VISIBLE : View.GONE;
                    vmOrderStatus0Visibility = vmOrderStatusIs0 ? View.VISIBLE : View.GONE;
                    vmOrderStatus4Visibility = vmOrderStatusIs4 ? View.VISIBLE : View.GONE;
                    vmOrderStatus14Visibility = vmOrderStatusIs14 ? View.VISIBLE : View.GONE;
                    vmOrderStatus2Visibility = vmOrderStatusIs2 ? View.VISIBLE : View.GONE;
            }
            // A null canRenew value unboxes to false, so tvCommit is GONE until the view model
            // sets true.
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read vm.canRenew
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanRenew = vm != null ? vm.getCanRenew() : null;
                    updateLiveDataRegistration(4, vmCanRenew);

                    // read safeUnbox(vm.canRenew.getValue())
                    boolean vmCanRenewValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRenew != null ? vmCanRenew.getValue() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(vmCanRenewValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    vmCanRenewVisibility = vmCanRenewValue ? View.VISIBLE : View.GONE;
            }
            // A null showInfo value unboxes to false, which hides showInfoLayout.
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read vm.showInfo
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowInfo = vm != null ? vm.getShowInfo() : null;
                    updateLiveDataRegistration(5, vmShowInfo);

                    // read safeUnbox(vm.showInfo.getValue())
                    boolean vmShowInfoValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowInfo != null ? vmShowInfo.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(vmShowInfoValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    vmShowInfoVisibility = vmShowInfoValue ? View.VISIBLE : View.GONE;
            }
            // The hospital sign path is only passed on to the image call below. This block reads
            // no bitmap for it.
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read vm.hospitalSignPath
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmHospitalSignPath = vm != null ? vm.getHospitalSignPath() : null;
                    updateLiveDataRegistration(6, vmHospitalSignPath);

                    vmHospitalSignPathValue = vmHospitalSignPath != null ? vmHospitalSignPath.getValue() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read vm.applayTime
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmApplayTime = vm != null ? vm.getApplayTime() : null;
                    updateLiveDataRegistration(7, vmApplayTime);

                    vmApplayTimeValue = vmApplayTime != null ? vmApplayTime.getValue() : null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read vm.partAName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPartAName = vm != null ? vm.getPartAName() : null;
                    updateLiveDataRegistration(8, vmPartAName);

                    vmPartANameValue = vmPartAName != null ? vmPartAName.getValue() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read vm.hosName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmHosName = vm != null ? vm.getHosName() : null;
                    updateLiveDataRegistration(9, vmHosName);

                    vmHosNameValue = vmHosName != null ? vmHosName.getValue() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read vm.partTeamName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPartTeamName = vm != null ? vm.getPartTeamName() : null;
                    updateLiveDataRegistration(10, vmPartTeamName);

                    vmPartTeamNameValue = vmPartTeamName != null ? vmPartTeamName.getValue() : null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read vm.partBName
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPartBName = vm != null ? vm.getPartBName() : null;
                    updateLiveDataRegistration(11, vmPartBName);

                    vmPartBNameValue = vmPartBName != null ? vmPartBName.getValue() : null;
            }
            // 0xe000 is the agreement bit 0x2000 plus the vm and all bits. The value ends up in
            // protocolText.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read vm.agreement
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmAgreement = vm != null ? vm.getAgreement() : null;
                    updateLiveDataRegistration(13, vmAgreement);

                    vmAgreementValue = vmAgreement != null ? vmAgreement.getValue() : null;
            }
        }
        // batch finished

        // the sign path is only consulted when there is no sign bitmap
        boolean vmQySignPathIsNotNull = (dirtyFlags & 0x400000L) != 0 && vmQySignPathValue != null;
        // Combined status visibilities are computed outside the read block. They rely on the
        // exact-status flags set above, which stay false when 0xc008 is not dirty.
        int vmOrderStatus3Or2Visibility = 0;
        int vmOrderStatus4Or1Visibility = 0;
        // Worked example: a status of 1 makes 4Or1 true, so chat and trimOrder become VISIBLE.
        // 3Or2 is false, so the terminate-contract root and tvJyCommit are GONE.
        if ((dirtyFlags & 0xc008L) != 0) {
                boolean vmOrderStatus4Or1 = vmOrderStatusIs4 || vmOrderStatusIs1;
                boolean vmOrderStatus3Or2 = vmOrderStatusIs3 || vmOrderStatusIs2;
            if((dirtyFlags & 0xc008L) != 0) {
                if(vmOrderStatus4Or1) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xc008L) != 0) {
                if(vmOrderStatus3Or2) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                vmOrderStatus3Or2Visibility = vmOrderStatus3Or2 ? View.VISIBLE : View.GONE;
                vmOrderStatus4Or1Visibility = vmOrderStatus4Or1 ? View.VISIBLE : View.GONE;
        }
        // the sign path is only consulted when the sign bitmap is null
        boolean vmQySignPathIsNull = (dirtyFlags & 0x20000000L) != 0 && vmQySignPathValue == null;
        // Worked example: with a null bitmap and a non-null path, bits 0x400000 and 0x20000000 are
        // set, the path counts, hasSign is true and noSign is false. With both null, noSign is
        // true. With a bitmap present, the path is not consulted and hasSign is true.
        int hasSignVisibility = 0;
        int noSignVisibility = 0;
        if ((dirtyFlags & 0xd002L) != 0) {
                // hasSign and noSign are always opposites here, so exactly one of signContainer
                // and the push/waiting views is visible.
                boolean hasSign = vmQySignBmpIsNotNull || vmQySignPathIsNotNull;
                boolean noSign = vmQySignBmpIsNull && vmQySignPathIsNull;
            if((dirtyFlags & 0xd002L) != 0) {
                if(hasSign) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xd002L) != 0) {
                if(noSign) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                hasSignVisibility = hasSign ? View.VISIBLE : View.GONE;
                noSignVisibility = noSign ? View.VISIBLE : View.GONE;
        }
        // The sign image gets both the path and the bitmap, with null for the middle arguments.
        // The container and the two prompt views are toggled from the same sign test.
        if ((dirtyFlags & 0xd002L) != 0) {
            BindingUtilKt.bindUrlToImageUrl(this.bitmap, vmQySignPathValue, (java.lang.Integer) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, vmQySignBmpValue);
            this.signContainer.setVisibility(hasSignVisibility);
            this.pushSign.setVisibility(noSignVisibility);
            this.watingSign.setVisibility(noSignVisibility);
        }
        // Status-driven visibility. Status 0 shows the delete and submit actions, 1 or 4 show chat
        // and trimOrder, 2 or 3 show the included layout and tvJyCommit, 2 shows status2View, 3
        // shows trimOrderCancel, 4 shows renewOperation, and 14 shows changeInfo, renew and tip.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.changeInfo.setVisibility(vmOrderStatus14Visibility);
            this.chat.setVisibility(vmOrderStatus4Or1Visibility);
            // The visibility is set on the included layout's root view, so the whole
            // terminate-contract section is shown or hidden at once.
            this.terminateContractBinding.getRoot().setVisibility(vmOrderStatus3Or2Visibility);
            this.deleteSignImage.setVisibility(vmOrderStatus0Visibility);
            this.status2View.setVisibility(vmOrderStatus2Visibility);
            this.orderDelete.setVisibility(vmOrderStatus0Visibility);
            this.renew.setVisibility(vmOrderStatus14Visibility);
            this.renewOperation.setVisibility(vmOrderStatus4Visibility);
            this.tip.setVisibility(vmOrderStatus14Visibility);
            this.trimOrder.setVisibility(vmOrderStatus4Or1Visibility);
            this.trimOrderCancel.setVisibility(vmOrderStatus3Visibility);
            this.tvJyCommit.setVisibility(vmOrderStatus3Or2Visibility);
            this.tvSubmitQy.setVisibility(vmOrderStatus0Visibility);
        }
        // The same apply-time value is written to two separate text views.
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applayTimeView, vmApplayTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applayTimeSecondView, vmApplayTimeValue);
        }
        // The hospital sign image gets only a path; null is passed for the bitmap.
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingUtilKt.bindUrlToImageUrl(this.hospitalSignImage, vmHospitalSignPathValue, (java.lang.Integer) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null, (android.graphics.Bitmap) null);
        }
        // Passes the view model to the included binding and attaches the click handlers. When vm
        // is null, every listener local is null, so setOnClickListener(null) removes the handlers.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.terminateContractBinding.setVm(vm);
            this.deleteSignImage.setOnClickListener(vmDeleteQySignListener);
            this.showInfoNameText.setOnClickListener(vmChangeShowListener);
            this.status2View.setOnClickListener(vmCacheTrimSaveListener);
            // tvCommit and tvJyCommit share one listener, so both call commitTerimOrder on the
            // view model.
            this.tvCommit.setOnClickListener(vmCommitTerimOrderListener);
            this.renewOperation.setOnClickListener(vmChangeRenewOperationListener);
            this.trimOrder.setOnClickListener(vmChanegOrder2TrimListener);
            this.trimOrderCancel.setOnClickListener(vmCancleContractRemoveListener);
            this.tvJyCommit.setOnClickListener(vmCommitTerimOrderListener);
            this.tvSubmitQy.setOnClickListener(vmCommitOrderListener);
        }
        // Text writes use the binding TextViewBindingAdapter.setText, each under its own field
        // mask, so changing one LiveData rewrites only its own text view.
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showInfoNameText, vmShowInfoNameValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.tvCommit.setVisibility(vmCanRenewVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.showInfoLayout.setVisibility(vmShowInfoVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partANameView, vmPartANameValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partTeamNameView, vmPartTeamNameValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partBNameView, vmPartBNameValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceInfoView, vmServiceInfoValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hosNameView, vmHosNameValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protocolText, vmAgreementValue);
        }
        // Runs the included binding's pending work last, after its view model and root visibility
        // were set in this pass.
        executeBindingsOn(terminateContractBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards clicks to, replaced on each setValue.
         */
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        /**
         * Stores the view model and returns null when it is null, so callers get either a ready
         * listener or nothing to attach.
         */
        public OnClickListenerImpl setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to changeRenewOperation. It is only attached
            // after setValue was given a non-null view model.
            this.vm.changeRenewOperation(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; clicks go to changeShow and come from showInfoNameText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl1 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.changeShow(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to commitOrder and come only from tvSubmitQy.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl2 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.commitOrder(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to cacheTrimSave and come from status2View.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl3 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.cacheTrimSave(arg0); 
        }
    }
    /**
     * Same pattern; one instance serves both tvCommit and tvJyCommit and calls commitTerimOrder.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl4 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.commitTerimOrder(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to deleteQYSign and come from deleteSignImage.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl5 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.deleteQYSign(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to cancleContractRemove and come from trimOrderCancel.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl6 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.cancleContractRemove(arg0); 
        }
    }
    /**
     * Same pattern; clicks go to chanegOrder2Trim and come from trimOrder.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm;
        public OnClickListenerImpl7 setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.vm = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.chanegOrder2Trim(arg0); 
        }
    }
}
