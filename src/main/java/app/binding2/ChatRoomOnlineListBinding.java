/*
 * View binding for the view_chat_room_online_list layout. Its LinearLayout root holds back and
 * more images, an online count label, a refresh layout, a search input and two RecyclerViews.
 * inflate hands the inflated root to bind, which requires all seven children by id and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class ChatRoomOnlineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView onlineListRecycler;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView searchInput;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Private; instances come only from bind once all seven lookups have succeeded.
   */
  private ChatRoomOnlineListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView moreImage, @NonNull RecyclerView onlineListRecycler,
      @NonNull TextView onlineNumText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InputLayoutView searchInput, @NonNull RecyclerView searchRecycler) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.onlineListRecycler = onlineListRecycler;
    this.onlineNumText = onlineNumText;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.searchRecycler = searchRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView then
    // attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOnlineListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; on a miss, id still holds the failing id for the message after
    // the block.
    missingId: {
      // Field names do not mirror the ids: image_back fills backImage, online_num_tv fills
      // onlineNumText and search fills searchInput.
      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.online_list_recycler;
      RecyclerView onlineListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (onlineListRecycler == null) {
        break missingId;
      }

      id = R.id.online_num_tv;
      TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups broke out of the block.
      return new ChatRoomOnlineListBinding((LinearLayout) rootView, backImage, moreImage,
          onlineListRecycler, onlineNumText, refreshLayout, searchInput, searchRecycler);
    }
    // Example: a layout without search_recycler leaves id at R.id.search_recycler, and the
    // exception text appends that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
