/*
 * Resolves Android data-binding requests for a single game layout to its generated binding class.
 * A view's tag string is turned into a layout resource id through idByTag. That id is turned into
 * an internal index through layoutIdByKey, and getDataBinder switches on the index to build a
 * GameViewBindingImpl only when the view's tag matches exactly. collectDependencies supplies the
 * other mappers, and binding variable ids resolve to names through a nested holder whose map is
 * filled on first access.
 */
package com.lorvofen.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.res.LayoutIds;

import ui.game.GameViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> internal binding index
  private static final SparseIntArray layoutIdByKey = new SparseIntArray(1);

  private static final HashMap<String, Integer> idByTag= new HashMap<>(1);
  static {
    idByTag.put("layout/layout_game_uno_0", LayoutIds.layout_game_uno);
  }
  static {
    layoutIdByKey.put(LayoutIds.layout_game_uno, 1);
  }

  private static class BrNameMap {
    static final SparseArray<String> nameById = new SparseArray<>(3);
    static {
      nameById.put(0, "_all");
      nameById.put(1, "controller");
      nameById.put(2, "model");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id other than layout_game_uno
    // gives 0, skips the block and ends in null.
    int id = layoutIdByKey.get(layoutId);
    if(id > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case 1: {
          // The tag must equal "layout/layout_game_uno_0" exactly; a registered layout whose view
          // carries any other tag throws instead of returning null.
          if ("layout/layout_game_uno_0".equals(tag)) {
            return new GameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_uno is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = idByTag.get(tag);
    // Unknown tags map to 0, the same value getDataBinder reads as not registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout this overload only checks that the first view has a tag; it builds
    // no binding, so every call that does not throw returns null.
    if(layoutIdByKey.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int br) {
    // Ids outside 0 to 2 return null, since SparseArray.get yields null for absent keys.
    return BrNameMap.nameById.get(br);
  }
}
