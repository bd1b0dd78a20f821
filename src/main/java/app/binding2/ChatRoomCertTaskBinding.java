/*
 * Gives typed access to the views of the fragment_chat_room_cert_task layout, whose root is a
 * NestedScrollView holding three RecyclerViews, three TextViews and a LinearLayout. inflate
 * creates the view tree and passes it to bind, which finds each child by id in a fixed order and
 * returns a binding only when all seven are present; the first missing one stops the search and is
 * reported by resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomCertTaskBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView exitCertSupport;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final LinearLayout viewTask;

  private ChatRoomCertTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exitCertSupport, @NonNull RecyclerView privilegeRecycler,
      @NonNull RecyclerView supportRecycler, @NonNull RecyclerView taskRecycler,
      @NonNull TextView taskTips, @NonNull TextView tvTaskTime, @NonNull LinearLayout viewTask) {
    this.rootView = rootView;
    this.exitCertSupport = exitCertSupport;
    this.privilegeRecycler = privilegeRecycler;
    this.supportRecycler = supportRecycler;
    this.taskRecycler = taskRecycler;
    this.taskTips = taskTips;
    this.tvTaskTime = tvTaskTime;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it; attaching happens
    // separately below when attachToParent is true, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomCertTaskBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both task_tips and
    // view_task were missing, only task_tips would appear in the message.
    missingId: {
      id = R.id.exit_cert_support;
      TextView exitCertSupport = ViewBindings.findChildViewById(rootView, id);
      if (exitCertSupport == null) {
        break missingId;
      }

      id = R.id.privilege_recycler;
      RecyclerView privilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.task_tips;
      TextView taskTips = ViewBindings.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.view_task;
      LinearLayout viewTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root cast assumes the layout's top element is a
      // NestedScrollView, otherwise ClassCastException is thrown instead of the missing-view
      // exception.
      return new ChatRoomCertTaskBinding((NestedScrollView) rootView, exitCertSupport,
          privilegeRecycler, supportRecycler, taskRecycler, taskTips, tvTaskTime, viewTask);
    }
    // Reached only through a break, so id holds the last id tried, the one whose view was null;
    // getResourceName turns it into a readable name ending in id/task_tips or similar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
