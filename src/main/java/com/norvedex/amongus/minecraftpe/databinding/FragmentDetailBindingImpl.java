/*
 * Implements the detail binding. At construction it maps the inflated views into a 27-slot array,
 * then keeps a dirty-flag bitmask that setAddon and invalidateAll set and executeBindings reads
 * and clears. executeBindings reads the addon's type, title, first image and stats, builds two
 * step sentences from the title and writes seven views. Flag access is guarded by
 * synchronized(this), so a setAddon from another thread is not lost while a pass runs. The other
 * view fields are only located here and are left for callers to fill.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.R;
import com.norvedex.amongus.minecraftpe.data.models.Addons;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    /**
     * No included layouts, so mapBindings has nothing to merge in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 26 hold views found by id; slots 0 to 7 hold the root and the views whose
        // values come from expressions, which are matched through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_layout, 8);
        sViewsWithIds.put(R.id.txtType, 9);
        sViewsWithIds.put(R.id.topic_flex_box, 10);
        sViewsWithIds.put(R.id.txtUpdated, 11);
        sViewsWithIds.put(R.id.txtVersion, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
        sViewsWithIds.put(R.id.tv_intro_title, 14);
        sViewsWithIds.put(R.id.tv_intro_step1, 15);
        sViewsWithIds.put(R.id.tv_intro_step2, 16);
        sViewsWithIds.put(R.id.iv_intro_step2, 17);
        sViewsWithIds.put(R.id.rv_download_list, 18);
        sViewsWithIds.put(R.id.native_fl_layout_one, 19);
        sViewsWithIds.put(R.id.tv_detail_text, 20);
        sViewsWithIds.put(R.id.tv_intro_title2, 21);
        sViewsWithIds.put(R.id.iv_intro_step4, 22);
        sViewsWithIds.put(R.id.native_fl_layout_two, 23);
        sViewsWithIds.put(R.id.rv_image_list, 24);
        sViewsWithIds.put(R.id.footer, 25);
        sViewsWithIds.put(R.id.btn_next, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 27 is the array size, one entry for each slot index from 0 to 26 used below.
     */
    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false;
        // each cast must match the slot its view was given by sViewsWithIds or by its tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to locate the expression views, so those views no
        // longer carry them.
        this.itemDownload.setTag(null);
        this.itemImage.setTag(null);
        this.itemRate.setTag(null);
        this.itemTitle.setTag(null);
        this.itemType.setTag(null);
        // The root RelativeLayout sits in slot 0; it has no public field and is kept only here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntroStep3.setTag(null);
        this.tvIntroStep4.setTag(null);
        // Tags root with this binding so the library can find it from the view later.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones start value with 0x2 and
        // scheduling the first pass, so the views are written even before any addon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setAddon or invalidateAll, means executeBindings has not
            // yet run for that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the addon variable is known, and any other id returns false. A value that is not
        // an Addons throws ClassCastException.
        boolean variableSet = true;
        if (com.norvedex.amongus.minecraftpe.BR.addon == variableId) {
            setAddon((Addons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddon(@Nullable Addons Addon) {
        // Stored before the flag is set, so the pass that sees bit 0x1 reads this value.
        this.mAddon = Addon;
        synchronized(this) {
            // ORed so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BR.addon before the rebind is scheduled.
        notifyPropertyChanged(com.norvedex.amongus.minecraftpe.BR.addon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setAddon that lands after this sets new bits
            // and gets its own pass, instead of being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every later step of this pass works on the same addon.
        com.norvedex.amongus.minecraftpe.data.models.Addons addon = mAddon;
        java.lang.String addonType = null;
        java.util.List<com.norvedex.amongus.minecraftpe.data.models.Addons.Image> addonImages = null;
        java.lang.String addonTitle = null;
        java.lang.String stepAddonText = null;
        java.lang.String stepMapText = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Image addonImagesGet0 = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat addonStat = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat.Rate addonStatRate = null;
        com.norvedex.amongus.minecraftpe.data.models.Addons.Stat.Download addonStatDownload = null;
        // Default used when the addon, its stat or its rate or download is null, so 0.0 and 0 are
        // written instead of the view being skipped.
        double addonStatRateAvg = 0.0;
        int addonStatDownloadCount = 0;
        // Stays null when there is no first image, and loadImage is then called with null.
        java.lang.String addonImagesGet0Url = null;
        java.lang.String stepAddonExampleText = null;

        // Mask 0x3 takes both bit 0x1 (addon set) and bit 0x2 (invalidateAll); with neither bit
        // set nothing is read or written.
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

                    // Only the first image is shown; an empty list shows none.
                    if (addonImages != null && !addonImages.isEmpty()) {
                        // read addonImages.get(0)
                        addonImagesGet0 = addonImages.get(0);
                    }
                // read ("Step 2: ADDON - Use a existing world and go to Textures and Behaviors to add ") + (addonTitle)
                stepAddonText = ("Step 2: ADDON - Use a existing world and go to Textures and Behaviors to add ") + (addonTitle);

                    // read ("Step 1: MAP - Create a new world based on ") + (addonTitle)
                    stepMapText = ("Step 1: MAP - Create a new world based on ") + (addonTitle);

                    // read addonStat.rate and addonStat.download
                    if (addonStat != null) {
                        // Rate and download are null-checked separately below, so one can be
                        // missing while the other still yields its value.
                        addonStatRate = addonStat.getRate();
                            addonStatDownload = addonStat.getDownload();
                    }
                    if (addonImagesGet0 != null) {
                        // read addon.images.get(0).url
                        addonImagesGet0Url = addonImagesGet0.getUrl();
                    }
                // read (stepAddonText) + (". Example Among Us Map")
                stepAddonExampleText = (stepAddonText) + (". Example Among Us Map");

                    if (addonStatRate != null) {
                        // read addonStat.rate.avg
                        addonStatRateAvg = addonStatRate.getAvg();
                    }
                    if (addonStatDownload != null) {
                        // read addonStat.download.count
                        addonStatDownloadCount = addonStatDownload.getCount();
                    }
        }
        // Same mask as the read block, so views are written exactly when the values were
        // recomputed; with a null addon they get nulls and zeros, which replaces old content.
        if ((dirtyFlags & 0x3L) != 0) {

            // Formatting of the count, image URL and average is left to the BindingUtilsKt
            // adapters.
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.setTextNumber(this.itemDownload, addonStatDownloadCount);
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.loadImage(this.itemImage, addonImagesGet0Url);
            com.norvedex.amongus.minecraftpe.utils.BindingUtilsKt.roundDouble(this.itemRate, addonStatRateAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, addonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, addonType);
            // A null addon or title puts the word "null" in the step texts, e.g. "...based on null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroStep3, stepMapText);
            // Built in two steps; for example, the title "Lab" gives "Step 2: ADDON - Use a
            // existing world and go to Textures and Behaviors to add Lab. Example Among Us Map".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroStep4, stepAddonExampleText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addon
        flag 1 (0x2L): null
    flag mapping end*/
}
