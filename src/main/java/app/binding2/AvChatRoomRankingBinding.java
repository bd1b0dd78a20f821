/*
 * Declares the typed fields for the chat room ranking fragment layout: an included header binding
 * and the ranking list. The class is abstract, and every static factory hands the layout id to
 * ViewDataBinding, which inflates or binds the view and returns the concrete subclass cast to this
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class AvChatRoomRankingBinding extends ViewDataBinding {
  @NonNull
  public final RankingHeaderBinding header;

  @NonNull
  public final RecyclerView rankingList;

  /**
   * _bindingComponent and _localFieldCount go to the superclass unchanged; header and rankingList
   * are stored as given, with no null check here.
   */
  protected AvChatRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RankingHeaderBinding header, RecyclerView rankingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rankingList = rankingList;
  }

  @NonNull
  public static AvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back unattached.
    return ViewDataBinding.<AvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, null, false, component);
  }

  public static AvChatRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a subclass of this type.
    return (AvChatRoomRankingBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking);
  }
}
