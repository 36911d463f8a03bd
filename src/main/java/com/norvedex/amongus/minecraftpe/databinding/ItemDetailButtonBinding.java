/*
 * Declares the button field and the download variable of the item_detail_button layout. The
 * overloads without a component supply DataBindingUtil's default component. All of them end in
 * inflateInternal or bind with R.layout.item_detail_button, and the runtime builds the concrete
 * binding.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.R;
import com.norvedex.amongus.minecraftpe.data.models.Addons;

public abstract class ItemDetailButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Holds the last value passed to setDownload, which getDownload reads back; it is null until
   * set.
   */
  @Bindable
  protected Addons.Download mDownload;

  protected ItemDetailButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The concrete binding only stores the value and raises no dirty flag.
   */
  public abstract void setDownload(@Nullable Addons.Download download);

  @Nullable
  public Addons.Download getDownload() {
    return mDownload;
  }

  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are passed through unchanged, so attaching is the caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailButtonBinding>inflateInternal(inflater, R.layout.item_detail_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemDetailButtonBinding>inflateInternal(inflater, R.layout.item_detail_button, null, false, component);
  }

  @NonNull
  public static ItemDetailButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, and the result is cast to this type.
    return (ItemDetailButtonBinding)bind(component, view, R.layout.item_detail_button);
  }
}
