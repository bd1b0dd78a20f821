/*
 * Concrete data binding for dialog_reward_income_exchange. mapBindings fills eight slots with the
 * root at 0, and the private constructor casts slots 1 to 7 to two buttons, an image view and four
 * text views. The layout has no variables, so the binding hooks do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

/** The data-binding Impl of DialogRewardIncomeExchangeBinding (layout dialog_reward_income_exchange): the views come by their binding_N tags. */
public class BalanceDialogBinding extends DialogRewardIncomeExchangeBinding {
  public BalanceDialogBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 8, null, null));
  }

  private BalanceDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts follow the superclass parameter order. A tag number that points at a view of
    // another type throws ClassCastException here.
    super(component, root, 0
        , (AppCompatButton) views[1]
        , (AppCompatButton) views[2]
        , (TextView) views[3]
        , (ImageView) views[4]
        , (TextView) views[5]
        , (TextView) views[6]
        , (TextView) views[7]);
    // Tags the root so the binding can be recovered from the view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
