/*
 * View binding for activity_vote_history. inflate creates the tree under a LinearLayout root, and
 * bind pulls the history list and its SmartRefreshLayout out of it by id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/** View binding for activity_vote_history: the history list in its refresh layout (vote and support history screens). */
public final class ActivityVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVoteHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityVoteHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerVoteHistory,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerVoteHistory = recyclerVoteHistory;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned, with parent giving only
    // layout params. It is then added to parent when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_vote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteHistoryBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree, and each result is stored as returned. The root
    // must be a LinearLayout or the cast throws ClassCastException.
    return new ActivityVoteHistoryBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_vote_history), rootView.findViewById(R.id.refreshLayout));
  }
}
