/*
 * Binds item_home_games_list to eight views, among them a nested RecyclerView and RImageView and
 * RTextView widgets. No variables are bound.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/** The data-binding Impl of ItemHomeGamesListBinding (layout item_home_games_list): the views come by their binding_N tags. */
public class RoomItemBindingImpl extends ItemHomeGamesListBinding {
  public RoomItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 9 slots: 0 is the root, 1-8 the tagged views.
    this(component, root, mapBindings(component, root, 9, null, null));
  }

  private RoomItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Slots 1, 2 and 4 are all ImageViews and 7 and 8 both TextViews, so only the tag numbers keep
    // them apart; a type mismatch throws ClassCastException.
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (RTextView) views[3]
        , (ImageView) views[4]
        , (RecyclerView) views[5]
        , (RImageView) views[6]
        , (TextView) views[7]
        , (TextView) views[8]);
    // Stores the binding on the root view for later lookup.
    setRootTag(root);
  }

  /**
   * No variables and no observed fields, so no rebind is ever scheduled.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
