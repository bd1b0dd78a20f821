package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FoodieRecordBinding (layout view_foodie_record): the views come by their tags and ids. */
public class ViewFoodieRecordBindingImpl extends FoodieRecordBinding {
  public ViewFoodieRecordBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieRecordBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivClose)
        , (LinearLayout) root.findViewById(R.id.llRow)
        , (RecyclerView) root.findViewById(R.id.recyclerView)
        , (TextView) root.findViewById(R.id.tvTitle)
        , (TextView) root.findViewById(R.id.tvBetTime)
        , (TextView) root.findViewById(R.id.tvBetDetails)
        , (TextView) root.findViewById(R.id.tvRewardDetails)
        , (View) root.findViewById(R.id.vLine));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
