package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

/** The data-binding Impl of FragmentDialogLiveShareBinding (layout fragment_dialog_live_share): the views come by their binding_N tags. */
public class FragmentDialogLiveShareBindingImpl extends FragmentDialogLiveShareBinding {
  public FragmentDialogLiveShareBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private FragmentDialogLiveShareBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (LinearLayout) views[1]
        , (LinearLayout) views[2]
        , (LinearLayout) views[3]
        , (LinearLayout) views[4]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
