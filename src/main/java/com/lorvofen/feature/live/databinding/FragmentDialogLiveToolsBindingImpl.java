package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The data-binding Impl of FragmentDialogLiveToolsBinding (layout fragment_dialog_live_tools): the views come by their binding_N tags. */
public class FragmentDialogLiveToolsBindingImpl extends FragmentDialogLiveToolsBinding {
  public FragmentDialogLiveToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 12, null, null));
  }

  private FragmentDialogLiveToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (LinearLayout) views[4]
        , (LinearLayout) views[5]
        , (LinearLayout) views[6]
        , (LinearLayout) views[7]
        , (LinearLayout) views[8]
        , (LinearLayout) views[9]
        , (LinearLayout) views[10]
        , (TextView) views[11]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
