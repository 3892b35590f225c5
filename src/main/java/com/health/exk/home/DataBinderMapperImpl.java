/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is first
 * turned into a small local id, and the inflated root view's tag is checked before the one known
 * binding, ActivityQingheWebBindingImpl, is built. The mapper also converts tag strings to layout
 * ids and variable ids to names, through two nested lookup tables that load on first use. It lists
 * the mappers of the libraries this module depends on, so lookups this class cannot answer can go
 * to them.
 */
package com.health.exk.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.exk.home.databinding.ActivityQingheWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYQINGHEWEB = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
    // an unknown layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.health.exk.home.R.layout.activity_qinghe_web, LAYOUT_ACTIVITYQINGHEWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and falls through to return null, which leaves the view for
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQINGHEWEB: {
          // Only this exact tag builds the binding; any other non-null tag throws instead of
          // returning null.
          if ("layout/activity_qinghe_web_0".equals(tag)) {
            return new ActivityQingheWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qinghe_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table gives 0, the same value that stands for no layout elsewhere in this
    // class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.gitee.valtelin.skbase.DataBinderMapperImpl());
    result.add(new com.health.commonlibrary.DataBinderMapperImpl());
    result.add(new net.cyvofen.sunbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_qinghe_web_0", com.health.exk.home.R.layout.activity_qinghe_web);
    }
  }
}
