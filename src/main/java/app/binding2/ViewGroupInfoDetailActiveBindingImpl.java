package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.group.GroupManageViewModel;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of GroupInfoDetailActiveBinding (layout view_group_info_detail_active): the views come by their tags and ids. */
public class ViewGroupInfoDetailActiveBindingImpl extends GroupInfoDetailActiveBinding {
  public ViewGroupInfoDetailActiveBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private ViewGroupInfoDetailActiveBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RoundRectImageView) root.findViewById(R.id.active_info_news)
        , (RoundRectImageView) root.findViewById(R.id.active_info_mem)
        , (RoundRectImageView) root.findViewById(R.id.active_rank_cost)
        , (RoundRectImageView) root.findViewById(R.id.active_rank_active)
        , (RecyclerView) root.findViewById(R.id.rank_cost_mem_recycler)
        , (RecyclerView) root.findViewById(R.id.rank_active_mem_recycler)
        , (TextView) views[1]
        , (TextView) views[2]
        , (TextView) root.findViewById(R.id.tag_active)
        , (TextView) root.findViewById(R.id.tv_title_rank_cost)
        , (TextView) root.findViewById(R.id.tv_title_rank_mem_active));
    setRootTag(root);
  }

  @Override public void setViewModel(GroupManageViewModel viewModel) { mViewModel = viewModel; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
