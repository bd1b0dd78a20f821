/*
 * Fills six tagged views into the base class. It has no variables, so the invalidation, rebinding
 * and field-change hooks do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The data-binding Impl of PrivilegeDetailItemBinding (layout item_svip_privilege_detail): the views come by their binding_N tags. */
public class ItemSvipPrivilegeDetailBinding extends PrivilegeDetailItemBinding {
  public ItemSvipPrivilegeDetailBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Seven slots: the root at index 0 and six views tagged 1 to 6; each cast below must match the
    // tagged view's class, or construction fails with a ClassCastException.
    this(component, root, mapBindings(component, root, 7, null, null));
  }

  private ItemSvipPrivilegeDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (FrameLayout) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (LinearLayout) views[4]
        , (TextView) views[5]
        , (TextView) views[6]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
