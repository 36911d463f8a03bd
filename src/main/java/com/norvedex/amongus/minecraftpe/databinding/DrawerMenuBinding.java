/*
 * Inflates or wraps the drawer menu layout and looks up its ten LinearLayout rows by id, keeping
 * them as fields so callers reach each menu entry without their own lookups. Both inflate
 * overloads end in bind, which checks the ids in a fixed order and builds the binding only when
 * every one is found. The layout root is a NestedScrollView and is exposed twice, through getRoot
 * and as nestedContent, and both are the same object.
 */
package com.norvedex.amongus.minecraftpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.amongus.minecraftpe.R;

public final class DrawerMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top view to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutApp;

  @NonNull
  public final LinearLayout lytRateThis;

  @NonNull
  public final LinearLayout navMenuCategories;

  @NonNull
  public final LinearLayout navMenuContact;

  @NonNull
  public final LinearLayout navMenuFaq;

  @NonNull
  public final LinearLayout navMenuHome;

  @NonNull
  public final LinearLayout navMenuNotif;

  @NonNull
  public final LinearLayout navMenuPolicy;

  @NonNull
  public final LinearLayout navMenuSaved;

  @NonNull
  public final LinearLayout navMenuShare;

  /**
   * Set from the same view as rootView rather than from a child lookup, so it is never a different
   * view from getRoot().
   */
  @NonNull
  public final NestedScrollView nestedContent;

  private DrawerMenuBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout aboutApp,
      @NonNull LinearLayout lytRateThis, @NonNull LinearLayout navMenuCategories,
      @NonNull LinearLayout navMenuContact, @NonNull LinearLayout navMenuFaq,
      @NonNull LinearLayout navMenuHome, @NonNull LinearLayout navMenuNotif,
      @NonNull LinearLayout navMenuPolicy, @NonNull LinearLayout navMenuSaved,
      @NonNull LinearLayout navMenuShare, @NonNull NestedScrollView nestedContent) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.lytRateThis = lytRateThis;
    this.navMenuCategories = navMenuCategories;
    this.navMenuContact = navMenuContact;
    this.navMenuFaq = navMenuFaq;
    this.navMenuHome = navMenuHome;
    this.navMenuNotif = navMenuNotif;
    this.navMenuPolicy = navMenuPolicy;
    this.navMenuSaved = navMenuSaved;
    this.navMenuShare = navMenuShare;
    this.nestedContent = nestedContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while a non-null parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; checks run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.about_app;
      // Every row is required, so a layout lacking any one of these ids cannot be bound at all.
      LinearLayout aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.lyt_rate_this;
      LinearLayout lytRateThis = ViewBindings.findChildViewById(rootView, id);
      if (lytRateThis == null) {
        break missingId;
      }

      id = R.id.nav_menu_categories;
      LinearLayout navMenuCategories = ViewBindings.findChildViewById(rootView, id);
      if (navMenuCategories == null) {
        break missingId;
      }

      id = R.id.nav_menu_contact;
      LinearLayout navMenuContact = ViewBindings.findChildViewById(rootView, id);
      if (navMenuContact == null) {
        break missingId;
      }

      id = R.id.nav_menu_faq;
      LinearLayout navMenuFaq = ViewBindings.findChildViewById(rootView, id);
      if (navMenuFaq == null) {
        break missingId;
      }

      id = R.id.nav_menu_home;
      LinearLayout navMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (navMenuHome == null) {
        break missingId;
      }

      id = R.id.nav_menu_notif;
      LinearLayout navMenuNotif = ViewBindings.findChildViewById(rootView, id);
      if (navMenuNotif == null) {
        break missingId;
      }

      id = R.id.nav_menu_policy;
      LinearLayout navMenuPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navMenuPolicy == null) {
        break missingId;
      }

      id = R.id.nav_menu_saved;
      LinearLayout navMenuSaved = ViewBindings.findChildViewById(rootView, id);
      if (navMenuSaved == null) {
        break missingId;
      }

      id = R.id.nav_menu_share;
      LinearLayout navMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (navMenuShare == null) {
        break missingId;
      }

      // Cast, not looked up: the root itself fills the nested content role, and a root of another
      // type throws ClassCastException here.
      NestedScrollView nestedContent = (NestedScrollView) rootView;

      return new DrawerMenuBinding((NestedScrollView) rootView, aboutApp, lytRateThis,
          navMenuCategories, navMenuContact, navMenuFaq, navMenuHome, navMenuNotif, navMenuPolicy,
          navMenuSaved, navMenuShare, nestedContent);
    }
    // Turns the numeric id into its resource name in the package:type/entry form so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
