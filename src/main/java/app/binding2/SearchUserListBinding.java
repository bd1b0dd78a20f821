/*
 * Wraps the search user screen's inflated layout in typed view references without data binding.
 * inflate creates the hierarchy, adds it to a parent if asked, and hands the root to bind. bind
 * finds each required child by id and builds the binding only if all five exist. The root also
 * serves as contentLayout, so the layout's root must be a LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class SearchUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  private SearchUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ProgressLinearLayout progressActivity,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so inflate returns the layout's own
    // root rather than the parent, and bind needs that root. Passing the parent still lets the
    // root's layout params be built for it, and the view is added to the parent just below.
    View root = inflater.inflate(R.layout.fragment_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUserListBinding bind(@NonNull View rootView) {
    // The root itself is the content layout. The cast throws a ClassCastException if the layout's
    // root is of another type.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The children are checked in a fixed order, and the first missing one stops the search, so
    // only that one is named in the exception.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new SearchUserListBinding((LinearLayout) rootView, contentLayout, progressActivity,
          recycler, recyclerSearch, refreshLayout, search);
    }
    // This line is reached only through a break, so id holds the child that was not found.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
