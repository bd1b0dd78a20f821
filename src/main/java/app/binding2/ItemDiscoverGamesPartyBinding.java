/*
 * Holds final references to the four views of a games list item, a root layout, an icon and two
 * texts, which subclasses pass in through the protected constructor. The static factories either
 * bind a view that is already inflated or inflate the item layout. The overloads without a
 * component fill in the default one and delegate, and each factory casts the base result to this
 * type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;

public abstract class ItemDiscoverGamesPartyBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvGameDesc;

  protected ItemDiscoverGamesPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RConstraintLayout rootLayout, AppCompatImageView ivGameIcon,
      AppCompatTextView tvGameName, AppCompatTextView tvGameDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGameDesc = tvGameDesc;
  }

  @Deprecated
  public static ItemDiscoverGamesPartyBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view's layout. A view inflated from a layout mapped to another
    // binding class makes the cast throw a ClassCastException.
    return (ItemDiscoverGamesPartyBinding) bind(component, view, R.layout.item_discover_games_party_list);
  }

  public static ItemDiscoverGamesPartyBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverGamesPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDiscoverGamesPartyBinding) inflateInternal(inflater, R.layout.item_discover_games_party_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDiscoverGamesPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must attach the returned root itself.
    return (ItemDiscoverGamesPartyBinding) inflateInternal(inflater, R.layout.item_discover_games_party_list, null, false, component);
  }

  public static ItemDiscoverGamesPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDiscoverGamesPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
