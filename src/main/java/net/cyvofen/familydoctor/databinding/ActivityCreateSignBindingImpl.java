/*
 * Binds a CreateSignVM to the create-sign screen. The VM's four LiveData fields otherReason,
 * teamName, packageNum and otherCheck feed the views, and the CheckBox and EditText write user
 * edits back into otherCheck and otherReason. Calling setVm, or a change in an observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits in one locked step and refreshes only the views whose mask overlaps them. Checkbox toggles
 * also reach otherSelectChange, and the create button's click reaches createOrder through a cached
 * OnClickListenerImpl. Every method that touches mDirtyFlags does so inside synchronized (this).
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.generated.callback.OnCheckedChangeListener;

public class ActivityCreateSignBindingImpl extends ActivityCreateSignBinding implements OnCheckedChangeListener.Listener {

    /**
     * null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; each value is the slot index in the bindings
     * array handed to the private constructor, so bindings[6] to bindings[9] are these four views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Indices 6 to 9 come after slots 0 to 5, which hold the root and the five views with
        // bound expressions; together they give the array size of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_rec, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.package_select_rec, 8);
        sViewsWithIds.put(R.id.sign_agreement, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Checkbox bound both ways to vm.otherCheck; its state also enables or disables mboundView2.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * Text field bound both ways to vm.otherReason; it is editable only while otherCheck holds
     * true.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    // variables
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    // listeners
    private OnClickListenerImpl mVmCreateOrderAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each checkbox state change once setListeners has installed it, and copies the
        // new state into vm.otherCheck; with no VM or a null otherCheck, the toggle is stored
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of vm.otherCheck.getValue()
            //         is vm.otherCheck.setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // vm.otherCheck
            MutableLiveData<java.lang.Boolean> vmOtherCheck = null;
            // vm
            net.cyvofen.familydoctor.createsign.CreateSignVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.otherCheck != null
            boolean vmOtherCheckJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOtherCheck = vm.getOtherCheck();
                vmOtherCheckJavaLangObjectNull = (vmOtherCheck) != (null);
                if (vmOtherCheckJavaLangObjectNull) {




                    // setValue notifies this binding's slot 3 observer, so onFieldChange sets 0x8
                    // and the checked and enabled states are rebound from the stored value.
                    vmOtherCheck.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text counterpart of the checkbox listener: each change in mboundView2 is read as a String
     * and written to vm.otherReason, and nothing happens when the VM or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.otherReason.getValue()
            //         is vm.otherReason.setValue((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm.otherReason != null
            boolean vmOtherReasonJavaLangObjectNull = false;
            // vm.otherReason
            MutableLiveData<java.lang.String> vmOtherReason = null;
            // vm
            net.cyvofen.familydoctor.createsign.CreateSignVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOtherReason = vm.getOtherReason();

                vmOtherReasonJavaLangObjectNull = (vmOtherReason) != (null);
                if (vmOtherReasonJavaLangObjectNull) {




                    // This write reaches observer slot 0, sets 0x1, and executeBindings later
                    // passes the stored text to setText for mboundView2.
                    vmOtherReason.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array with the root, the bound views and the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCreateSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, numbered 0 to 3 as in onFieldChange; a
        // layout view of the wrong class fails these casts with ClassCastException.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (com.nex3z.flowlayout.FlowLayout) bindings[7], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.LinearLayout) bindings[9]);
        this.checkTeam.setTag(null);
        this.createBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.packageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.cyvofen.familydoctor.generated.callback.OnCheckedChangeListener(this, 1);
        // Leaves only 0x20 set. That bit overlaps every mask in executeBindings, so the first pass
        // reads all VM fields, sets every view and installs the listeners that only this bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet nothing pending is lost, because 0x20 alone already
            // selects every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from setVm, invalidateAll or a LiveData change still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variableId equal to BR.vm is accepted; any other id returns false and changes
        // nothing.
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.createsign.CreateSignVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.cyvofen.familydoctor.createsign.CreateSignVM Vm) {
        // The field is written before the lock. Bit 0x10 is in every data mask, so the next pass
        // re-reads and re-registers all four LiveData fields from the new VM; it is not in the
        // listener mask 0x20.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slot numbers passed to updateLiveDataRegistration; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmOtherReason((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmTeamName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPackageNum((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmOtherCheck((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOtherReason(MutableLiveData<java.lang.String> VmOtherReason, int fieldId) {
        // Only fieldId BR._all sets a bit; any other fieldId returns false and leaves mDirtyFlags
        // as it is. Bit 0x1 is tested by mask 0x31 to refresh mboundView2's text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTeamName(MutableLiveData<java.lang.String> VmTeamName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 is tested by mask 0x32 to refresh checkTeam.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPackageNum(MutableLiveData<java.lang.Integer> VmPackageNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 is tested by mask 0x34 to refresh packageName.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOtherCheck(MutableLiveData<java.lang.Boolean> VmOtherCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 is tested by mask 0x38 to refresh the checkbox and mboundView2's enabled
                // state.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps bits set by changes that arrive during this
        // pass in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        net.cyvofen.familydoctor.createsign.CreateSignVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.otherReason.getValue()
        java.lang.String vmOtherReasonGetValue = null;
        // vm.otherCheck
        MutableLiveData<java.lang.Boolean> vmOtherCheck = null;
        // vm.otherCheck.getValue()
        java.lang.Boolean vmOtherCheckGetValue = null;
        // vm.packageNum
        MutableLiveData<java.lang.Integer> vmPackageNum = null;
        // vm.otherReason
        MutableLiveData<java.lang.String> vmOtherReason = null;
        // vm.packageNum.getValue()
        java.lang.Integer vmPackageNumGetValue = null;
        // vm.teamName
        MutableLiveData<java.lang.String> vmTeamName = null;
        // vm.otherCheck != null
        boolean vmOtherCheckJavaLangObjectNull = false;
        // vm.otherCheck.getValue()
        boolean vmOtherCheckGetValueUnboxed = false;
        // vm.otherReason != null
        boolean vmOtherReasonJavaLangObjectNull = false;
        // vm.packageNum != null
        boolean vmPackageNumJavaLangObjectNull = false;
        // vm.teamName != null
        boolean vmTeamNameJavaLangObjectNull = false;
        // vm.teamName.getValue()
        java.lang.String vmTeamNameGetValue = null;
        // Holds the packageSelect string formatted with the current packageNum value.
        java.lang.String packageNameAndroidStringPackageSelectVmPackageNumGetValue = null;
        // vm::createOrder
        OnClickListenerImpl vmCreateOrder = null;

        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // 0x3f is the union of all six bits; when none is set, no VM field is read and no view
        // below is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With vm null, the four locals stay null, each observer slot below is updated with
            // null, and the views get null text, false for the checkbox and no click listener.
            if (vmJavaLangObjectNull) {
                // read vm.otherReason
                vmOtherReason = vm.getOtherReason();
                // read vm.otherCheck
                vmOtherCheck = vm.getOtherCheck();
                // read vm.packageNum
                vmPackageNum = vm.getPackageNum();
                // read vm.teamName
                vmTeamName = vm.getTeamName();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // Points observer slot 0 at whichever otherReason LiveData the current VM
                    // returns, so a replaced VM's LiveData is watched from now on.
                    updateLiveDataRegistration(0, vmOtherReason);

                    // read vm.otherReason != null
                    vmOtherReasonJavaLangObjectNull = (vmOtherReason) != (null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmOtherReasonJavaLangObjectNull) {
                        // read vm.otherReason.getValue()
                        vmOtherReasonGetValue = vmOtherReason.getValue();
                    }
                }
            }
            // Example: after otherCheck changes, only 0x8 is set; 0x8 & 0x38 is nonzero, so this
            // block runs while the 0x31, 0x34, 0x30 and 0x32 blocks are skipped.
            if (((dirtyFlags & 0x38L) != 0)) {
                    updateLiveDataRegistration(3, vmOtherCheck);

                    // read vm.otherCheck != null
                    vmOtherCheckJavaLangObjectNull = (vmOtherCheck) != (null);
                if (vmOtherCheckJavaLangObjectNull) {
                    // read vm.otherCheck.getValue()
                    vmOtherCheckGetValue = vmOtherCheck.getValue();
                }


                if (vmOtherCheckJavaLangObjectNull) {
                    // read vm.otherCheck.getValue()
                    vmOtherCheckGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmOtherCheckGetValue);
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                    updateLiveDataRegistration(2, vmPackageNum);

                    // read vm.packageNum != null
                    vmPackageNumJavaLangObjectNull = (vmPackageNum) != (null);
                if (vmPackageNumJavaLangObjectNull) {
                    // read vm.packageNum.getValue()
                    vmPackageNumGetValue = vmPackageNum.getValue();
                }


                // Also runs when vm or packageNum is null, and then the format argument is null.
                packageNameAndroidStringPackageSelectVmPackageNumGetValue = packageName.getResources().getString(net.cyvofen.familydoctor.R.string.packageSelect, vmPackageNumGetValue);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                // One listener object is created and reused; setValue points it at the current VM.
                // With vm null, vmCreateOrder stays null and the button loses its click listener
                // below.
                if (vmJavaLangObjectNull) {
                        // read vm::createOrder
                        vmCreateOrder = ((mVmCreateOrderAndroidViewViewOnClickListener == null) ? (mVmCreateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCreateOrderAndroidViewViewOnClickListener).setValue(vm);
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                    updateLiveDataRegistration(1, vmTeamName);

                    // read vm.teamName != null
                    vmTeamNameJavaLangObjectNull = (vmTeamName) != (null);
                if (vmTeamNameJavaLangObjectNull) {
                    // read vm.teamName.getValue()
                    vmTeamNameGetValue = vmTeamName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // View writes come after all reads, each guarded by the mask that produced its value,
            // so a view is touched only when its source changed.
            this.createBtn.setOnClickListener(vmCreateOrder);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTeam, vmTeamNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // On the first pass this runs before the listeners are installed at 0x20, so the
            // initial value is applied before any listener is attached to the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, vmOtherCheckGetValueUnboxed);
            // One unboxed value drives both, so the reason field is editable exactly while the box
            // is checked.
            this.mboundView2.setEnabled(vmOtherCheckGetValueUnboxed);
        }
        // Listeners are attached only after invalidateAll; setVm does not reinstall them, and each
        // one reads mVm when it fires, so it follows the newest VM.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each toggle reaches both mCallback1, which calls otherSelectChange, and the inverse
            // listener, which stores the value in otherCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback1, (androidx.databinding.InverseBindingListener) mboundView1androidCheckedAttrChanged);
            // Only the inverse hook is given; the before, on and after text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOtherReasonGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packageNameAndroidStringPackageSelectVmPackageNumGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        net.cyvofen.familydoctor.createsign.CreateSignVM vm = mVm;



        // sourceId goes unchecked because mCallback1, created with id 1, is the only callback
        // routed here; with no VM set, a toggle does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.otherSelectChange(callbackArg_0, callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private net.cyvofen.familydoctor.createsign.CreateSignVM value;
        /**
         * Returns null for a null VM, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(net.cyvofen.familydoctor.createsign.CreateSignVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the VM from the last setValue; executeBindings installs this listener only
            // when that VM was non-null.
            value.createOrder(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.otherReason
        flag 1 (0x2L): vm.teamName
        flag 2 (0x4L): vm.packageNum
        flag 3 (0x8L): vm.otherCheck
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
