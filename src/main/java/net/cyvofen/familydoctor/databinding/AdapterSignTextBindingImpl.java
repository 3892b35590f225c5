/*
 * Keeps an adapter_sign_text row in step with three variables: key fills the label, valueName
 * fills the value text view, and canClick shows or hides rightIcon. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings copies and clears the bits under
 * the lock and touches only the views whose bit, or the invalidate bit, is set. The bits are 0x1
 * canClick, 0x2 key, 0x4 valueName and 0x8 full invalidate, so each mask below is one variable bit
 * plus 0x8.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

public class AdapterSignTextBindingImpl extends AdapterSignTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four slots come from binding tags: root at 0, label at 1, value at 2
        // and rightIcon at 3.
        sViewsWithIds = null;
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

    public AdapterSignTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSignTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // value and rightIcon also carry binding tags, so they are cleared like the private views.
        this.value.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks, so invalidating rewrites both texts and recomputes
                // rightIcon's visibility.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id. A value of the wrong type for the matched id fails its cast, and an
        // unknown id returns false.
        if (BR.canClick == variableId) {
            setCanClick((java.lang.Boolean) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else if (BR.valueName == variableId) {
            setValueName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanClick(@Nullable java.lang.Boolean CanClick) {
        this.mCanClick = CanClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canClick);
        super.requestRebind();
    }

    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    public void setValueName(@Nullable java.lang.String ValueName) {
        this.mValueName = ValueName;
        synchronized(this) {
            // Each setter owns one bit, so setting valueName leaves the label and the icon
            // untouched on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valueName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setter running during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canClick = mCanClick;
        java.lang.String key = mKey;
        java.lang.String valueName = mValueName;
        // Starts at 0 and is assigned and applied only when the canClick bit or the invalidate bit
        // is set, so the two checks on 0x9 stay paired.
        int canClickViewVISIBLEViewGONE = 0;

        // 0xf covers every bit; the visibility computation inside runs only when canClick or
        // invalidate is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // safeUnbox turns a null canClick into false. Example: a null canClick gives GONE, and
            // canClick true gives VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(canClick) ? android.view.View.VISIBLE : android.view.View.GONE
                    canClickViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(canClick) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, key);
        }
        // 0xc is valueName plus invalidate. Example: calling only setKey gives dirtyFlags 0x2; 0x2
        // & 0xa = 0x2 updates the label, while 0x2 & 0xc and 0x2 & 0x9 are both 0, so value and
        // rightIcon keep their state.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, valueName);
        }
        // GONE also frees the icon's space in the row, not just its pixels.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.rightIcon.setVisibility(canClickViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canClick
        flag 1 (0x2L): key
        flag 2 (0x4L): valueName
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
