/*
 * Shows the current value of the view model's secondString LiveData in a TextView and refreshes it
 * when that LiveData changes. Bit 1 tracks the view model, bit 0 the LiveData and bit 2 a full
 * invalidation. executeBindings reads vm.getSecondString, registers it as observed field 0 and
 * sets the text from its value. A later change reaches onFieldChange, which sets bit 0 and causes
 * a rebind. Without a lifecycle owner set on the binding, the LiveData is not observed, and only
 * setVm or invalidateAll refresh the text.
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

public class DialogWaitingSignBindingImpl extends DialogWaitingSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // back has an id, so it is found by id and stored in slot 2. The root and the text view
        // come from binding tags.
        sViewsWithIds.put(R.id.back, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogWaitingSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogWaitingSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is kept for the secondString LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks everything dirty. Together with bits 0 and 1 it forms the 0x7 mask
                // used in executeBindings.
                mDirtyFlags = 0x4L;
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
            setVm((net.cyvofen.familydoctor.dialog.DialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.cyvofen.familydoctor.dialog.DialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets bit 1. The next pass then reads getSecondString again and
            // moves the observation to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field. Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSecondString((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSecondString(MutableLiveData<java.lang.String> VmSecondString, int fieldId) {
        // Only BR._all, which LiveData changes report, is handled. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyvofen.familydoctor.dialog.DialogVM vm = mVm;
        MutableLiveData<java.lang.String> vmSecondString = null;
        java.lang.String vmSecondStringGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.secondString
                        vmSecondString = vm.getSecondString();
                    }
                    // Registration runs even when vmSecondString is null, which drops any observer
                    // left on a LiveData from an earlier view model.
                    updateLiveDataRegistration(0, vmSecondString);


                    // Example: the view model's LiveData holds "Waiting". After setVm the 0x2 bit
                    // passes the mask, the LiveData is observed and the TextView shows "Waiting".
                    // Posting "Signed" to it later sets bit 0, and the next pass shows "Signed". A
                    // null vm or LiveData leaves the value null.
                    if (vmSecondString != null) {
                        // read vm.secondString.getValue()
                        vmSecondStringGetValue = vmSecondString.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSecondStringGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.secondString
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
