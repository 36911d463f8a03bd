/*
 * Declares the typed view fields and the addon variable for the item_addon layout, while the data
 * binding runtime builds the concrete binding when inflating or binding. Every inflate and bind
 * overload without a component fills in DataBindingUtil's default component. All of them funnel
 * into ViewDataBinding's inflateInternal or bind with R.layout.item_addon.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.R;
import com.norvedex.amongus.minecraftpe.data.models.Addons;

public abstract class ItemAddonBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDownload;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemType;

  /**
   * Holds the last value given to setAddon, and getAddon returns it unchanged; it is null before
   * any set.
   */
  @Bindable
  protected Addons mAddon;

  protected ItemAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDownload, ImageView itemImage, TextView itemRate, TextView itemTitle,
      TextView itemType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDownload = itemDownload;
    this.itemImage = itemImage;
    this.itemRate = itemRate;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  /**
   * The concrete binding implements this and also marks itself dirty and requests a rebind, so the
   * views follow the new value.
   */
  public abstract void setAddon(@Nullable Addons addon);

  @Nullable
  public Addons getAddon() {
    return mAddon;
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddonBinding>inflateInternal(inflater, R.layout.item_addon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemAddonBinding>inflateInternal(inflater, R.layout.item_addon, null, false, component);
  }

  @NonNull
  public static ItemAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_addon layout id so the runtime builds the binding for that layout, then
    // casts the result to this type.
    return (ItemAddonBinding)bind(component, view, R.layout.item_addon);
  }
}
