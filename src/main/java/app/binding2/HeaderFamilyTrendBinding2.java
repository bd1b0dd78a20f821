package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.viewmodel2.FamilyViewModel;

/** The data-binding Impl of HeaderFamilyTrendBinding (layout header_family_trend): the views come by their binding_N tags. */
public class HeaderFamilyTrendBinding2 extends HeaderFamilyTrendBinding {
  public HeaderFamilyTrendBinding2(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private HeaderFamilyTrendBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0, (ImageView) views[1], (LinearLayout) views[2]);
    setRootTag(root);
  }

  @Override public void setViewModel(FamilyViewModel viewModel) { mViewModel = viewModel; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
