/*
 * Binds an inflated layout by collecting four tagged views with mapBindings and passing them, cast
 * to their types, to the superclass; no expressions are bound.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

/** The data-binding Impl of RoomYoutubeHotRoomItemBinding (layout layout_room_youtube_item_youtube_hot_room): the views come by their binding_N tags. */
public class LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl extends RoomYoutubeHotRoomItemBinding {
  public LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Count 5 is one above binding_4, the highest tag read below.
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private LayoutRoomYoutubeItemYoutubeHotRoomBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ShapeableImageView) views[1]
        , (RecyclerView) views[2]
        , (TextView) views[3]
        , (RTextView) views[4]);
    // Lets DataBindingUtil.getBinding return this object when it is given the root.
    setRootTag(root);
  }

  /**
   * setVariable refuses every id, and executeBindings has nothing to run.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
