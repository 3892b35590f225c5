/*
 * Binding mapper that resolves no layout: each binder and layout lookup answers empty, while BR
 * ids are turned into names from a fixed table. The data-binding runtime merges it with the
 * mappers from collectDependencies, so those serve any layout that this one does not.
 */
package com.health.commonlibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of this module: it has no binding layouts; its property ids are those of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // null means no binding here, so the merged lookup moves on to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the no-layout answer, given for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from the table, so 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chains the androidx base adapters' mapper, the only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the ids 0 to 13 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0, "_all", is the data-binding id that reports every property as changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "age");
      sKeys.put(2, "canClick");
      sKeys.put(3, "data");
      sKeys.put(4, "gender");
      sKeys.put(5, "key");
      sKeys.put(6, "name");
      sKeys.put(7, "titleName");
      sKeys.put(8, "user");
      sKeys.put(9, "userData");
      sKeys.put(10, "userName");
      sKeys.put(11, "value");
      sKeys.put(12, "valueName");
      sKeys.put(13, "vm");
    }
  }
}
