/*
 * Hands nine tagged views to the base class: three images, an SVGA animation view, two user name
 * views, two texts and a linear layout. With no variables to bind, each binding hook returns at
 * once.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.opensource.svgaplayer.SVGAImageView;

/** The data-binding Impl of TotalRankingListItemBinding (layout item_total_ranking_list_cp): the views come by their binding_N tags. */
public class ItemTotalRankingListCpBinding extends TotalRankingListItemBinding {
  public ItemTotalRankingListCpBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Ten slots: index 0 for the root and indexes 1 to 9 for the views tagged with those numbers,
    // read in that order below.
    this(component, root, mapBindings(component, root, 10, null, null));
  }

  private ItemTotalRankingListCpBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (SVGAImageView) views[4]
        , (TextViewUserName) views[5]
        , (TextViewUserName) views[6]
        , (TextView) views[7]
        , (TextView) views[8]
        , (LinearLayout) views[9]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
