/*
 * Concrete data binding for layout_mask_chat_activity_matching. Five tagged views fill slots 1 to
 * 5, and the ViewStub fills slot 6 and is wrapped in a ViewStubProxy. The proxy is then linked
 * back to this binding before the root is tagged.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewStubProxy;

/** The data-binding Impl of SolviRaActivityMatchingBinding (layout layout_mask_chat_activity_matching): the views come by their binding_N tags. */
public class AnimDialogBindingImpl extends SolviRaActivityMatchingBinding {
  // A ViewStub keeps no tag, so it is found by its id.
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Maps the stub's id to slot 6, which is why mapBindings is asked for 7 slots.
    sViewsWithIds.put(com.tordaza.wagas.R.id.view_stub, 6);
  }

  public AnimDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
  }

  private AnimDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (FrameLayout) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (TextView) views[4]
        , (TextView) views[5]
        , new ViewStubProxy((android.view.ViewStub) views[6]));
    // setContainingBinding lets the proxy bind the layout the stub inflates later, using this
    // binding's component. It must run after super has received the proxy.
    viewStub.setContainingBinding(this);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
