package app.binding2;

import android.view.View;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.tordaza.wagas.R;

/** The data-binding Impl of GameSheepH5Binding (layout view_game_sheep_h5): the views come by their tags and ids. */
public class ViewGameSheepH5BindingImpl extends GameSheepH5Binding {
  public ViewGameSheepH5BindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewGameSheepH5BindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (BridgeWebView) root.findViewById(R.id.playing_web));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
