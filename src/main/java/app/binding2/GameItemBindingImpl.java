/*
 * Maps the five slots of item_discover_games_party_list onto ItemDiscoverGamesPartyBinding: an
 * RConstraintLayout, an image and two texts. Slot 0, the root, is dropped. No hook does any
 * binding work.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ruffian.library.widget.RConstraintLayout;

/** The data-binding Impl of ItemDiscoverGamesPartyBinding (layout item_discover_games_party_list): the views come by their binding_N tags. */
public class GameItemBindingImpl extends ItemDiscoverGamesPartyBinding {
  public GameItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private GameItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts follow the base constructor's order; a tag on a view of another type throws
    // ClassCastException here.
    super(component, root, 0
        , (RConstraintLayout) views[1]
        , (AppCompatImageView) views[2]
        , (AppCompatTextView) views[3]
        , (AppCompatTextView) views[4]);
    setRootTag(root);
  }

  /**
   * Rejects every variable, and the class never marks itself dirty.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
