/*
 * Exposes the five views of the item_fragment_discover_games_rank_list layout: a root constraint
 * layout, an icon, a circular avatar and two text views. The data-binding runtime builds a
 * concrete subclass for that layout and passes the views to the protected constructor. The static
 * methods only choose the component, the parent and whether to inflate or bind. The short
 * overloads delegate with DataBindingUtil's default component, so every path reaches
 * inflateInternal or the base bind with the same layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DiscoverGamesRankItemBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final RTextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * The parameters take titleText before actionText, the reverse of the field order. A subclass
   * must pass views by parameter position, and since both are TextView types a swap would still
   * compile.
   */
  protected DiscoverGamesRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout constraintRoot, AppCompatImageView imageIcon, TextView titleText,
      RTextView actionText, CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.imageIcon = imageIcon;
    this.actionText = actionText;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static DiscoverGamesRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the item view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverGamesRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverGamesRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<DiscoverGamesRankItemBinding>inflateInternal(inflater, R.layout.item_fragment_discover_games_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscoverGamesRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscoverGamesRankItemBinding>inflateInternal(inflater, R.layout.item_fragment_discover_games_rank_list, null, false, component);
  }

  public static DiscoverGamesRankItemBinding bind(@NonNull View view) {
    // Binds with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverGamesRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the runtime picks the binding
    // class from the layout id.
    return (DiscoverGamesRankItemBinding)bind(component, view, R.layout.item_fragment_discover_games_rank_list);
  }
}
