/*
 * Declares the data-binding holder for the item_friend_square layout as an abstract
 * ViewDataBinding. Its public final fields reference an avatar, a badge and a level icon, a tag
 * LinearLayout, a nested RecyclerView, the name, time, content, like and comment texts, and a
 * divider. The static bind and inflate methods give the layout id to the data binding library,
 * which creates the matching subclass. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FriendSquareItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * The constructor takes the views in a different order from the field declarations. A subclass
   * must follow this parameter order, because neighbours of the same type, such as the five
   * TextViews, would otherwise be swapped without any error.
   */
  protected FriendSquareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView badge, ImageView levelIcon, LinearLayout tagLayout,
      RecyclerView list, TextView nameText, TextView timeText, TextView contentText,
      TextView likeCountText, TextView commentCountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.levelIcon = levelIcon;
    this.tagLayout = tagLayout;
    this.list = list;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.divider = divider;
  }

  @Deprecated
  @NonNull
  public static FriendSquareItemBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // view must be inflated from item_friend_square, because the layout id decides which binding
    // class is built.
    return (FriendSquareItemBinding)bind(component, view, R.layout.item_friend_square);
  }

  @NonNull
  public static FriendSquareItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params. When attachToRoot is true, the view is also attached to root.
    return (FriendSquareItemBinding)inflateInternal(inflater, R.layout.item_friend_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FriendSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the returned view has no parent.
    return (FriendSquareItemBinding)inflateInternal(inflater, R.layout.item_friend_square, null, false, component);
  }

  @NonNull
  public static FriendSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
