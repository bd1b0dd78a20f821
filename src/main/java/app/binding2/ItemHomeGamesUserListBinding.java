/*
 * Abstract binding holder for the item_home_games_user_list layout, whose only exposed child view
 * is a CircleImageView avatar. The short inflate and bind overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass
 * R.layout.item_home_games_user_list to ViewDataBinding, which inflates or binds the layout and
 * builds the concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeGamesUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  protected ItemHomeGamesUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage) {
    // The superclass keeps the root and the local field count, and only the avatar view is stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params from the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the inflated root is then added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Each inflate overload ends here or in the single-argument variant above, so both use the
    // same layout id.
    return ViewDataBinding.<ItemHomeGamesUserListBinding>inflateInternal(inflater, R.layout.item_home_games_user_list, parent, attachToParent, bindingComponent);
  }

  public static ItemHomeGamesUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesUserListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view by looking up its layout id, then casts the result to this
    // type.
    return (ItemHomeGamesUserListBinding)bind(bindingComponent, view, R.layout.item_home_games_user_list);
  }
}
