/*
 * Declares the data-binding holder for the item_cp_rank_list layout as an abstract
 * ViewDataBinding. Its public final fields reference two avatars, two crowns, a rank badge, a
 * nested RecyclerView and two text views. The static bind and inflate methods pass the layout id
 * to the data binding library, which creates the concrete subclass registered for that layout; the
 * casts rely on that subclass extending this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CpRankListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final ImageView crownLeft;

  @NonNull
  public final ImageView crownRight;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
   * The view references are stored as passed.
   */
  protected CpRankListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarLeft, CircleImageView avatarRight, ImageView rankBadge,
      ImageView crownLeft, ImageView crownRight,
      RecyclerView rankList, TextView nameText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.rankBadge = rankBadge;
    this.crownLeft = crownLeft;
    this.crownRight = crownRight;
    this.rankList = rankList;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Deprecated
  @NonNull
  public static CpRankListItemBinding2 bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // The layout id tells the library which binding to create, so view must be the root of an
    // item_cp_rank_list inflation.
    return (CpRankListItemBinding2)bind(component, view, R.layout.item_cp_rank_list);
  }

  @NonNull
  public static CpRankListItemBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpRankListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also attaches the inflated view to it.
    return (CpRankListItemBinding2)inflateInternal(inflater, R.layout.item_cp_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CpRankListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is returned unattached, and its root layout params are not
    // resolved against a parent.
    return (CpRankListItemBinding2)inflateInternal(inflater, R.layout.item_cp_rank_list, null, false, component);
  }

  @NonNull
  public static CpRankListItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpRankListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
