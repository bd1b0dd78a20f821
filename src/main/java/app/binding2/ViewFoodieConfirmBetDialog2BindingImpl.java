package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ConfirmBetDialogBinding (layout view_foodie_confirm_bet_dialog_2): the views come by their tags and ids. */
public class ViewFoodieConfirmBetDialog2BindingImpl extends ConfirmBetDialogBinding {
  public ViewFoodieConfirmBetDialog2BindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieConfirmBetDialog2BindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivCheckBox)
        , (RTextView) root.findViewById(R.id.tvConfirm)
        , (RTextView) root.findViewById(R.id.tvCancel)
        , (AppCompatTextView) root.findViewById(R.id.tvTitle)
        , (AppCompatTextView) root.findViewById(R.id.tvDontShowNext));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
