package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

public abstract class ItemTotalRankingListBinding extends ViewDataBinding {
  public final ImageView rankBadge;

  public final ImageView avatarImage;

  public final ImageView genderIcon;

  public final TextView levelText;

  public final TextView scoreText;

  public final ImageView vipIcon;

  public final LinearLayout topRowLayout;

  public final LinearLayout middleRowLayout;

  public final LinearLayout bottomRowLayout;

  public final ImageView crownIcon;

  public final TextView rankText;

  public final ImageView medalIcon;

  public final TextViewUserNo userNoView;

  public final TextViewUserName userNameView;

  public final TextView valueText;

  public final ImageView frameIcon;

  /**
   * Takes the views in the same order as the fields are declared. A subclass constructor passing
   * them must keep that order, because several parameters share a type and a swap would still
   * compile.
   */
  protected ItemTotalRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView rankBadge, ImageView avatarImage, ImageView genderIcon,
      TextView levelText, TextView scoreText, ImageView vipIcon, LinearLayout topRowLayout,
      LinearLayout middleRowLayout, LinearLayout bottomRowLayout, ImageView crownIcon,
      TextView rankText, ImageView medalIcon, TextViewUserNo userNoView,
      TextViewUserName userNameView, TextView valueText, ImageView frameIcon) {
    // The base constructor receives the component and root first, so it is ready before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankBadge = rankBadge;
    this.avatarImage = avatarImage;
    this.genderIcon = genderIcon;
    this.levelText = levelText;
    this.scoreText = scoreText;
    this.vipIcon = vipIcon;
    this.topRowLayout = topRowLayout;
    this.middleRowLayout = middleRowLayout;
    this.bottomRowLayout = bottomRowLayout;
    this.crownIcon = crownIcon;
    this.rankText = rankText;
    this.medalIcon = medalIcon;
    this.userNoView = userNoView;
    this.userNameView = userNameView;
    this.valueText = valueText;
    this.frameIcon = frameIcon;
  }

  @Deprecated
  public static ItemTotalRankingListBinding bind(View view, Object component) {
    // Relies on the layout id to pick the binding for the given view, then casts the base type
    // down.
    return (ItemTotalRankingListBinding)bind(component, view, R.layout.item_total_ranking_list);
  }

  public static ItemTotalRankingListBinding bind(View view) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotalRankingListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Root and attachToRoot keep LayoutInflater's usual meaning: a non-null root supplies layout
    // params, and true adds the new view to it.
    return (ItemTotalRankingListBinding)inflateInternal(inflater, R.layout.item_total_ranking_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemTotalRankingListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached with a null parent, so the caller must add the root to a container later.
    return (ItemTotalRankingListBinding)inflateInternal(inflater, R.layout.item_total_ranking_list, null, false, component);
  }

  public static ItemTotalRankingListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTotalRankingListBinding inflate(LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
