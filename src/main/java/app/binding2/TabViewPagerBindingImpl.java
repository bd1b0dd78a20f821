/*
 * Binds activity_account_detail by passing its tab layout, toolbar and ViewPager2, found at
 * binding tags 1 to 3, to the base constructor. It keeps no variables.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** The data-binding Impl of ActivityAccountDetailBinding (layout activity_account_detail): the views come by their binding_N tags. */
public class TabViewPagerBindingImpl extends ActivityAccountDetailBinding {
  public TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private TabViewPagerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A local field count of 0 means no observable is registered, so onFieldChange below has
    // nothing to report.
    super(component, root, 0
        , (TabLayout) views[1]
        , (Toolbar) views[2]
        , (ViewPager2) views[3]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
