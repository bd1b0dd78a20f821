/*
 * Maps the four slots of item_home_discovery_hot_game onto GameBannerBinding: the root plus an
 * image and two texts. No hook does any binding work.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The data-binding Impl of GameBannerBinding (layout item_home_discovery_hot_game): the views come by their binding_N tags. */
public class GameItemBinding extends GameBannerBinding {
  public GameItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Slot 0 is the root and is not passed on; slots 1 to 3 are.
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private GameItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (TextView) views[2]
        , (TextView) views[3]);
    // Stores this binding on the root so that it can be looked up from the view later.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
