package app.binding2;

import android.view.View;
import android.widget.ImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of GameDuckDialogBinding (layout view_game_duck_dialog): the views come by their tags and ids. */
public class ViewGameDuckDialogBindingImpl extends GameDuckDialogBinding {
  public ViewGameDuckDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewGameDuckDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.cancel)
        , (ImageView) root.findViewById(R.id.rule)
        , (ImageView) root.findViewById(R.id.dismiss)
        , (ImageView) root.findViewById(R.id.rank)
        , GameDuckStartDialogBinding.bind(root.findViewById(R.id.view_create))
        , RoomJoinViewBinding.bind(root.findViewById(R.id.view_join)));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
