/*
 * Binds dialog_subs_vip_details: mapBindings gathers the tagged views, and slots 1 to 12 go to the
 * base in order, images in slots 1, 2 and 12, a CommonButton in 3, text views in 4 to 10 and a
 * RecyclerView in 11. With no variables, the hooks return false or do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;

/** The data-binding Impl of DialogSubsVipDetailsBinding2 (layout dialog_subs_vip_details): the views come by their binding_N tags. */
public class DialogSubsVipDetailsBinding extends DialogSubsVipDetailsBinding2 {
  public DialogSubsVipDetailsBinding(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 13 sizes the array for slots 0 to 12; a tagged view of another type fails its
    // cast with ClassCastException.
    this(component, root, mapBindings(component, root, 13, null, null));
  }

  private DialogSubsVipDetailsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (CommonButton) views[3]
        , (TextView) views[4]
        , (TextView) views[5]
        , (TextView) views[6]
        , (TextView) views[7]
        , (TextView) views[8]
        , (TextView) views[9]
        , (TextView) views[10]
        , (RecyclerView) views[11]
        , (ImageView) views[12]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
