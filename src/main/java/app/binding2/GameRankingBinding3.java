/*
 * Declares typed fields for a game ranking layout: a top user icon, name and tips text views, a
 * ratio header and a ViewPager2, plus a RankingTabFragment callback variable. Being abstract, it
 * leaves setCallback to a subclass; the inflate and bind overloads all resolve through the library
 * with fragment_game_ranking and cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.chatroom.cert.RankingTabFragment;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public abstract class GameRankingBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView mIcTopUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RatioConstraintLayout mLayoutHeader;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Null until set; this class declares it but neither reads nor writes it.
   */
  @Nullable
  protected RankingTabFragment callback;

  protected GameRankingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIcTopUser, TextView tvName, RatioConstraintLayout mLayoutHeader, TextView tvTips,
      ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcTopUser = mIcTopUser;
    this.tvName = tvName;
    this.mLayoutHeader = mLayoutHeader;
    this.tvTips = tvTips;
    this.mViewPager2 = mViewPager2;
  }

  public abstract void setCallback(@Nullable RankingTabFragment callback);

  @NonNull
  public static GameRankingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameRankingBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameRankingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameRankingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_ranking, null, false, component);
  }

  public static GameRankingBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameRankingBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_game_ranking.
    return (GameRankingBinding3)bind(component, view, R.layout.fragment_game_ranking);
  }
}
