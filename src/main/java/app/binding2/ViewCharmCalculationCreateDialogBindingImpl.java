package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvofen.lib.widget.textview.StrokedTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of CharmCalculationCreateDialogBinding (layout view_charm_calculation_create_dialog): the views come by their tags and ids. */
public class ViewCharmCalculationCreateDialogBindingImpl extends CharmCalculationCreateDialogBinding {
  public ViewCharmCalculationCreateDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewCharmCalculationCreateDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (REditText) root.findViewById(R.id.edit_desc)
        , (ImageView) root.findViewById(R.id.icon_rule)
        , (ImageView) root.findViewById(R.id.mIvClose)
        , (ImageView) root.findViewById(R.id.ivLess)
        , (StrokedTextView) root.findViewById(R.id.ivTitle)
        , (ImageView) root.findViewById(R.id.ivAdd)
        , (RTextView) root.findViewById(R.id.tvTime)
        , (TextView) root.findViewById(R.id.tvDurationTitle)
        , (RTextView) root.findViewById(R.id.tvCreate));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
