/*
 * Binds the fragment_recycler_view layout, whose root is a ProgressLinearLayout that also serves
 * as progressLayout and contains a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * inflate detached, add the root to parent only when asked, and end in bind. bind casts the root
 * directly, then looks up the two children by id, throwing with the resource name of the first
 * missing id.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class PosterListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PosterListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerFragment,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerFragment = recyclerFragment;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root itself is taken as progressLayout, so this cast needs no lookup and can only fail
      // with ClassCastException. id is assigned only before the lookups that can break out, and
      // this cast never breaks out.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      // If recycler_fragment is present but refreshLayout is absent, id holds R.id.refreshLayout
      // at the break and the message names it.
      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, R.id.recycler_fragment);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      return new PosterListBinding((ProgressLinearLayout) rootView, progressLayout,
          recyclerFragment, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
