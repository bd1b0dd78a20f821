package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The data-binding Impl of FragmentDialogLiveStreamChooseBinding (layout fragment_dialog_live_stream_choose): the views come by their binding_N tags. */
public class FragmentDialogLiveStreamChooseBindingImpl extends FragmentDialogLiveStreamChooseBinding {
  public FragmentDialogLiveStreamChooseBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private FragmentDialogLiveStreamChooseBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RecyclerView) views[1]
        , (TextView) views[2]
        , (TextView) views[3]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
