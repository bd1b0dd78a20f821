package app.binding2;

import android.view.View;
import com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView;
import com.tordaza.wagas.R;

/** The data-binding Impl of TotalRankingHeaderBinding (layout view_total_ranking_list_cp_header): the views come by their tags and ids. */
public class ViewTotalRankingListCpHeaderBindingImpl extends TotalRankingHeaderBinding {
  public ViewTotalRankingListCpHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewTotalRankingListCpHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TotalRankingCPTopView) root.findViewById(R.id.view_top2)
        , (TotalRankingCPTopView) root.findViewById(R.id.view_top1)
        , (TotalRankingCPTopView) root.findViewById(R.id.view_top3));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
