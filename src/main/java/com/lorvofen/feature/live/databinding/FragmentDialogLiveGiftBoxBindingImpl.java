package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The data-binding Impl of FragmentDialogLiveGiftBoxBinding (layout fragment_dialog_live_gift_box): the views come by their binding_N tags. */
public class FragmentDialogLiveGiftBoxBindingImpl extends FragmentDialogLiveGiftBoxBinding {
  public FragmentDialogLiveGiftBoxBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private FragmentDialogLiveGiftBoxBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CheckBox) views[1]
        , (ImageView) views[2]
        , (RecyclerView) views[3]
        , (TextView) views[4]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
