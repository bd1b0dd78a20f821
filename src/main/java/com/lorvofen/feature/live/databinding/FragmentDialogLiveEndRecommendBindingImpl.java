package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The data-binding Impl of FragmentDialogLiveEndRecommendBinding (layout fragment_dialog_live_end_recommend): the views come by their binding_N tags. */
public class FragmentDialogLiveEndRecommendBindingImpl extends FragmentDialogLiveEndRecommendBinding {
  public FragmentDialogLiveEndRecommendBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 11, null, null));
  }

  private FragmentDialogLiveEndRecommendBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ShapeableImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (ImageView) views[4]
        , (ImageView) views[5]
        , (ImageView) views[6]
        , (LinearLayout) views[7]
        , (TextView) views[8]
        , (TextView) views[9]
        , (TextView) views[10]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
