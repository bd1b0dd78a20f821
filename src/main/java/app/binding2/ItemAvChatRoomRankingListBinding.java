/*
 * Abstract binding holder for the item_av_chat_room_ranking_list layout. It exposes the avatar,
 * rank, user-name, level and user-number views as public final fields, set once through the
 * constructor by the concrete subclass. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass the layout
 * id to ViewDataBinding, which inflates or binds the views and builds the concrete binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomRankingListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextViewUserName userNameView;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextViewUserNo userNoView;

  protected ItemAvChatRoomRankingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, TextView rankText,
      TextViewUserName userNameView, TextView levelText, TextViewUserNo userNoView) {
    // _localFieldCount sizes the superclass's tracking of observed fields, and the view arguments
    // are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rankText = rankText;
    this.userNameView = userNameView;
    this.levelText = levelText;
    this.userNoView = userNoView;
  }

  @NonNull
  public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and no attach, so the row root gets
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent lets the root take layout params from it even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAvChatRoomRankingListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.item_av_chat_room_ranking_list and returns its binding
    // typed as this class.
    return ViewDataBinding.<ItemAvChatRoomRankingListBinding>inflateInternal(inflater, R.layout.item_av_chat_room_ranking_list, parent, attachToParent, bindingComponent);
  }

  public static ItemAvChatRoomRankingListBinding bind(@NonNull View view) {
    // Uses the default component, which is the usual way to bind a view that was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomRankingListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind looks the binding up by layout id, and the result is cast to this type.
    return (ItemAvChatRoomRankingListBinding)bind(bindingComponent, view, R.layout.item_av_chat_room_ranking_list);
  }
}
