/*
 * Binds view_group_info_detail_media with no child views: the base constructor receives only the
 * root, and every binding hook is a no-op.
 */
package app.binding2;

import android.view.View;

/** The data-binding Impl of GroupInfoDetailMediaBinding (layout view_group_info_detail_media): the views come by their binding_N tags. */
public class ViewGroupInfoDetailMediaBindingImpl extends GroupInfoDetailMediaBinding {
  public ViewGroupInfoDetailMediaBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // One slot suffices since no child view is read. The array is passed to the private
    // constructor, which ignores it.
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewGroupInfoDetailMediaBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
