package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of CharmCalculationDialogBinding (layout view_charm_calculation_user_detail_dialog): the views come by their tags and ids. */
public class ViewCharmCalculationUserDetailDialogBindingImpl extends CharmCalculationDialogBinding {
  public ViewCharmCalculationUserDetailDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewCharmCalculationUserDetailDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (View) root.findViewById(R.id.centerDivider)
        , (TextView) root.findViewById(R.id.user_name)
        , (ConstraintLayout) root
        , (ImageView) root.findViewById(R.id.iconRule)
        , (ImageView) root.findViewById(R.id.iconClose)
        , (TextView) root.findViewById(R.id.charm_distance)
        , (TextView) root.findViewById(R.id.total_charm)
        , (CircleImageView) root.findViewById(R.id.user_avatar)
        , (TextView) root.findViewById(R.id.total_golds)
        , (RecyclerView) root.findViewById(R.id.user_support));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
