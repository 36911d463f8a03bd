/*
 * Maps Android layout resource ids and view tags to the generated binding classes for six layouts,
 * and maps binding property ids to names. getDataBinder first turns a resource id into a private
 * code from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against
 * the expected "layout/<name>_0" string before building the matching binding. getLayoutId runs the
 * reverse path, from tag to resource id. Each static table is filled once by a static block and
 * only read afterwards.
 */
package com.norvedex.amongus.minecraftpe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvedex.amongus.minecraftpe.databinding.FragmentDetailBindingImpl;
import com.norvedex.amongus.minecraftpe.databinding.ItemAddonBindingImpl;
import com.norvedex.amongus.minecraftpe.databinding.ItemDetailButtonBindingImpl;
import com.norvedex.amongus.minecraftpe.databinding.ItemDetailImageBindingImpl;
import com.norvedex.amongus.minecraftpe.databinding.ItemProgressLoadingBindingImpl;
import com.norvedex.amongus.minecraftpe.databinding.ItemSuggestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDETAIL = 1;

  private static final int LAYOUT_ITEMADDON = 2;

  private static final int LAYOUT_ITEMDETAILBUTTON = 3;

  private static final int LAYOUT_ITEMDETAILIMAGE = 4;

  private static final int LAYOUT_ITEMPROGRESSLOADING = 5;

  private static final int LAYOUT_ITEMSUGGEST = 6;

  /**
   * Keys are R.layout ids and values are the codes 1 to 6; 0 is left unused, so a missed lookup,
   * which SparseIntArray.get reports as 0, reads as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.item_addon, LAYOUT_ITEMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.item_detail_button, LAYOUT_ITEMDETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.item_detail_image, LAYOUT_ITEMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.item_progress_loading, LAYOUT_ITEMPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvedex.amongus.minecraftpe.R.layout.item_suggest, LAYOUT_ITEMSUGGEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table, such as R.layout.activity_main, gets 0, skips this block and
    // ends in the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the expected variant cannot be checked, so this throws instead of binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag; any other tag for a known layout throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDON: {
          if ("layout/item_addon_0".equals(tag)) {
            return new ItemAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILBUTTON: {
          if ("layout/item_detail_button_0".equals(tag)) {
            return new ItemDetailButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILIMAGE: {
          if ("layout/item_detail_image_0".equals(tag)) {
            return new ItemDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSLOADING: {
          if ("layout/item_progress_loading_0".equals(tag)) {
            return new ItemProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGEST: {
          if ("layout/item_suggest_0".equals(tag)) {
            return new ItemSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers get no exception.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_addon_0" gives R.layout.item_addon, while a tag with another
    // suffix is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 4; the names match the constants in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a fresh list holding one new library mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Because this table sits in a nested class, it is built on the first use of that class, not
     * when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addon");
      sKeys.put(2, "download");
      sKeys.put(3, "image");
      sKeys.put(4, "suggest");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Runs from tag string to R.layout id, the reverse direction of the tag checks in
     * getDataBinder, and is sized for the six entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_detail_0", com.norvedex.amongus.minecraftpe.R.layout.fragment_detail);
      sKeys.put("layout/item_addon_0", com.norvedex.amongus.minecraftpe.R.layout.item_addon);
      sKeys.put("layout/item_detail_button_0", com.norvedex.amongus.minecraftpe.R.layout.item_detail_button);
      sKeys.put("layout/item_detail_image_0", com.norvedex.amongus.minecraftpe.R.layout.item_detail_image);
      sKeys.put("layout/item_progress_loading_0", com.norvedex.amongus.minecraftpe.R.layout.item_progress_loading);
      sKeys.put("layout/item_suggest_0", com.norvedex.amongus.minecraftpe.R.layout.item_suggest);
    }
  }
}
