/*
 * Binds item_couple_house_bless_gift by looking up four views by resource id under the root and
 * passing them, in order, to the base constructor: prop image, prop count text, avatar and
 * nickname. The layout declares no variables, so the binding hooks return false or do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ItemCoupleHouseBlessGiftBinding (layout item_couple_house_bless_gift): the views come by their tags and ids. */
public class CoupleHouseBlessGiftBinding extends ItemCoupleHouseBlessGiftBinding {
  public CoupleHouseBlessGiftBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private CoupleHouseBlessGiftBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // findViewById returns null when an id is absent from the inflated layout, and that null is
    // what gets passed on; a view of a different type fails its cast with ClassCastException.
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.image_prop)
        , (TextView) root.findViewById(R.id.text_prop_num)
        , (CircleImageView) root.findViewById(R.id.avatar)
        , (TextView) root.findViewById(R.id.nickname));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
