/*
 * Binds item_friend_square to eleven typed views, with no variables. The public constructor
 * gathers the tagged views into an array; the private one casts slots 1-11 into the parent's
 * fields and registers the binding on the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of FriendSquareItemBinding (layout item_friend_square): the views come by their binding_N tags. */
public class NearbyUserItemBinding extends FriendSquareItemBinding {
  public NearbyUserItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // 12 slots: slot 0 is kept for the root, 1-11 for the tagged views.
    this(component, root, mapBindings(component, root, 12, null, null));
  }

  private NearbyUserItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Each cast assumes the view tagged binding_N has that type. Slot 11 is taken as a plain View,
    // so any view type fits there.
    super(component, root, 0
        , (CircleImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (LinearLayout) views[4]
        , (RecyclerView) views[5]
        , (TextView) views[6]
        , (TextView) views[7]
        , (TextView) views[8]
        , (TextView) views[9]
        , (TextView) views[10]
        , (View) views[11]);
    // Lets DataBindingUtil.getBinding(root) return this binding.
    setRootTag(root);
  }

  /**
   * With no variables and no observed fields, these overrides accept nothing and never schedule a
   * rebind.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
