package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewStubProxy;

/** The data-binding Impl of SolviRaActivityMatchingBinding (layout layout_mask_chat_activity_matching): the views come by their binding_N tags. */
public class AnimDialogBindingImpl extends SolviRaActivityMatchingBinding {
  public AnimDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, null));
  }

  private AnimDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (FrameLayout) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (TextView) views[4]
        , (TextView) views[5]
        , (ViewStubProxy) views[6]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
