// Stand-in for the data-binding runtime's ViewDataBinding (not served here), written from this app's
// binding classes: finds the bound views by tag and id, and runs a requested rebind on the next frame.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  // Root view -> its binding (the app has no resource id for a keyed view tag).
  private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings =
      new WeakHashMap<>();

  private final View mRoot;
  private final Choreographer mChoreographer;
  private boolean mPendingRebind;
  /**
   * The callback runs the bindings even if the root is not attached to a window; the library's
   * rebind waits until the root is attached.
   */
  private final Choreographer.FrameCallback mFrameCallback = frameTimeNanos -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  /**
   * bindingComponent and localFieldCount are ignored and no field is observed, so nothing here
   * calls onFieldChange, unlike the library, which watches that many observable fields.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
    mChoreographer = Choreographer.getInstance();
  }

  /** No layout here includes another data-bound layout, so this carries nothing. */
  protected static class IncludedLayouts {
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void executePendingBindings() {
    synchronized (this) {
      if (mPendingRebind) {
        mPendingRebind = false;
        mChoreographer.removeFrameCallback(mFrameCallback);
      }
    }
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mChoreographer.postFrameCallback(mFrameCallback);
  }

  /** Nothing in this app registers a property-change callback, so there is no one to tell. */
  public void notifyPropertyChanged(int fieldId) {
  }

  protected void setRootTag(View view) {
    synchronized (sBindings) {
      sBindings.put(view, new WeakReference<>(this));
    }
  }

  static ViewDataBinding getBinding(View view) {
    synchronized (sBindings) {
      WeakReference<ViewDataBinding> ref = sBindings.get(view);
      return ref == null ? null : ref.get();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Slot 0 is the root (tag "layout/<name>_<n>"); a view tagged "binding_<n>" goes to slot n; any
   * other view whose id is in viewsWithIds goes to that slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    Object tag = view.getTag();
    String tagText = tag instanceof String ? (String) tag : null;
    int index = -1;
    if (isRoot && tagText != null && tagText.startsWith("layout")) {
      // A root tag with no number after its last underscore throws NumberFormatException here,
      // where the library leaves that root unmapped.
      index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
    } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
