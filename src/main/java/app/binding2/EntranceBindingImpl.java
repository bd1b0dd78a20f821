/*
 * Binds item_gift_custom_entrance: mapBindings gathers the tagged views, and slot 1 goes to the
 * base as an image, slot 2 as a text view. With no variables, the hooks return false or do
 * nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The data-binding Impl of GiftCustomEntranceBinding (layout item_gift_custom_entrance): the views come by their binding_N tags. */
public class EntranceBindingImpl extends GiftCustomEntranceBinding {
  public EntranceBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 3 sizes the array for slots 0 to 2, of which 1 and 2 are read.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private EntranceBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (TextView) views[2]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
