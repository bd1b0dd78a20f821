/*
 * Binds tui_fragment_game_tools by handing the two AppCompatTextViews at binding tags 1 and 2 to
 * its base class. Every binding hook is a no-op.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** The data-binding Impl of GameToolsFragmentBinding (layout tui_fragment_game_tools): the views come by their binding_N tags. */
public class TuiFragmentGameToolsBindingImpl extends GameToolsFragmentBinding {
  public TuiFragmentGameToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private TuiFragmentGameToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (AppCompatTextView) views[1]
        , (AppCompatTextView) views[2]);
    // Registering this binding as the root's tag makes DataBindingUtil.getBinding return this same
    // instance for that view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
