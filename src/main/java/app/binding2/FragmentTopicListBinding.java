/*
 * Maps the fragment_topic_list layout to typed fields for its five needed child views, using a
 * LinearLayout root. Callers use inflate, which inflates the layout and passes the root to bind,
 * or call bind on an existing root. bind checks the ids in order and throws with the first missing
 * id's name instead of returning a partial object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createTopic;

  @NonNull
  public final RecyclerView recyclerTopicType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  /**
   * Private, so every instance comes from bind, after each argument has been checked non-null.
   */
  private FragmentTopicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView createTopic,
      @NonNull RecyclerView recyclerTopicType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView search) {
    this.rootView = rootView;
    this.createTopic = createTopic;
    this.recyclerTopicType = recyclerTopicType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attachment is decided by attachToParent
    // on the next line.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      // The checks stop at the first null. For example, if recycler_view is absent, id stays
      // R.id.recycler_view, and refreshLayout and search are never searched.
      id = R.id.create_topic;
      ImageView createTopic = ViewBindings.findChildViewById(rootView, id);
      if (createTopic == null) {
        break missingId;
      }

      id = R.id.recycler_topic_type;
      RecyclerView recyclerTopicType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopicType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown here
      // instead of the missing-view error.
      return new FragmentTopicListBinding((LinearLayout) rootView, createTopic, recyclerTopicType,
          recyclerView, refreshLayout, search);
    }
    // Reached only through a break. id still names the missing view, and getResourceName puts its
    // readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
