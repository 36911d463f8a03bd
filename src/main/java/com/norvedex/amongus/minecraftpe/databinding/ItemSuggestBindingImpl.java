/*
 * Concrete binding that writes suggest into the layout's only view, the root TextView. Pending
 * work is kept as bits in mDirtyFlags: setSuggest sets 0x1 and invalidateAll sets 0x2, and each
 * then asks for a rebind. executeBindings takes and clears the flags under the lock and sets the
 * text when either bit was set. No observable fields are watched, so onFieldChange never asks for
 * work.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSuggestBindingImpl extends ItemSuggestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSuggestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 0x2 bit makes the first pass write mSuggest, still null at that point, so the text
        // is set even before setSuggest is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 already rewrites everything, so a pending 0x1
                // bit adds nothing.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a non-String value for suggest throws ClassCastException.
        if (com.norvedex.amongus.minecraftpe.BR.suggest == variableId) {
            setSuggest((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggest(@Nullable java.lang.String Suggest) {
        this.mSuggest = Suggest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norvedex.amongus.minecraftpe.BR.suggest);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setSuggest arriving mid-bind leaves a
            // fresh bit for its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String suggest = mSuggest;

        // 0x3 tests both bits: flags of 0x1 or 0x2 give a nonzero result, and the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, suggest);
        }
    }
    /**
     * All bits are set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggest
        flag 1 (0x2L): null
    flag mapping end*/
}
