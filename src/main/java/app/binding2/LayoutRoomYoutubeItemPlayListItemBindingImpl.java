package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of LayoutRoomYoutubeItemPlayListItemBinding (layout layout_room_youtube_item_play_list_item): the views come by their tags and ids. */
public class LayoutRoomYoutubeItemPlayListItemBindingImpl extends LayoutRoomYoutubeItemPlayListItemBinding {
  public LayoutRoomYoutubeItemPlayListItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private LayoutRoomYoutubeItemPlayListItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ShapeableImageView) root.findViewById(R.id.mIvCover)
        , (ImageView) root.findViewById(R.id.mIvMore)
        , (AppCompatImageView) root.findViewById(R.id.mIvPlaying)
        , (TextView) root.findViewById(R.id.mTvTitle));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
