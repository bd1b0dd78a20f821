/*
 * Holds the views of one ranking-list row layout: two avatar images, a badge image, an SVGA effect
 * view, two TextViewUserName views, score and rank text, and a LinearLayout container. Callers get
 * it by inflating the layout, alone or into a parent, or by binding a row view already inflated
 * from it. Each convenience overload adds the default binding component and forwards to a
 * deprecated overload that calls the data binding runtime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

public abstract class TotalRankingListItemBinding extends ViewDataBinding {
  public final ImageView avatarLeft;

  public final ImageView avatarRight;

  public final ImageView rankBadge;

  public final SVGAImageView effectView;

  public final TextViewUserName nameFirst;

  public final TextViewUserName nameSecond;

  public final TextView scoreText;

  public final TextView rankText;

  public final LinearLayout itemContainer;

  /**
   * Nine views arrive from the concrete subclass in this fixed order; since the fields are final,
   * the binding keeps the same view references for as long as it lives.
   */
  protected TotalRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarLeft, ImageView avatarRight, ImageView rankBadge, SVGAImageView effectView,
      TextViewUserName nameFirst, TextViewUserName nameSecond, TextView scoreText,
      TextView rankText, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.rankBadge = rankBadge;
    this.effectView = effectView;
    this.nameFirst = nameFirst;
    this.nameSecond = nameSecond;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.itemContainer = itemContainer;
  }

  @Deprecated
  public static TotalRankingListItemBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    return (TotalRankingListItemBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.item_total_ranking_list_cp);
  }

  public static TotalRankingListItemBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalRankingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // Passing root with attachToRoot false gives the row layout parameters from root without
    // adding it; with true, the row is added to root at once.
    return (TotalRankingListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_total_ranking_list_cp, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static TotalRankingListItemBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (TotalRankingListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_total_ranking_list_cp, null, false, dataBindingComponent);
  }

  public static TotalRankingListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TotalRankingListItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
