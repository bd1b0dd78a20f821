package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewFamilyMembersHeaderBinding (layout view_family_members_header): the views come by their tags and ids. */
public class ViewFamilyMembersHeaderBindingImpl extends ViewFamilyMembersHeaderBinding {
  public ViewFamilyMembersHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private ViewFamilyMembersHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RatioImageView) root.findViewById(R.id.banner_img)
        , (AppCompatTextView) views[1]
        , (RecyclerView) root.findViewById(R.id.latest_trend_recycler)
        , (TextView) root.findViewById(R.id.more_trend)
        , (AppCompatTextView) views[2]
        , (LinearLayout) root);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
