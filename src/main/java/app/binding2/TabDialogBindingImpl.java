/*
 * Binds dialog_room_live_members by passing the tab layout and ViewPager2 at binding tags 1 and 2
 * to the base constructor. The only state kept is the dialog view set through setDialogView.
 */
package app.binding2;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;

/** The data-binding Impl of DialogRoomLiveMembersBinding (layout dialog_room_live_members): the views come by their binding_N tags. */
public class TabDialogBindingImpl extends DialogRoomLiveMembersBinding {
  public TabDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private TabDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CustomTabLayout) views[1]
        , (ViewPager2) views[2]);
    setRootTag(root);
  }

  /**
   * This only stores the reference. setVariable does not forward here and executeBindings is
   * empty, so the value is never applied to a view by this class.
   */
  @Override public void setDialogView(BaseMVVMDialogView dialogView) { mDialogView = dialogView; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
