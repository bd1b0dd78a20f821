package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.TextView;

/** The data-binding Impl of FragmentDialogLiveFinishBinding (layout fragment_dialog_live_finish): the views come by their binding_N tags. */
public class FragmentDialogLiveFinishBindingImpl extends FragmentDialogLiveFinishBinding {
  public FragmentDialogLiveFinishBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private FragmentDialogLiveFinishBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) views[1]
        , (TextView) views[2]
        , (TextView) views[3]
        , (TextView) views[4]
        , (TextView) views[5]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
