/*
 * Binds the room support screen: inflate builds R.layout.activity_room_support and passes its root
 * to bind, which requires a submit button, a RecyclerView and a SmartRefreshLayout beneath a
 * ConstraintLayout root. A missing view stops binding with a NullPointerException naming its
 * resource; otherwise the three views and the root are kept in final fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class RoomSupportBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button btnSubmit;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  private RoomSupportBinding(ConstraintLayout root, Button btnSubmit, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static RoomSupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoomSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with parent only for layout params; when attachToParent is true the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_room_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoomSupportBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups go btn_submit, recycler, refreshLayout; id is updated before each, so a break
    // reports the first absent one, e.g. R.id.recycler when only the button exists.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      return new RoomSupportBinding((ConstraintLayout) rootView, btnSubmit, recycler,
          refreshLayout);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
