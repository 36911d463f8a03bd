/*
 * Typed binding for the item_suggest layout, with one bindable string, suggest. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_suggest. The
 * shorter forms only add DataBindingUtil.getDefaultComponent() as the component. The value sits in
 * mSuggest: the concrete subclass's setSuggest stores it and schedules a rebind, and getSuggest
 * reads it back.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.R;

public abstract class ItemSuggestBinding extends ViewDataBinding {
  /**
   * Read by executeBindings, so a new value reaches the view only once a rebind runs.
   */
  @Bindable
  protected String mSuggest;

  protected ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuggest(@Nullable String suggest);

  @Nullable
  public String getSuggest() {
    return mSuggest;
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout params written on the row's root are not applied when
    // inflating.
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, null, false, component);
  }

  @NonNull
  public static ItemSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestBinding)bind(component, view, R.layout.item_suggest);
  }
}
