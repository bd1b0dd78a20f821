package ui.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvofen.liaoba.common.widget.ViewPager.LazyPagerAdapter;

/**
 * Implementation of {@link LazyPagerAdapter} that
 * uses a {@link FragmentManager} and {@link Fragment} to manage
 * each page.
 * <p/>
 * <p>Subclasses only need to implement {@link #createItem(ViewGroup, int)}
 * to create instances of {@link Fragment} and {@link #getPageTitle(int)}
 * if they want than the pages has any title.
 *
 * @see LazyPagerAdapter
 */
public abstract class BaseFragmentPagerAdapter extends LazyPagerAdapter<Fragment> {
  private final FragmentManager fragmentManager;
  private FragmentTransaction currentTransaction = null;

  /**
   * Constructor with {@link FragmentManager}. Subclasses must call this.
   *
   * @param fm {@link FragmentManager}
   */
  public BaseFragmentPagerAdapter(FragmentManager fm) {
    fragmentManager = fm;
  }

  /**
   * This tag finds a page fragment in the FragmentManager by container id and item id. Overriding
   * getItemId therefore changes which existing fragment is reused.
   */
  private static String makeTag(int viewId, long id) {
    return "android:switcher:" + viewId + ":" + id;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The same FragmentTransaction is reused across calls until finishUpdate clears it.
    if (currentTransaction == null)
      currentTransaction = fragmentManager.beginTransaction();

    long itemId = getItemId(position);
    String tag = makeTag(container.getId(), itemId);
    Fragment currentFragment = fragmentManager.findFragmentByTag(tag);

    // A fragment with no tagged match goes to the transaction. One still found by tag only loses
    // its cached copy in items.
    if (currentFragment == null)
      currentTransaction.detach((Fragment) object);

    else // clear items from memory
      items.remove(position);
  }

  @Override
  public Fragment loadItem(ViewGroup container, int position) {
    Fragment fragment = items.get(position);

    // Returns null when nothing is cached for this position.
    if (fragment == null)
      return null;

    long itemId = getItemId(position);
    String tag = makeTag(container.getId(), itemId);
    Fragment currentFragment = fragmentManager.findFragmentByTag(tag);

    // Only a fragment not yet found by tag is added. It is then dropped from items so the cache no
    // longer holds it.
    if (currentFragment == null) {
      if (currentTransaction == null)
        currentTransaction = fragmentManager.beginTransaction();

      currentTransaction.add(container.getId(), fragment, tag);
      items.remove(position); // clear items from memory
    }

    return fragment;
  }

  /**
   * Return a unique identifier for the item at the given position.
   * <p>
   * <p>The default implementation returns the given position.</p>
   *
   * @param position Position within this adapter
   * @return Unique identifier for the item at position
   */
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void startUpdate(ViewGroup container) {
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    // Does nothing if no call since the last finishUpdate needed a transaction. Clearing the field
    // makes the next change start a new one.
    if (currentTransaction != null) {
      this.currentTransaction.commitAllowingStateLoss();
      this.currentTransaction = null;
      fragmentManager.executePendingTransactions();
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (currentTransaction == null)
      currentTransaction = fragmentManager.beginTransaction();

    final long itemId = getItemId(position);

    // Do we already have this fragment?
    String name = makeTag(container.getId(), itemId);
    Fragment fragment = fragmentManager.findFragmentByTag(name);

    // A fragment found by tag is reused, so createItem is called only when none exists.
    if (fragment != null)
      currentTransaction.attach(fragment);

    else {
      fragment = createItem(container, position);
      currentTransaction.add(container.getId(), fragment, name);
    }

    // Every page except the primary one starts with its menu and user-visible hint turned off.
    if (fragment != getPrimaryItem()) {
      fragment.setMenuVisibility(false);
      fragment.setUserVisibleHint(false);
    }

    return fragment;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Compares by identity with the fragment's root view.
    return ((Fragment) object).getView() == view;
  }
}
