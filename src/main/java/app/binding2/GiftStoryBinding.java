/*
 * Binds the gift story screen: inflate builds R.layout.activity_gift_story, and bind requires a
 * RecyclerView and a SmartRefreshLayout beneath the LinearLayout root, storing both with the root
 * as final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class GiftStoryBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private GiftStoryBinding(LinearLayout root, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static GiftStoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GiftStoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only to size layout params; the view is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gift_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GiftStoryBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run recyclerView first, then refreshLayout; id tracks the one being searched, so the
    // exception names the first view not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new GiftStoryBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
