package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

/** The data-binding Impl of ImageVideoScanBinding (layout activity_image_video_scan): the views come by their tags and ids. */
public class ImageVideoScanBindingImpl extends ImageVideoScanBinding {
  public ImageVideoScanBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ImageVideoScanBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.download_button)
        , (DragLayout) root
        , (RecyclerView) root.findViewById(R.id.recycler));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
