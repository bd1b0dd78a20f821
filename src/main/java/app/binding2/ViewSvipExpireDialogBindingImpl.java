package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of SvipExpireDialogBinding (layout view_svip_expire_dialog): the views come by their tags and ids. */
public class ViewSvipExpireDialogBindingImpl extends SvipExpireDialogBinding {
  public ViewSvipExpireDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewSvipExpireDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.ivClose)
        , (ImageView) root.findViewById(R.id.ivSvipIcon)
        , (RTextView) root.findViewById(R.id.tvGo)
        , (TextView) root.findViewById(R.id.tvTitle)
        , (TextView) root.findViewById(R.id.tvTips));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
