/*
 * Holds the progress container, recycler and refresh layout of the country user ranking list
 * layout. inflate inflates fragment_country_user_ranking_list, optionally attaches it, and passes
 * the root to bind. bind treats the root itself as the content container, then looks up recycler
 * and refreshLayout by id, throwing with the first missing id's resource name.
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

public final class FragmentCountryUserRankingListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootLayout;

  /**
   * The same object as rootLayout, since bind fills both from the root view.
   */
  @NonNull
  public final ProgressLinearLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCountryUserRankingListBinding(@NonNull ProgressLinearLayout rootLayout,
      @NonNull ProgressLinearLayout content, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.content = content;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root, not parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_country_user_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryUserRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ProgressLinearLayout fails with
      // ClassCastException before any id is checked.
      ProgressLinearLayout content = (ProgressLinearLayout) rootView;

      // The field is named recyclerView, but the resource id it is looked up by is recycler.
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCountryUserRankingListBinding((ProgressLinearLayout) rootView, content,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
