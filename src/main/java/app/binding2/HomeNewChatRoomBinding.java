/*
 * Binds a screen whose root is a pull-to-refresh layout that wraps one list. Inflating or binding
 * yields three references, two of which point at the same root view, because the refresh layout is
 * the root itself. Only the list is looked up by id; the binding is built only when it exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class HomeNewChatRoomBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeNewChatRoomBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewChatRoomBinding bind(@NonNull View rootView) {
      // Only one child is required, so a direct null check replaces the labelled block used by the
      // larger bindings.
      RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, R.id.recycler_view)
            ;

      if (recyclerViewView == null) {
        // Builds the message from the resource name of recycler_view, the only id that can be
        // reported as missing here.
        String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The refresh layout is the root itself, not a child; a root of any other type throws
      // ClassCastException here.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // rootView and refreshLayout end up holding the same object, so getRoot and the
      // refreshLayout field are interchangeable.
      return new HomeNewChatRoomBinding((SmartRefreshLayout) rootView, recyclerViewView, refresh);
  }
}
