/*
 * Binds the fragment_user_list layout. The root is a LinearLayout that also serves as the content
 * field, and three children are found by id: a ProgressLinearLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate inflates the tree unattached, adds it to the parent only on request
 * and calls bind. bind throws a NullPointerException naming the first required id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class FragmentUserListBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * This is the same object as root, because bind casts rootView rather than looking up a child.
   */
  public final LinearLayout content;

  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  private FragmentUserListBinding(LinearLayout root, LinearLayout content,
      ProgressLinearLayout progressLayout, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.content = content;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup and never sets id. A root of the wrong type therefore
      // throws ClassCastException before the missing-view check can report anything.
      LinearLayout content = (LinearLayout) rootView;

      // The lookup order sets which id is reported: with both progress_activity and recycler
      // absent, the message names progress_activity.
      id = R.id.progress_activity;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as content, so the two fields always refer
      // to the same view.
      return new FragmentUserListBinding((LinearLayout) rootView, content, progressLayout, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
