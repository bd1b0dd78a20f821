package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FoodieRankBinding (layout view_foodie_rank): the views come by their tags and ids. */
public class ViewFoodieRankBindingImpl extends FoodieRankBinding {
  public ViewFoodieRankBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieRankBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivBeardStart)
        , (ImageView) root.findViewById(R.id.ivBeardEnd)
        , (RecyclerView) root.findViewById(R.id.recyclerView)
        , (TextView) root.findViewById(R.id.tvTitle));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
