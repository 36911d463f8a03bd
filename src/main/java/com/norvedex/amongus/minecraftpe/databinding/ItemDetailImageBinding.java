/*
 * Declares the image variable for the item_detail_image layout and no view fields; the concrete
 * binding holds the only bound view privately. The overloads without a component supply
 * DataBindingUtil's default one. All of them end in inflateInternal or bind with
 * R.layout.item_detail_image.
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
import com.norvedex.amongus.minecraftpe.data.models.Addons;

public abstract class ItemDetailImageBinding extends ViewDataBinding {
  /**
   * Set through setImage and returned by getImage; it is null until set.
   */
  @Bindable
  protected Addons.Image mImage;

  protected ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding also marks itself dirty and requests a rebind, so the picture follows the
   * new value.
   */
  public abstract void setImage(@Nullable Addons.Image image);

  @Nullable
  public Addons.Image getImage() {
    return mImage;
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return ViewDataBinding.<ItemDetailImageBinding>inflateInternal(inflater, R.layout.item_detail_image, null, false, component);
  }

  @NonNull
  public static ItemDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime build the matching binding, and the result is then cast to
    // this type.
    return (ItemDetailImageBinding)bind(component, view, R.layout.item_detail_image);
  }
}
