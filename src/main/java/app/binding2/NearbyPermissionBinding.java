/*
 * Binds fragment_nearby_list to five typed views and has no variables or expressions. The public
 * constructor collects the tagged views into an array, and the private one casts them into the
 * parent's fields.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The data-binding Impl of NearbyListBinding (layout fragment_nearby_list): the views come by their binding_N tags. */
public class NearbyPermissionBinding extends NearbyListBinding {
  public NearbyPermissionBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Asks for 6 slots: slot 0 belongs to the root and slots 1-5 to the tagged views. A tag
    // missing from the layout leaves its slot null.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private NearbyPermissionBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RecyclerView) views[1]
        , (SmartRefreshLayout) views[2]
        , (CommonButton) views[3]
        , (LinearLayoutCompat) views[4]
        , (RLinearLayout) views[5]);
    // Stores this binding on the root view so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
  }

  /**
   * Returns false for every id, so the layout accepts no variables; the other overrides likewise
   * report nothing to bind or rebind.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
