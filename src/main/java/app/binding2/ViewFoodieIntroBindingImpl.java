package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FoodieIntroBinding (layout view_foodie_intro): the views come by their tags and ids. */
public class ViewFoodieIntroBindingImpl extends FoodieIntroBinding {
  public ViewFoodieIntroBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieIntroBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivClose)
        , (TextView) root.findViewById(R.id.tvTitle)
        , (TextView) root.findViewById(R.id.tvContent));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
