package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of CoupleRingBoxTopBinding (layout view_couple_ring_box_top): the views come by their tags and ids. */
public class ViewCoupleRingBoxTopBindingImpl extends CoupleRingBoxTopBinding {
  public ViewCoupleRingBoxTopBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewCoupleRingBoxTopBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CircleImageView) root.findViewById(R.id.mIvAvatar1)
        , (CircleImageView) root.findViewById(R.id.mIvAvatar2)
        , (ImageView) root.findViewById(R.id.prop_bg)
        , (TextView) root.findViewById(R.id.prop_cost));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
