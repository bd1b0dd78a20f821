/*
 * Concrete data binding for one item of the avatar loop widget, whose whole layout is a single
 * CircleImageView. The root is cast to that type and passed as the base binding's only view. The
 * binding has no variables, so each hook does nothing.
 */
package app.binding2;

import android.view.View;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of AvatarLoopViewItemBinding (layout widget_avatar_loop_view_item): the views come by their tags and ids. */
public class WidgetAvatarLoopViewItemBindingImpl extends AvatarLoopViewItemBinding {
  public WidgetAvatarLoopViewItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private WidgetAvatarLoopViewItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The cast needs the layout root itself to be a CircleImageView.
    super(component, root, 0
        , (CircleImageView) root);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
