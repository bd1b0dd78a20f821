/*
 * Declares the data-binding holder for the item_home_discovery_hot_game layout, exposing a game
 * icon, name and tag as final fields of an abstract ViewDataBinding. Its bind and inflate methods
 * pass that layout id to the data binding library, which creates the concrete subclass. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.tordaza.wagas.R;

public abstract class GameBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTag;

  /**
   * Stores the three views as passed and forwards the rest to ViewDataBinding.
   */
  protected GameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameIcon, TextView gameName, TextView gameTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameTag = gameTag;
  }

  @Deprecated
  @NonNull
  public static GameBannerBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // view must come from item_home_discovery_hot_game, or the cast fails.
    return (GameBannerBinding)bind(component, view, R.layout.item_home_discovery_hot_game);
  }

  @NonNull
  public static GameBannerBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none was registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is attached to root.
    return (GameBannerBinding)inflateInternal(inflater, R.layout.item_home_discovery_hot_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and its root layout params are not
    // applied.
    return (GameBannerBinding)inflateInternal(inflater, R.layout.item_home_discovery_hot_game, null, false, component);
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
