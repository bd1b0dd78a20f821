/*
 * Binds an inflated layout: mapBindings collects five tagged views in a single tree walk, and the
 * private constructor casts them to their widget types and passes them to the superclass; nothing
 * is bound afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RConstraintLayout;

/** The data-binding Impl of RoomYoutubeListDialogBinding (layout layout_room_youtube_list_dialog): the views come by their binding_N tags. */
public class LayoutRoomYoutubeListDialogBindingImpl extends RoomYoutubeListDialogBinding {
  public LayoutRoomYoutubeListDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Six slots: binding_1 to binding_5 plus slot 0.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private LayoutRoomYoutubeListDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Casts run in tag order; a tag on a view of another type throws ClassCastException here.
    super(component, root, 0
        , (FrameLayout) views[1]
        , (ImageView) views[2]
        , (RConstraintLayout) views[3]
        , (CustomTabLayout) views[4]
        , (ViewPager2) views[5]);
    setRootTag(root);
  }

  /**
   * hasPendingBindings is always false, as there is no variable or field to track.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
