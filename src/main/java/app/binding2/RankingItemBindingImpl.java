/*
 * Binds item_total_ranking_list to sixteen views, among them a user-number and a user-name text
 * view from the app's own widgets. No variables are bound.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;

/** The data-binding Impl of ItemTotalRankingListBinding (layout item_total_ranking_list): the views come by their binding_N tags. */
public class RankingItemBindingImpl extends ItemTotalRankingListBinding {
  public RankingItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 17 slots: the root's slot 0 plus binding_1 to binding_16.
    this(component, root, mapBindings(component, root, 17, null, null));
  }

  private RankingItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // ImageViews, TextViews and LinearLayouts repeat across the slots, so only the tag numbers
    // decide which parent field each view fills; slot 13 must be a TextViewUserNo and slot 14 a
    // TextViewUserName.
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (TextView) views[4]
        , (TextView) views[5]
        , (ImageView) views[6]
        , (LinearLayout) views[7]
        , (LinearLayout) views[8]
        , (LinearLayout) views[9]
        , (ImageView) views[10]
        , (TextView) views[11]
        , (ImageView) views[12]
        , (TextViewUserNo) views[13]
        , (TextViewUserName) views[14]
        , (TextView) views[15]
        , (ImageView) views[16]);
    // Registers the binding on the root view.
    setRootTag(root);
  }

  /**
   * Accepts no variables, so nothing here is ever rebound.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
