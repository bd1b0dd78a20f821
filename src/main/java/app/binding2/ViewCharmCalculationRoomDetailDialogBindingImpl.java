package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of CharmRoomDetailDialogBinding (layout view_charm_calculation_room_detail_dialog): the views come by their tags and ids. */
public class ViewCharmCalculationRoomDetailDialogBindingImpl extends CharmRoomDetailDialogBinding {
  public ViewCharmCalculationRoomDetailDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewCharmCalculationRoomDetailDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) root.findViewById(R.id.tvTitle)
        , (TextView) root.findViewById(R.id.top_wealth_name)
        , (TextView) root.findViewById(R.id.top_charm_name)
        , (ConstraintLayout) root.findViewById(R.id.cl_view)
        , (ImageView) root.findViewById(R.id.icon_rule)
        , (ImageView) root.findViewById(R.id.top_wealth)
        , (ImageView) root.findViewById(R.id.top_charm)
        , (ImageView) root.findViewById(R.id.top_wealth_header)
        , (CircleImageView) root.findViewById(R.id.top_wealth_avatar)
        , (ImageView) root.findViewById(R.id.top_charm_header)
        , (TextView) root.findViewById(R.id.top_wealth_value)
        , (TextView) root.findViewById(R.id.top_charm_value)
        , (LinearLayout) root
        , (ImageView) root.findViewById(R.id.endOrConfirmBg)
        , (CircleImageView) root.findViewById(R.id.top_charm_avatar)
        , (ImageView) root.findViewById(R.id.icon_close)
        , (TextView) root.findViewById(R.id.calculation_gold)
        , (TextView) root.findViewById(R.id.calculation_people)
        , (TextView) root.findViewById(R.id.calculation_time)
        , (TextView) root.findViewById(R.id.tvEndOrConfirm));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
