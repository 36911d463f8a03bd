/*
 * Wraps the search screen layout: a ConstraintLayout root with a floating action button, a loading
 * ProgressBar and the results RecyclerView. bind looks the three children up by id in that order
 * and returns a binding only when all of them are present. A binding that was returned therefore
 * has every field non-null.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvedex.amongus.minecraftpe.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final ProgressBar pbLoadingSearch;

  @NonNull
  public final RecyclerView rvAddonListSearch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull ProgressBar pbLoadingSearch,
      @NonNull RecyclerView rvAddonListSearch) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.pbLoadingSearch = pbLoadingSearch;
    this.rvAddonListSearch = rvAddonListSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand when asked, so root is always the
    // layout's own top view; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the throw below with id set to the missing view; for example, a
    // layout without rv_addon_list_search fails on the third check.
    missingId: {
      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.pbLoadingSearch;
      ProgressBar pbLoadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSearch == null) {
        break missingId;
      }

      id = R.id.rv_addon_list_search;
      RecyclerView rvAddonListSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvAddonListSearch == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of fragment_search is not a
      // ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, fabSearch, pbLoadingSearch,
          rvAddonListSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
