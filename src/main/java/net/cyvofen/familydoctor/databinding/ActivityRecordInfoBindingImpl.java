/*
 * Keeps the record-info screen in step with a RecordInfoVM through LiveData. setVm and the
 * LiveData change callbacks each OR a bit into mDirtyFlags, invalidateAll sets the full-refresh
 * bit, and each path leads to a rebind. executeBindings then takes and clears those bits and
 * updates only the views tied to them. Five LiveData values are observed in slots 0 to 4. Two
 * EditTexts write typed text back into their LiveData, and three click listeners forward taps to
 * the model. A sign bitmap and a sign path together decide whether the signed layout or the two
 * waiting-sign views are shown.
 */
package net.cyvofen.familydoctor.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;
import net.cyvofen.familydoctor.recordinfo.RecordInfoVM;
import net.cyvofen.sunbase.BindingUtilKt;

public class ActivityRecordInfoBindingImpl extends ActivityRecordInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resident_rec, 11);
        sViewsWithIds.put(R.id.team_rec, 12);
        sViewsWithIds.put(R.id.select_img_rec, 13);
        sViewsWithIds.put(R.id.part_a, 14);
        sViewsWithIds.put(R.id.part_b, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This edit field is bound two ways to vm.serviceRecordString: model values are shown in it,
     * and typed text flows back through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Tapping this view calls vm.commitData once a non-null model is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This edit field is bound two ways to vm.dealSuggestString in the same way mboundView1 is
     * bound to the service record.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Shows the image named by vm.docSign.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Shown only in the signed state, that is, when a sign bitmap or a sign path is present.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Tapping this view calls vm.deleteQYSign.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Tapping this view calls vm.saveData.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmSaveDataAndroidViewViewOnClickListener;
    /**
     * Like the saveData listener above, this listener is created on the first bind that has a
     * non-null model. Later binds only repoint it with setValue, so one object per action lasts
     * for the binding's life.
     */
    @Nullable
    private OnClickListenerImpl1 mVmDeleteQYSignAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmCommitDataAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher when the user edits mboundView1 and copies the text into
        // vm.serviceRecordString. The edit is dropped if the model or its LiveData is null.
        // setValue then fires the slot 0 observer, which sets bit 0x1 and rebinds.
        // TextViewBindingAdapter.setText skips a view whose text already matches, so the round
        // trip does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.serviceRecordString
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            net.cyvofen.familydoctor.recordinfo.RecordInfoVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getServiceRecordString()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmServiceRecordString = null;

            // The null checks are chained so the write happens only when both the model and its
            // LiveData exist.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmServiceRecordString = vm.getServiceRecordString();
                vmJavaLangObjectNull = (vmServiceRecordString) != (null);

                if (vmJavaLangObjectNull) {
                    vmServiceRecordString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Performs the same write-back as the listener above, from mboundView2 into
        // vm.dealSuggestString under slot 2.
        @Override
        public void onChange() {
            // Inverse of vm.dealSuggestString
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            net.cyvofen.familydoctor.recordinfo.RecordInfoVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDealSuggestString()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDealSuggestString = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDealSuggestString = vm.getDealSuggestString();
                vmJavaLangObjectNull = (vmDealSuggestString) != (null);

                if (vmJavaLangObjectNull) {
                    vmDealSuggestString.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // State variable
    private long mDirtyFlags = -1L;

    /**
     * Locates the 17 views with mapBindings. Slots 0 to 10 hold the bound views and slots 11 to 16
     * hold the id-only views listed in sViewsWithIds.
     */
    public ActivityRecordInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRecordInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, which matches the ids used in
        // onFieldChange and updateLiveDataRegistration. The other arguments pick the public views
        // out of the bindings array by slot; for example, watingSign is slot 4, pushSign slot 5
        // and termBitmap slot 7.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The layout tags served only to locate these views, so each one is cleared once the view
        // is held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pushSign.setTag(null);
        this.termBitmap.setTag(null);
        this.watingSign.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the -1L start value with the full-refresh bit and schedules the first complete
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it, because every mask tested in executeBindings
                // includes 0x40, so this single bit already selects every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any dirty bit is still waiting for executeBindings to take and
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and any other id returns false with no effect. A value of the
        // wrong type for BR.vm fails at the cast.
        if (BR.vm == variableId) {
            setVm((net.cyvofen.familydoctor.recordinfo.RecordInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 appears in every mask used by executeBindings. A new model therefore re-reads all
     * five LiveData values, moves their observers to the new model's LiveData and repoints the
     * click listeners. Passing null leaves every bound value null and clears the click listeners.
     */
    public void setVm(@Nullable net.cyvofen.familydoctor.recordinfo.RecordInfoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observer slot that reported a change to its dirty bit: slot 0
        // serviceRecordString sets 0x1, 1 qySignPath sets 0x2, 2 dealSuggestString sets 0x4, 3
        // docSign sets 0x8 and 4 qySignBmp sets 0x10. Returning true asks the base class to
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmServiceRecordString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQySignPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDealSuggestString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDocSign((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmQySignBmp((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmServiceRecordString(androidx.lifecycle.MutableLiveData<java.lang.String> VmServiceRecordString, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update is reported, marks
        // the field dirty; any other field id is ignored.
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
    private boolean onChangeVmDealSuggestString(androidx.lifecycle.MutableLiveData<java.lang.String> VmDealSuggestString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDocSign(androidx.lifecycle.MutableLiveData<java.lang.String> VmDocSign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10. A new bitmap rebinds the same views as a new sign path, because both bits
     * fall inside the 0x72 mask.
     */
    private boolean onChangeVmQySignBmp(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> VmQySignBmp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, then works only from that snapshot, so
        // changes that arrive mid-bind set fresh bits and schedule another pass. Each mask is one
        // field's bit plus 0x20 (new model) and 0x40 (full refresh): 0x61 is the service record,
        // 0x64 the deal suggestion, 0x68 docSign, 0x72 the sign path and bitmap, and 0x60 the
        // listeners only.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        RecordInfoVM vm = mVm;
        // vm::saveData
        OnClickListenerImpl vmSaveDataAndroidViewViewOnClickListener = null;
        // vm::deleteQYSign
        OnClickListenerImpl1 vmDeleteQYSignAndroidViewViewOnClickListener = null;
        // vm::commitData
        OnClickListenerImpl2 vmCommitDataAndroidViewViewOnClickListener = null;
        // vm.getServiceRecordString()
        MutableLiveData<String> vmServiceRecordString = null;
        // vm.serviceRecordString
        String vmServiceRecordStringGet = null;
        // vm.getQySignPath()
        MutableLiveData<String> vmQySignPath = null;
        // vm.qySignPath
        String vmQySignPathGet = null;
        // vm.getQySignBmp()
        MutableLiveData<Bitmap> vmQySignBmp = null;
        // vm.qySignBmp
        Bitmap vmQySignBmpGet = null;
        // vm.qySignBmp == null
        boolean vmQySignBmpIsNull = false;
        // vm.qySignBmp != null
        boolean vmQySignBmpIsNotNull = false;
        // vm.getDealSuggestString()
        MutableLiveData<String> vmDealSuggestString = null;
        // vm.dealSuggestString
        String vmDealSuggestStringGet = null;
        // vm.getDocSign()
        MutableLiveData<String> vmDocSign = null;
        // vm.docSign
        String vmDocSignGet = null;
        // Both values default to 0, which is View.VISIBLE, but they are applied only inside the
        // 0x72 checks, where they are always recomputed first.
        int signLayoutVisibility = 0;
        int waitingSignVisibility = 0;
        // Skips every model read when none of the seven source bits is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are repointed only for a new model or a full refresh. With a null model
            // the locals stay null, and the setOnClickListener calls below remove the views' click
            // listeners.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                // read vm::saveData
                if ((mVmSaveDataAndroidViewViewOnClickListener) == (null)) {
                    mVmSaveDataAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this same object for a non-null model, so the reused instance
                // is what gets installed.
                vmSaveDataAndroidViewViewOnClickListener = mVmSaveDataAndroidViewViewOnClickListener.setValue(vm);
                // read vm::deleteQYSign
                if ((mVmDeleteQYSignAndroidViewViewOnClickListener) == (null)) {
                    mVmDeleteQYSignAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmDeleteQYSignAndroidViewViewOnClickListener = mVmDeleteQYSignAndroidViewViewOnClickListener.setValue(vm);
                // read vm::commitData
                if ((mVmCommitDataAndroidViewViewOnClickListener) == (null)) {
                    mVmCommitDataAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmCommitDataAndroidViewViewOnClickListener = mVmCommitDataAndroidViewViewOnClickListener.setValue(vm);
            }


            if ((dirtyFlags & 0x61L) != 0) {

                        if (vm != null) {
                            // read vm.getServiceRecordString()
                            vmServiceRecordString = vm.getServiceRecordString();
                        }
                        // This call runs even when the LiveData is null, so the slot 0 observer is
                        // moved off the previous model's LiveData or dropped.
                        updateLiveDataRegistration(0, vmServiceRecordString);


                        if (vmServiceRecordString != null) {
                            // read vm.getServiceRecordString().getValue()
                            vmServiceRecordStringGet = vmServiceRecordString.getValue();
                        }
            }


            // The sign path and bitmap share one mask because the sign views depend on both, so a
            // change to either re-reads both.
            if ((dirtyFlags & 0x72L) != 0) {

                        if (vm != null) {
                            // read vm.getQySignPath()
                            vmQySignPath = vm.getQySignPath();
                            // read vm.getQySignBmp()
                            vmQySignBmp = vm.getQySignBmp();
                        }
                        // Registers slots 1 and 4 together, which matches their shared mask.
                        updateLiveDataRegistration(1, vmQySignPath);
                        updateLiveDataRegistration(4, vmQySignBmp);


                        if (vmQySignPath != null) {
                            // read vm.getQySignPath().getValue()
                            vmQySignPathGet = vmQySignPath.getValue();
                        }
                        if (vmQySignBmp != null) {
                            // read vm.getQySignBmp().getValue()
                            vmQySignBmpGet = vmQySignBmp.getValue();
                        }


                        // read vm.qySignBmp == null
                        vmQySignBmpIsNull = (vmQySignBmpGet) == (null);
                        // read vm.qySignBmp != null
                        vmQySignBmpIsNotNull = (vmQySignBmpGet) != (null);
                // 0x4000 and 0x800 mark that the sign path still has to be checked
                if(vmQySignBmpIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                if((dirtyFlags & 0x72L) != 0) {
                    if(vmQySignBmpIsNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            if ((dirtyFlags & 0x64L) != 0) {

                        if (vm != null) {
                            // read vm.getDealSuggestString()
                            vmDealSuggestString = vm.getDealSuggestString();
                        }
                        updateLiveDataRegistration(2, vmDealSuggestString);


                        if (vmDealSuggestString != null) {
                            // read vm.getDealSuggestString().getValue()
                            vmDealSuggestStringGet = vmDealSuggestString.getValue();
                        }
            }


            if ((dirtyFlags & 0x68L) != 0) {

                        if (vm != null) {
                            // read vm.getDocSign()
                            vmDocSign = vm.getDocSign();
                        }
                        updateLiveDataRegistration(3, vmDocSign);


                        if (vmDocSign != null) {
                            // read vm.getDocSign().getValue()
                            vmDocSignGet = vmDocSign.getValue();
                        }
            }
        }
        // signed: a sign bitmap is loaded or a sign path is set
        boolean signed = (dirtyFlags & 0x800L) != 0 && vmQySignPathGet != null;
        // waiting: neither a sign bitmap nor a sign path is present
        boolean waiting = (dirtyFlags & 0x4000L) != 0 && vmQySignPathGet == null;
        // Worked cases follow. With the bitmap null and the path set, 0x4000 and 0x800 are set,
        // giving signed true and waiting false. With the bitmap set and the path null, 0x2000 and
        // 0x1000 are set, so signed starts false and becomes true here. With both null, signed is
        // false and waiting is true. Exactly one of signed and waiting ends up true.
        if ((dirtyFlags & 0x72L) != 0) {
            if (vmQySignBmpIsNotNull) {
                signed = true;
            }
            if (!vmQySignBmpIsNull) {
                waiting = false;
            }
            if (signed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if (waiting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            signLayoutVisibility = signed ? View.VISIBLE : View.GONE;
            waitingSignVisibility = waiting ? View.VISIBLE : View.GONE;
        }
        // A missing model or LiveData passes null, which clears the field unless it is already
        // empty.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmServiceRecordStringGet);
        }
        // Watchers are attached only on a full refresh, such as the one the constructor starts.
        // They read mVm at edit time, so a later setVm needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Wires mboundView10 to commitData, mboundView8 to deleteQYSign and mboundView9 to
        // saveData; a null local removes the listener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView10.setOnClickListener(vmCommitDataAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmDeleteQYSignAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmSaveDataAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmDealSuggestStringGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the vm.docSign string to bindUrlToImageUrl with all other options left null.
            BindingUtilKt.bindUrlToImageUrl(this.mboundView3, vmDocSignGet, (Integer) null, (Boolean) null, (Drawable) null, (Bitmap) null);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Toggles the signed layout and the waiting views in opposite directions. For example,
            // with both the path and the bitmap null, pushSign and watingSign are shown and
            // mboundView6 is hidden.
            this.mboundView6.setVisibility(signLayoutVisibility);
            this.pushSign.setVisibility(waitingSignVisibility);
            // termBitmap receives both the sign path and the loaded bitmap, so it is refreshed
            // whenever either one changes.
            BindingUtilKt.bindUrlToImageUrl(this.termBitmap, vmQySignPathGet, (Integer) null, (Boolean) null, (Drawable) null, vmQySignBmpGet);
            this.watingSign.setVisibility(waitingSignVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.recordinfo.RecordInfoVM value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(net.cyvofen.familydoctor.recordinfo.RecordInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.saveData. The listener is installed only after
            // setValue stored a non-null model.
            value.saveData(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.recordinfo.RecordInfoVM value;
        public OnClickListenerImpl1 setValue(net.cyvofen.familydoctor.recordinfo.RecordInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.deleteQYSign, under the same non-null guarantee as
            // above.
            value.deleteQYSign(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.cyvofen.familydoctor.recordinfo.RecordInfoVM value;
        public OnClickListenerImpl2 setValue(net.cyvofen.familydoctor.recordinfo.RecordInfoVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to vm.commitData, under the same non-null guarantee as
            // above.
            value.commitData(arg0);
        }
    }
}
