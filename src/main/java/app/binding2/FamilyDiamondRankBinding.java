/*
 * Gives typed access to ten views of the item_family_diamond_rank layout: an avatar, five images,
 * three text views and a user-number text view. The factory methods differ only in whether a
 * parent and a binding component are given. The overloads without a component use
 * DataBindingUtil's default component. All of them end in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The class is abstract, so a concrete subclass supplied by the data
 * binding runtime fills these fields through the protected constructor.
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

import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

abstract public class FamilyDiamondRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextViewUserNo userNoText;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Subclasses must pass the views in this exact order, because several parameters share a type
   * and a swap would compile but attach the wrong view to a field. For example, rankBadge,
   * crownIcon and levelIcon are all ImageView.
   */
  protected FamilyDiamondRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView rankBadge, ImageView crownIcon, ImageView levelIcon,
      TextView nameText, TextViewUserNo userNoText, TextView diamondText, TextView countText,
      TextView infoText, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.rankBadge = rankBadge;
    this.crownIcon = crownIcon;
    this.levelIcon = levelIcon;
    this.nameText = nameText;
    this.userNoText = userNoText;
    this.diamondText = diamondText;
    this.countText = countText;
    this.infoText = infoText;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static FamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, filling in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a binding obtained here always wraps item_family_diamond_rank.
    return ViewDataBinding.<FamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FamilyDiamondRankBinding>inflateInternal(inflater, R.layout.item_family_diamond_rank, null, false, component);
  }

  public static FamilyDiamondRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyDiamondRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and casts the runtime's binding to this
    // type.
    return (FamilyDiamondRankBinding)bind(component, view, R.layout.item_family_diamond_rank);
  }
}
