/*
 * Binds item_country_carousel_broadcast_list to a CircleImageView, a TextView and an ImageView,
 * with no variables.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of ItemCountryCarouselBroadcastListBinding (layout item_country_carousel_broadcast_list): the views come by their binding_N tags. */
public class PremiumAvatarBindingImpl extends ItemCountryCarouselBroadcastListBinding {
  public PremiumAvatarBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 4 slots: 0 is the root, 1-3 the tagged views.
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private PremiumAvatarBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The three casts have distinct types, so a tag placed on a view of the wrong type fails here
    // with ClassCastException.
    super(component, root, 0
        , (CircleImageView) views[1]
        , (TextView) views[2]
        , (ImageView) views[3]);
    // Stores the binding on the root view for later lookup.
    setRootTag(root);
  }

  /**
   * The binding hooks are empty because nothing in this layout is bound.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
