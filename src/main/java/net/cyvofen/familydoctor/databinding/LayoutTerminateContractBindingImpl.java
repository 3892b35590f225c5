/*
 * Binds an OrderDetailVM into a form: a reason text that opens a selection on click, and an
 * editable other-reason field whose text, enabled state and visibility follow the view model. It
 * also binds a time text and a signature image loaded from a URL. Six LiveData are registered as
 * local fields 0 to 5, and each change sets that field's dirty bit through onFieldChange; setVm
 * sets 0x40. executeBindings reads and clears the bits under the lock, re-reads only the LiveData
 * whose masks match, and writes the views. Text typed into the other-reason field goes back into
 * vm.inputReason through the inverse listener.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.MutableLiveData;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class LayoutTerminateContractBindingImpl extends LayoutTerminateContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 12 hold views found only by id, with no binding expression. Slot 0 is the
        // root, and slots 1 to 4 are the bound views.
        sViewsWithIds.put(R.id.tip, 5);
        sViewsWithIds.put(R.id.reason, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.part_a, 8);
        sViewsWithIds.put(R.id.part_b, 9);
        sViewsWithIds.put(R.id.term_bitmap, 10);
        sViewsWithIds.put(R.id.term_wating_sign, 11);
        sViewsWithIds.put(R.id.term_push_sign, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mVmSelectreasonAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reasonOtherandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.inputReason.getValue()
            //         is vm.inputReason.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonOther);
            // localize variables for thread safety
            net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm = mVm;
            // Either vm or its inputReason may be null, and then the typed text is dropped.
            MutableLiveData<java.lang.String> live = null;

            if ((vm) != (null)) {
                live = vm.getInputReason();
                if ((live) != (null)) {
                    // The change then returns through onChangeVmInputReason and rebinds the field
                    // with the same text, which the text adapter skips when the text is unchanged.
                    live.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutTerminateContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, four bound views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTerminateContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local fields, one per observed LiveData, matching cases 0 to 5 of
        // onFieldChange. The views are passed in the base class's field order, so the slot numbers
        // jump.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonSelect.setTag(null);
        this.reasonOther.setTag(null);
        this.timeSelect.setTag(null);
        this.ivDocSign.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x80. Every mask below contains it, and it alone attaches
                // the text watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    public void setVm(@Nullable net.cyvofen.familydoctor.orderdetail.OrderDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 sits in every read mask, so all six LiveData are fetched again from the new
            // view model and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectReason((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputReason((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanInput((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmInputVisibility((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTrimTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDocSign((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectReason(MutableLiveData<java.lang.String> VmSelectReason, int fieldId) {
        // LiveData changes arrive with BR._all. Any other fieldId is reported as no change, and
        // the other five handlers follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputReason(MutableLiveData<java.lang.String> VmInputReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanInput(MutableLiveData<java.lang.Boolean> VmCanInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputVisibility(MutableLiveData<java.lang.Boolean> VmInputVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrimTime(MutableLiveData<java.lang.String> VmTrimTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocSign(MutableLiveData<java.lang.String> VmDocSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.orderdetail.OrderDetailVM vm = mVm;
        MutableLiveData<java.lang.String> vmSelectReason = null;
        java.lang.String vmSelectReasonGetValue = null;
        MutableLiveData<java.lang.String> vmInputReason = null;
        java.lang.String vmInputReasonGetValue = null;
        MutableLiveData<java.lang.Boolean> vmCanInput = null;
        java.lang.Boolean vmCanInputGetValue = null;
        MutableLiveData<java.lang.Boolean> vmInputVisibility = null;
        java.lang.Boolean vmInputVisibilityGetValue = null;
        MutableLiveData<java.lang.String> vmTrimTime = null;
        java.lang.String vmTrimTimeGetValue = null;
        MutableLiveData<java.lang.String> vmDocSign = null;
        java.lang.String vmDocSignGetValue = null;
        boolean vmCanInputGetValueUnboxed = false;
        int vmInputVisibilityViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmSelectreason = null;

        // 0xff spans all eight bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the own bit 0x1 plus vm 0x40 plus full refresh 0x80, so the value is re-read
            // when the LiveData fired, the view model changed, or everything is refreshed. The
            // masks 0xc2 to 0xe0 below apply the same scheme to bits 0x2 to 0x20.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.selectReason
                        vmSelectReason = vm.getSelectReason();
                    }
                    // Registering under slot 0 moves the observer to the current LiveData, or
                    // removes it when that is null, so an old view model's LiveData stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, vmSelectReason);


                    if (vmSelectReason != null) {
                        // read vm.selectReason.getValue()
                        vmSelectReasonGetValue = vmSelectReason.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.inputReason
                        vmInputReason = vm.getInputReason();
                    }
                    updateLiveDataRegistration(1, vmInputReason);


                    if (vmInputReason != null) {
                        // read vm.inputReason.getValue()
                        vmInputReasonGetValue = vmInputReason.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.canInput
                        vmCanInput = vm.getCanInput();
                    }
                    updateLiveDataRegistration(2, vmCanInput);


                    if (vmCanInput != null) {
                        // read vm.canInput.getValue()
                        vmCanInputGetValue = vmCanInput.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.inputVisibility
                        vmInputVisibility = vm.getInputVisibility();
                    }
                    updateLiveDataRegistration(3, vmInputVisibility);


                    if (vmInputVisibility != null) {
                        // read vm.inputVisibility.getValue()
                        vmInputVisibilityGetValue = vmInputVisibility.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.trimTime
                        vmTrimTime = vm.getTrimTime();
                    }
                    updateLiveDataRegistration(4, vmTrimTime);


                    if (vmTrimTime != null) {
                        // read vm.trimTime.getValue()
                        vmTrimTimeGetValue = vmTrimTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.docSign
                        vmDocSign = vm.getDocSign();
                    }
                    updateLiveDataRegistration(5, vmDocSign);


                    if (vmDocSign != null) {
                        // read vm.docSign.getValue()
                        vmDocSignGetValue = vmDocSign.getValue();
                    }
            }
            // safeUnbox maps a null Boolean to false, so a missing canInput value disables the
            // field.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmCanInputGetValue)
                    vmCanInputGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCanInputGetValue);
            }
            // For example, true gives VISIBLE, while false or null gives GONE, which also removes
            // the field from the layout.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmInputVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE
                    vmInputVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmInputVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The click listener depends only on vm, so it is rebuilt on 0x40 or 0x80. One
            // OnClickListenerImpl is reused, and with a null vm the listener stays null, which
            // clears the click handler below.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm::selectReason
                        vmSelectreason = ((mVmSelectreasonAndroidViewViewOnClickListener == null) ? (mVmSelectreasonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSelectreasonAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonSelect, vmSelectReasonGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonOther, vmInputReasonGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.reasonOther.setEnabled(vmCanInputGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.reasonOther.setVisibility(vmInputVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSelect, vmTrimTimeGetValue);
        }
        // Only the URL is bound, and the adapter's other parameters get null.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            net.cyvofen.sunbase.BindingUtilKt.bindUrlToImageUrl(this.ivDocSign, vmDocSignGetValue, (java.lang.Integer)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null, (android.graphics.Bitmap)null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.reasonSelect.setOnClickListener(vmSelectreason);
        }
        // The watcher is attached on a full refresh only, not on each vm change. This suffices
        // because the inverse listener reads mVm at every edit.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonOtherandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holding the view model lets one listener object be reused across rebinds.
         */
        private net.cyvofen.familydoctor.orderdetail.OrderDetailVM value;
        public OnClickListenerImpl setValue(net.cyvofen.familydoctor.orderdetail.OrderDetailVM value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is reached only through a listener that executeBindings installed with a
            // non-null value.
            this.value.selectReason(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectReason
        flag 1 (0x2L): vm.inputReason
        flag 2 (0x4L): vm.canInput
        flag 3 (0x8L): vm.inputVisibility
        flag 4 (0x10L): vm.trimTime
        flag 5 (0x20L): vm.docSign
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
