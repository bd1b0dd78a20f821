/*
 * Gives typed access to the twelve views of the fragment_home_games layout: a banner with its
 * indicator, a radio group with three buttons, a refreshable games list and several container
 * layouts, two of them ratio frames. The data-binding runtime creates a concrete subclass for that
 * layout and passes each inflated view to the protected constructor, which stores it in a final
 * field. The static inflate and bind overloads differ only in which component and parent they
 * pass. Each one ends in inflateInternal or the base bind with the same layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.main.other.DrawableIndicator;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public abstract class HomeGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RatioFrameLayout ratioFrame;

  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RecyclerView recyclerGames;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RatioFrameLayout ratioFrameOther;

  @NonNull
  public final RatioRelativeLayout ratioRelative;

  /**
   * Parameters map to fields by name. ratioFrame and ratioFrameOther share the RatioFrameLayout
   * type, and the three radio buttons share a type too, so swapping any of these would still
   * compile but bind the wrong views.
   */
  protected HomeGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RatioFrameLayout ratioFrame, Banner banner,
      DrawableIndicator indicator, RadioButton radioFirst, RadioButton radioSecond,
      RadioButton radioThird, RecyclerView recyclerGames, SmartRefreshLayout refreshLayout,
      RadioGroup radioGroup, RatioFrameLayout ratioFrameOther, RatioRelativeLayout ratioRelative) {
    // _localFieldCount tells the base class how many observed objects the subclass tracks; it is
    // passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.ratioFrame = ratioFrame;
    this.banner = banner;
    this.indicator = indicator;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.recyclerGames = recyclerGames;
    this.refreshLayout = refreshLayout;
    this.radioGroup = radioGroup;
    this.ratioFrameOther = ratioFrameOther;
    this.ratioRelative = ratioRelative;
  }

  @NonNull
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the fragment view is created detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this with a container: the container supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent-derived layout params and is not attached.
    return ViewDataBinding.<HomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, null, false, component);
  }

  public static HomeGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The cast assumes the runtime maps fragment_home_games to a subclass
    // of this type, which holds only if view is that layout's root.
    return (HomeGamesBinding)bind(component, view, R.layout.fragment_home_games);
  }
}
