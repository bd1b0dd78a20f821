package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.group.GroupManageViewModel;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of BaseGroupInfoBinding (layout view_group_info_detail_top): the views come by their tags and ids. */
public class ViewGroupInfoDetailTopBindingImpl extends BaseGroupInfoBinding {
  public ViewGroupInfoDetailTopBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 8, null, null));
  }

  private ViewGroupInfoDetailTopBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CircleImageView) views[1]
        , (TextView) views[2]
        , (ImageView) views[5]
        , (ImageView) views[7]
        , (TextView) views[3]
        , (TextView) views[4]
        , (TextView) views[6]);
    setRootTag(root);
  }

  @Override public void setActivity(GroupInfoDetailsActivity activity) { mActivity = activity; }
  @Override public void setPresenter(GroupManageViewModel presenter) { mPresenter = presenter; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
