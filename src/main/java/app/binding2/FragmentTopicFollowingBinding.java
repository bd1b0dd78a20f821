/*
 * Inflates the topic-following fragment layout, whose root is a SmartRefreshLayout, and holds
 * typed references to two recycler lists, two tag texts and a create icon. The inflate overloads
 * inflate without attaching, attach the root themselves if asked, and call bind. bind finds the
 * children by id in a fixed order, reuses the root itself as the refresh layout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class FragmentTopicFollowingBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout, so getRoot() and refreshLayout both return it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView createTopicIcon;

  @NonNull
  public final TextView followTagText;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView myTagText;

  private FragmentTopicFollowingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView createTopicIcon, @NonNull TextView followTagText,
      @NonNull RecyclerView myRecycler, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView myTagText) {
    this.rootView = rootView;
    this.createTopicIcon = createTopicIcon;
    this.followTagText = followTagText;
    this.myRecycler = myRecycler;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.myTagText = myTagText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives parent-derived layout params while still returning the
    // layout root for bind.
    View root = inflater.inflate(R.layout.fragment_topic_following, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicFollowingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in id order rather than field order. A break leaves id holding the failed one;
    // for example, if tag_topic_my is absent the message names it.
    missingId: {
      id = R.id.recycler_my;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, not a looked-up child, so it can never be reported
      // missing. The cast throws ClassCastException if the root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tag_topic_follow;
      TextView followTagText = ViewBindings.findChildViewById(rootView, id);
      if (followTagText == null) {
        break missingId;
      }

      id = R.id.tag_topic_my;
      TextView myTagText = ViewBindings.findChildViewById(rootView, id);
      if (myTagText == null) {
        break missingId;
      }

      id = R.id.topic_create;
      ImageView createTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (createTopicIcon == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeed. The root is passed twice, once as
      // rootView and once as refreshLayout.
      return new FragmentTopicFollowingBinding((SmartRefreshLayout) rootView, createTopicIcon,
          followTagText, myRecycler, recyclerView, refreshLayout, myTagText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
