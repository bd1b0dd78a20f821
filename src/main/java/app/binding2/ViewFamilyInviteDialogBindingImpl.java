package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FamilyInviteDialogBinding (layout view_family_invite_dialog): the views come by their tags and ids. */
public class ViewFamilyInviteDialogBindingImpl extends FamilyInviteDialogBinding {
  public ViewFamilyInviteDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFamilyInviteDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RImageView) root.findViewById(R.id.ivAvatar)
        , (ImageView) root.findViewById(R.id.ivLevel)
        , (RTextView) root.findViewById(R.id.tvCancel)
        , (RTextView) root.findViewById(R.id.tvAccept)
        , (TextView) root.findViewById(R.id.tvName)
        , (TextView) root.findViewById(R.id.tvId)
        , (TextView) root.findViewById(R.id.tvNum)
        , (TextView) root.findViewById(R.id.tvLevel));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
