/*
 * Abstract data binding for the chat room game ranking list item layout, exposing its avatar,
 * icon, a ConstraintLayout and three text views as public final fields. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and bind wraps an existing view
 * through ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's
 * default one, and each method casts the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RankingListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Subclasses must pass views in exactly this order. The three TextViews share a type, so
   * swapping contentText, titleText or valueText would still compile but would bind the wrong
   * views.
   */
  protected RankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView contentText, ImageView iconImage,
      ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (RankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, null, false, _bindingComponent);
  }

  @NonNull
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return (RankingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_game_ranking_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RankingListBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingListBinding bindLayout(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (RankingListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_chat_room_game_ranking_list);
  }
}
