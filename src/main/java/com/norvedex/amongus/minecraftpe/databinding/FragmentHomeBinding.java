/*
 * Wraps the home screen layout, a ConstraintLayout holding a category ChipGroup, a
 * HorizontalScrollView, a floating action button, a loading ProgressBar and the addon
 * RecyclerView. inflate creates the view tree and passes it to bind. bind looks each child up by
 * id in turn and returns a binding holding all five, or throws an exception naming the first one
 * that is missing.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvedex.amongus.minecraftpe.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipsCategory;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAddonList;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipsCategory,
      @NonNull FloatingActionButton fab, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvAddonList) {
    this.rootView = rootView;
    this.chipsCategory = chipsCategory;
    this.fab = fab;
    this.horizontalScrollView = horizontalScrollView;
    this.pbLoading = pbLoading;
    this.rvAddonList = rvAddonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the fragment_home root; parent,
    // when given, only supplies layout params until addView below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id then still holds the id
    // that failed.
    missingId: {
      id = R.id.chipsCategory;
      ChipGroup chipsCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipsCategory == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_addon_list;
      RecyclerView rvAddonList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddonList == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, chipsCategory, fab,
          horizontalScrollView, pbLoading, rvAddonList);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
