/*
 * Declares the data-binding view holder for the addon detail screen: typed references to its text
 * views, images, lists, frame containers and footer, plus the bindable Addons value shown in them.
 * Callers create it through inflate or bind, which hand the fragment_detail layout id to the data
 * binding library, and the object they get is a FragmentDetailBindingImpl. Setting the addon
 * through setAddon is what drives the displayed values. The view fields are final and filled once
 * by the constructor, so a binding always points at one inflated layout.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.norvedex.amongus.minecraftpe.R;
import com.norvedex.amongus.minecraftpe.data.models.Addons;

/**
 * Abstract because dirty tracking and evaluation of the layout's expressions live in
 * FragmentDetailBindingImpl; this type only fixes the public view fields and the factory methods.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout footer;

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

  @NonNull
  public final ImageView ivIntroStep2;

  @NonNull
  public final ImageView ivIntroStep4;

  @NonNull
  public final FrameLayout nativeFlLayoutOne;

  @NonNull
  public final FrameLayout nativeFlLayoutTwo;

  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final NestedScrollView swLayout;

  @NonNull
  public final FlexboxLayout topicFlexBox;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvIntroStep1;

  @NonNull
  public final TextView tvIntroStep2;

  @NonNull
  public final TextView tvIntroStep3;

  @NonNull
  public final TextView tvIntroStep4;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvIntroTitle2;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUpdated;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected Addons mAddon;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * FragmentDetailBindingImpl passes 0.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, LinearLayout footer, TextView itemDownload, ImageView itemImage,
      TextView itemRate, TextView itemTitle, TextView itemType, ImageView ivIntroStep2,
      ImageView ivIntroStep4, FrameLayout nativeFlLayoutOne, FrameLayout nativeFlLayoutTwo,
      RecyclerView rvDownloadList, RecyclerView rvImageList, NestedScrollView swLayout,
      FlexboxLayout topicFlexBox, TextView tvDetailText, TextView tvIntroStep1,
      TextView tvIntroStep2, TextView tvIntroStep3, TextView tvIntroStep4, TextView tvIntroTitle,
      TextView tvIntroTitle2, TextView tvVersion, TextView txtType, TextView txtUpdated,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.footer = footer;
    this.itemDownload = itemDownload;
    this.itemImage = itemImage;
    this.itemRate = itemRate;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
    this.ivIntroStep2 = ivIntroStep2;
    this.ivIntroStep4 = ivIntroStep4;
    this.nativeFlLayoutOne = nativeFlLayoutOne;
    this.nativeFlLayoutTwo = nativeFlLayoutTwo;
    this.rvDownloadList = rvDownloadList;
    this.rvImageList = rvImageList;
    this.swLayout = swLayout;
    this.topicFlexBox = topicFlexBox;
    this.tvDetailText = tvDetailText;
    this.tvIntroStep1 = tvIntroStep1;
    this.tvIntroStep2 = tvIntroStep2;
    this.tvIntroStep3 = tvIntroStep3;
    this.tvIntroStep4 = tvIntroStep4;
    this.tvIntroTitle = tvIntroTitle;
    this.tvIntroTitle2 = tvIntroTitle2;
    this.tvVersion = tvVersion;
    this.txtType = txtType;
    this.txtUpdated = txtUpdated;
    this.txtVersion = txtVersion;
  }

  /**
   * The subclass stores the value and marks the bindings dirty, so the new value reaches the views
   * on the next rebind.
   */
  public abstract void setAddon(@Nullable Addons addon);

  @Nullable
  public Addons getAddon() {
    // Null until setAddon is called, or after it is called with null.
    return mAddon;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; root only supplies layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_detail and returns the binding the library builds for it;
    // the type argument only fixes the return type.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as one from a fragment's own inflation, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so view must be the root of
    // fragment_detail.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
