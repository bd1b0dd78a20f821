/*
 * Base class for the online room card binding. It keeps the card's eleven view references, which
 * the concrete subclass created by the library assigns once. Its inflate and bind entry points
 * both go through the library's default component and the item_home_online layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * Data binding base for item_home_online: a room card with its owner's avatar and name, the game
 * background (icon1), country flag (icon2), room type (icon3), SVIP (icon4) and live (icon5)
 * icons, and the strip of online avatars.
 */
public abstract class HomeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RImageView avatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final RTextView tvOnlineNum;

  @NonNull
  public final RConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat viewName;

  /**
   * Each view is stored by position, so the five same-typed icons are told apart only by the order
   * in which the subclass passes them.
   */
  protected HomeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView avatar, RecyclerView recycler, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, TextViewUserName userName, RTextView tvOnlineNum, RConstraintLayout container, LinearLayoutCompat viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recycler = recycler;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.userName = userName;
    this.tvOnlineNum = tvOnlineNum;
    this.container = container;
    this.viewName = viewName;
  }

  @NonNull
  public static HomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the item take layout params from the parent even when attachToRoot is
    // false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_online, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeOnlineBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_home_online; the cast assumes the library
    // returns a subclass of this class for that layout.
    return (HomeOnlineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_online);
  }
}
