/*
 * Pager adapter for ranking tabs described by FragmentPagerItems. In right-to-left layouts, titles
 * and fragments come from the tab list in reverse order. Fragments that the base class creates or
 * reattaches are tracked by weak reference per position and dropped when their page is destroyed.
 */
package ui.tabs;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import com.lorvofen.liaoba.common.utils.ResourceUtils;

import java.lang.ref.WeakReference;

public class RankingPagerAdapter extends BaseFragmentPagerAdapter {
  private final FragmentPagerItems tabs;
  /**
   * Read once when the adapter is created; this instance does not pick up a later direction
   * change.
   */
  private boolean rtl = ResourceUtils.isRtl();
  private final SparseArrayCompat<WeakReference<Fragment>> fragmentRefs;

  public RankingPagerAdapter(FragmentManager fm, FragmentPagerItems tabs) {
    super(fm);
    this.tabs = tabs;
    this.fragmentRefs = new SparseArrayCompat<>(tabs.size());
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removed before the base class detaches the fragment, so no reference remains for a destroyed
    // page.
    fragmentRefs.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    return tabs.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Mirrors the position in RTL: with three tabs, position 0 maps to |0 - 2| = 2 and position 2
    // maps to 0.
    return getTab(rtl ? Math.abs(position - (getCount() - 1)) : position).getTitle();
  }

  @Override
  public float getPageWidth(int position) {
    return super.getPageWidth(position);
  }

  @Override
  protected Fragment createItem(ViewGroup container, int position) {
    // In right-to-left layouts the pages are shown in reverse order
    position = rtl ? Math.abs(position - (getCount() - 1)) : position;
    // The mirrored position is also passed to instantiate.
    return getTab(position).instantiate(tabs.getContext(), position);
  }

  protected FragmentPagerItem getTab(int posotion) {
    return tabs.get(posotion);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Object result = super.instantiateItem(container, position);

    // Keys are adapter positions, not mirrored ones.
    if (result instanceof Fragment)
      fragmentRefs.put(position, new WeakReference<>((Fragment) result));

    return result;
  }
}
