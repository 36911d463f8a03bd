/*
 * Fills an addon list row from an Addons value: image, title, type, rating and download count.
 * setAddon stores the value and raises dirty flag 0x1, invalidateAll raises 0x2, and either one
 * schedules a rebind. executeBindings later takes and clears the flags under the lock. If either
 * flag is set, it walks the addon's nested fields null-safely and pushes all five values to the
 * views. No observable fields are tracked, so only explicit sets trigger updates.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.data.models.Addons;

public class ItemAddonBindingImpl extends ItemAddonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected: slot 0 is the root LinearLayout, 1 the image, 2 the title, 3
        // the type, 4 the rate and 5 the download count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the views during mapping are cleared once the views are captured.
        this.itemDownload.setTag(null);
        this.itemImage.setTag(null);
        this.itemRate.setTag(null);
        this.itemTitle.setTag(null);
        this.itemType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view even before an addon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, which also clears the all-ones
                // start value.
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
        // Unknown ids return false so callers can tell this layout has no such variable; a value
        // of the wrong type for addon fails the cast.
        if (com.norvedex.amongus.minecraftpe.BR.addon == variableId) {
            setAddon((Addons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddon(@Nullable Addons Addon) {
        this.mAddon = Addon;
        synchronized(this) {
            // Bit 0x1 records the addon change for executeBindings, and the lock keeps it from
            // racing the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.norvedex.amongus.minecraftpe.BR.addon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together, so changes made while binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvedex.amongus.minecraftpe.data.models.Addons addon = mAddon;
        java.lang.String addonType = null;
        java.util.List<com.norvedex.amongus.minecraftpe.data.models.Addons.Image> addonImages = null;
        java.lang.String addonTitle = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Image addonImagesGet0 = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat addonStat = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat.Rate addonStatRate = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat.Download addonStatDownload = null;
        double addonStatRateAvg = 0.0;
        int addonStatDownloadCount = 0;
        java.lang.String addonImagesGet0Url = null;

        // The mask 0x3 matches either an addon change or a full invalidate, and both rebind all
        // five views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (addon != null) {
                    // read addon.type
                    addonType = addon.getType();
                    // read addon.images
                    addonImages = addon.getImages();
                    // read addon.title
                    addonTitle = addon.getTitle();
                    // read addon.stat
                    addonStat = addon.getStat();
                }

                    // Only the first image is shown; a null or empty list leaves its url null.
                    if (addonImages != null && !addonImages.isEmpty()) {
                        // read addon.images.get(0)
                        addonImagesGet0 = addonImages.get(0);
                    }
                    if (addonStat != null) {
                        // read addon.stat.rate
                        addonStatRate = addonStat.getRate();
                        // read addon.stat.download
                        addonStatDownload = addonStat.getDownload();
                    }
                    if (addonImagesGet0 != null) {
                        // read addon.images.get(0).url
                        addonImagesGet0Url = addonImagesGet0.getUrl();
                    }
                    // Each missing link falls back to a default. For example, an addon whose stat
                    // is null sends 0 downloads and a 0.0 rating to the views, and a null addon
                    // also sends null title and type.
                    if (addonStatRate != null) {
                        // read addon.stat.rate.avg
                        addonStatRateAvg = addonStatRate.getAvg();
                    }
                    if (addonStatDownload != null) {
                        // read addon.stat.download.count
                        addonStatDownloadCount = addonStatDownload.getCount();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Download count, image url and rating go through the app's BindingUtilsKt adapters,
            // while title and type go through TextViewBindingAdapter.
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.setTextNumber(this.itemDownload, addonStatDownloadCount);
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.loadImage(this.itemImage, addonImagesGet0Url);
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.roundDouble(this.itemRate, addonStatRateAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, addonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, addonType);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addon
        flag 1 (0x2L): null
    flag mapping end*/
}
