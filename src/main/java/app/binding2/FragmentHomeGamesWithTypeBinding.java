/*
 * Maps the two binding slots of fragment_home_games_with_type, the root and a RecyclerView, onto
 * the base class. Every binding hook does nothing.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The data-binding Impl of FragmentHomeGamesWithTypeBinding2 (layout fragment_home_games_with_type): the views come by their binding_N tags. */
public class FragmentHomeGamesWithTypeBinding extends FragmentHomeGamesWithTypeBinding2 {
  public FragmentHomeGamesWithTypeBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Slot 1 holds the list; slot 0, the root, is not passed on.
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private FragmentHomeGamesWithTypeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RecyclerView) views[1]);
    setRootTag(root);
  }

  /**
   * Returns false for every id, so no variable is ever accepted.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
