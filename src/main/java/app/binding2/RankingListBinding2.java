/*
 * Builds a view binding for the ranking list layout, whose root is a ProgressLinearLayout holding
 * a refresh layout and a RecyclerView. inflate creates the tree, attaches it if asked and
 * delegates to bind. bind casts the root and looks up the two children, throwing with the resource
 * name if either is absent.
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

public final class RankingListBinding2 implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ProgressLinearLayout contentLayout;

  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RankingListBinding2(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout contentLayout, @NonNull RecyclerView rankingList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rankingList = rankingList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind gets the root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup. If the root is another type, this cast throws ClassCastException
      // before any id is checked.
      ProgressLinearLayout contentLayout = (ProgressLinearLayout) rootView;

      // Order decides the error: with both views absent, only recycler_ranking_list is reported.
      id = R.id.recycler_ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new RankingListBinding2((ProgressLinearLayout) rootView, contentLayout, rankingList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
