package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

/** The data-binding Impl of FragmentDialogLiveSettingBinding (layout fragment_dialog_live_setting): the views come by their binding_N tags. */
public class FragmentDialogLiveSettingBindingImpl extends FragmentDialogLiveSettingBinding {
  public FragmentDialogLiveSettingBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 20, null, null));
  }

  private FragmentDialogLiveSettingBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (SwitchCompat) views[4]
        , (SwitchCompat) views[5]
        , (View) views[6]
        , (View) views[7]
        , (View) views[8]
        , (View) views[9]
        , (View) views[10]
        , (ImageView) views[11]
        , (TextView) views[12]
        , (TextView) views[13]
        , (TextView) views[14]
        , (TextView) views[15]
        , (TextView) views[16]
        , (TextView) views[17]
        , (TextView) views[18]
        , (TextView) views[19]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
