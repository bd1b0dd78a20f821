/*
 * Binds an inflated layout by collecting seven tagged views with mapBindings and passing them,
 * cast to their types, to the superclass; no data binding runs.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The data-binding Impl of RoomLiveItemBinding (layout item_room_live_list): the views come by their binding_N tags. */
public class LiveStreamItemBinding extends RoomLiveItemBinding {
  public LiveStreamItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Count 8 covers binding_1 through binding_7.
    this(component, root, mapBindings(component, root, 8, null, null));
  }

  private LiveStreamItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Argument order follows tag order, so retagging a view in the layout means moving its cast
    // here too.
    super(component, root, 0
        , (TextView) views[1]
        , (ImageView) views[2]
        , (AppCompatTextView) views[3]
        , (ShapeableImageView) views[4]
        , (ImageView) views[5]
        , (ShapeableImageView) views[6]
        , (ImageView) views[7]);
    setRootTag(root);
  }

  /**
   * Every override is empty because nothing is tracked.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
