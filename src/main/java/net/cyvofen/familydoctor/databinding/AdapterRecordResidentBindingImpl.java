/*
 * Binds a list row to three nullable String variables: a header image, a user-name text, and an
 * info text that shows gender and age through a formatted string resource. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the instance lock and refreshes only the views whose inputs changed. Bit
 * 0x8 means a full refresh, so the first pass after construction writes every view.
 */
package net.cyvofen.familydoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyvofen.familydoctor.BR;
import net.cyvofen.familydoctor.R;

@SuppressWarnings("unchecked")
public class AdapterRecordResidentBindingImpl extends AdapterRecordResidentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to a slot, so mapBindings still places
     * them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header image takes slot 3. The size passed to mapBindings must stay above the
        // highest slot used here.
        sViewsWithIds.put(R.id.header, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNameView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public AdapterRecordResidentBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // mapBindings walks the view tree once and returns four views by slot: 0 the root layout,
        // 1 the user-name text, 2 the info text, 3 the header image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterRecordResidentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.des.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[1];
        this.userNameView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the current values are written on the first binding pass even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both masks in
                // executeBindings.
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
        // Sends a variable id to its setter. Returns false for an id this layout does not use. A
        // value of the wrong type fails the String cast.
        boolean variableSet = true;
        if (BR.gender == variableId) {
            setGender((java.lang.String) variable);
        }
        else if (BR.age == variableId) {
            setAge((java.lang.String) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGender(@Nullable java.lang.String Gender) {
        this.mGender = Gender;
        synchronized(this) {
            // This bit, like 0x2 from setAge, makes the next pass rebuild the gender-and-age text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }
    @Override
    public void setAge(@Nullable java.lang.String Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.age);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets its
        // bit again for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Gender = mGender;
        java.lang.String Age = mAge;
        java.lang.String genderAge = null;
        java.lang.String UserName = mUserName;

        // 0xb covers gender, age or full refresh. Example: after only setUserName the flags are
        // 0x4. 0x4 & 0xb is 0, so this text is left alone, while 0x4 & 0xc is not 0, so the name
        // is written.
        if ((dirtyFlags & 0xbL) != 0) {
                genderAge = des.getResources().getString(R.string.record_resident_info, Gender, Age);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.des, genderAge);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, UserName);
        }
    }
    /**
     * flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): age
        flag 2 (0x4L): userName
        flag 3 (0x8L): null
    flag mapping end
    */
}
