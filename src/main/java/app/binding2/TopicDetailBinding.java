/*
 * Gives typed access to the activity_topic_detail layout under a ConstraintLayout root. It holds
 * the app bar, coordinator, create-post button, a header bound as its own
 * TopicDetailHeaderBinding, the list, refresh layout, toolbar and background image. inflate builds
 * the view tree and passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all are present. The first missing id ends the lookups and is named
 * in a NullPointerException, so views after it are not checked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class TopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton createPostButton;

  /**
   * A nested binding rather than a view: the header's own children are reached through it, and its
   * root is the view with id headerTopicView.
   */
  @NonNull
  public final TopicDetailHeaderBinding headerTopicBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatImageView topicImageBg;

  private TopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton createPostButton,
      @NonNull TopicDetailHeaderBinding headerTopicBinding, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar,
      @NonNull AppCompatImageView topicImageBg) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createPostButton = createPostButton;
    this.headerTopicBinding = headerTopicBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topicImageBg = topicImageBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so bind receives the layout
    // root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that failed so the exception can name it.
    int id;
    // Lookup order is appbar, cl, create_post, headerTopicView, recycler_view, refreshLayout,
    // toolbar, topic_img_bg. If two views are absent, only the earlier one is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.create_post;
      ImageButton createPostButton = ViewBindings.findChildViewById(rootView, id);
      if (createPostButton == null) {
        break missingId;
      }

      id = R.id.headerTopicView;
      // Found as a plain View because it is only handed on to the header binding, not stored.
      View headerTopicView = ViewBindings.findChildViewById(rootView, id);
      if (headerTopicView == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from the header's bind leaves this method
      // unchanged instead of becoming the missing-id error below.
      TopicDetailHeaderBinding headerTopicBinding = TopicDetailHeaderBinding.bind(headerTopicView);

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

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_img_bg;
      AppCompatImageView topicImageBg = ViewBindings.findChildViewById(rootView, id);
      if (topicImageBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TopicDetailBinding((ConstraintLayout) rootView, appBarLayout, coordinatorLayout,
          createPostButton, headerTopicBinding, recyclerView, refreshLayout, toolbar,
          topicImageBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
