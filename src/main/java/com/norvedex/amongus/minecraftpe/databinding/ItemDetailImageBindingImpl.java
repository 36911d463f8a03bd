/*
 * Loads an image URL into the layout's root ImageView. setImage stores the value, raises flag 0x1
 * and schedules a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the
 * flags under the lock. When either flag is set, it passes image.url to loadImage.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.data.models.Addons;

public class ItemDetailImageBindingImpl extends ItemDetailImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is collected: the root, which is itself the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass that calls loadImage even before any image is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than image and leaves the binding unchanged.
        if (com.norvedex.amongus.minecraftpe.BR.image == variableId) {
            setImage((Addons.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable Addons.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // The flag is recorded under the lock so a concurrent executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norvedex.amongus.minecraftpe.BR.image);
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
            mDirtyFlags = 0;
        }
        com.norvedex.amongus.minecraftpe.data.models.Addons.Image image = mImage;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null image sends a null url; for example, after setImage(null) the loadImage
                // call receives null.
                if (image != null) {
                    // read image.url
                    imageUrl = image.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.loadImage(this.mboundView0, imageUrl);
        }
    }
    /**
     * Starts with all bits set until the constructor narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
