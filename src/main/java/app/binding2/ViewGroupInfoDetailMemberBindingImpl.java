package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.group.GroupManageViewModel;
import com.lorvofen.liaoba.view.group.view.GroupSexRatioView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewGroupInfoDetailMemberBinding (layout view_group_info_detail_member): the views come by their tags and ids. */
public class ViewGroupInfoDetailMemberBindingImpl extends ViewGroupInfoDetailMemberBinding {
  public ViewGroupInfoDetailMemberBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private ViewGroupInfoDetailMemberBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) views[1]
        , (TextView) root.findViewById(R.id.tag_mem)
        , (TextView) root.findViewById(R.id.female_ratio)
        , (RecyclerView) root.findViewById(R.id.recycler_mem)
        , (GroupSexRatioView) root.findViewById(R.id.sex_ratio)
        , (TextView) root.findViewById(R.id.male_ratio));
    setRootTag(root);
  }

  @Override public void setMember(GroupManageViewModel member) { }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
