package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FoodieBigRewardRuleBinding (layout view_foodie_big_reward_rule): the views come by their tags and ids. */
public class ViewFoodieBigRewardRuleBindingImpl extends FoodieBigRewardRuleBinding {
  public ViewFoodieBigRewardRuleBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieBigRewardRuleBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivCross)
        , (ImageView) root.findViewById(R.id.iv1)
        , (ImageView) root.findViewById(R.id.iv2)
        , (ImageView) root.findViewById(R.id.iv3)
        , (ImageView) root.findViewById(R.id.iv4)
        , (TextView) root.findViewById(R.id.tvTitle)
        , (TextView) root.findViewById(R.id.tvRule));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
