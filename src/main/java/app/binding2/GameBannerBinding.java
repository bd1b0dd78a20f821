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

/**
 * Abstract binding for item_home_discovery_hot_game. bind and inflate cast to this type, so the
 * layout must map to a subclass.
 */
public abstract class GameBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTag;

  /**
   * Subclasses pass the three views in this order: icon, name, tag.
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
  public static GameBannerBinding bindWithComponent(@NonNull View arg0,
      @NonNull Object component) {
    // arg0 must come from item_home_discovery_hot_game, or the cast fails.
    return (GameBannerBinding)bind(component, arg0, R.layout.item_home_discovery_hot_game);
  }

  @NonNull
  public static GameBannerBinding bind(@NonNull View arg0) {
    return bindWithComponent(arg0, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameBannerBinding inflate(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1,
      boolean arg2, @Nullable Object component) {
    // When arg2 is true, the inflated view is attached to arg1.
    return (GameBannerBinding)inflateInternal(arg0, R.layout.item_home_discovery_hot_game, arg1, arg2, component);
  }

  @NonNull
  @Deprecated
  public static GameBannerBinding inflate(@NonNull LayoutInflater arg0,
      @Nullable Object component) {
    return (GameBannerBinding)inflateInternal(arg0, R.layout.item_home_discovery_hot_game, null, false, component);
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater arg0, @Nullable ViewGroup arg1,
      boolean arg2) {
    return inflate(arg0, arg1, arg2, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameBannerBinding inflate(@NonNull LayoutInflater arg0) {
    // Parentless inflate using the default component.
    return inflate(arg0, DataBindingUtil.getDefaultComponent());
  }
}
