/*
 * Binds fragment_medals_view_pager to sixteen views: an app bar, a tab strip with its ViewPager,
 * an auto-scrolling list, and a set of images, texts and linear layouts. No variables are bound,
 * so the binding only gives typed access to these views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/** The data-binding Impl of FragmentMedalsViewPagerBinding (layout fragment_medals_view_pager): the views come by their binding_N tags. */
public class RankHeaderBindingImpl extends FragmentMedalsViewPagerBinding {
  public RankHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 17 slots: 0 is the root, and 1-16 are the views tagged binding_1 to binding_16.
    this(component, root, mapBindings(component, root, 17, null, null));
  }

  private RankHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Slots 6-9 are all ImageViews and 11-13 all TextViews, so a misnumbered tag among them binds
    // the wrong view silently. A type mismatch elsewhere throws ClassCastException here.
    super(component, root, 0
        , (AppBarLayout) views[1]
        , (LinearLayout) views[2]
        , (ImageView) views[3]
        , (ShapeableImageView) views[4]
        , (ShapeableImageView) views[5]
        , (ImageView) views[6]
        , (ImageView) views[7]
        , (ImageView) views[8]
        , (ImageView) views[9]
        , (LinearLayout) views[10]
        , (TextView) views[11]
        , (TextView) views[12]
        , (TextView) views[13]
        , (AutoScrollRecyclerView) views[14]
        , (SmartTabLayout) views[15]
        , (ViewPager) views[16]);
    // Stores the binding on the root so it can be fetched back from the view.
    setRootTag(root);
  }

  /**
   * Every hook is empty: no variables, no observed fields, nothing pending.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
