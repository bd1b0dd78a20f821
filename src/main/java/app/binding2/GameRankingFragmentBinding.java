/*
 * Exposes the container, tab strip and ViewPager2 of the fragment_game_ranking2 layout through an
 * abstract data-binding class. The short inflate and bind overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The concrete subclass that fills the fields comes back from those calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordaza.wagas.R;

public abstract class GameRankingFragmentBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * The fields are final and set once here from views the subclass found, so the three views stay
   * the same for the binding's life.
   */
  protected GameRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static GameRankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GameRankingFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRankingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GameRankingFragmentBinding>inflateInternal(inflater, R.layout.fragment_game_ranking2, root, attachToRoot, component);
  }

  @Deprecated
  public static GameRankingFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params.
    return ViewDataBinding.<GameRankingFragmentBinding>inflateInternal(inflater, R.layout.fragment_game_ranking2, null, false, component);
  }

  public static GameRankingFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRankingFragmentBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding for this view is not this type.
    return (GameRankingFragmentBinding)bind(component, view, R.layout.fragment_game_ranking2);
  }
}
