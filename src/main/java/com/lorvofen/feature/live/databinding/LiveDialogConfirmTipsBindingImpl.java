/*
 * Data-binding implementation for the confirm-tips dialog that only wires up its five views.
 * mapBindings collects six slots with no id table. Slots 1 to 5 go to the superclass as typed
 * views. The overrides keep no dirty state, report no pending work and bind nothing.
 */
package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/** The data-binding Impl of LiveDialogConfirmTipsBinding (layout live_dialog_confirm_tips): the views come by their binding_N tags. */
public class LiveDialogConfirmTipsBindingImpl extends LiveDialogConfirmTipsBinding {
  public LiveDialogConfirmTipsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Six slots, of which only 1 to 5 are used. The two nulls mean no includes and no id-to-slot
    // table.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private LiveDialogConfirmTipsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (LinearLayout) views[1]
        , (AppCompatButton) views[2]
        , (AppCompatButton) views[3]
        , (AppCompatButton) views[4]
        , (TextView) views[5]);
    setRootTag(root);
  }

  /**
   * Returns false for every id, so any variable set on this binding is reported as not handled.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
