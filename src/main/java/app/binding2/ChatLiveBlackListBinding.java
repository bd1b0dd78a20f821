/*
 * Wraps the view tree inflated from R.layout.activity_chat_live_black_list so callers reach its
 * two RecyclerViews and its InputLayoutView through typed fields rather than repeated lookups.
 * Both inflate overloads end in bind, which resolves each child by id and builds the binding only
 * when all three are found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.tordaza.wagas.R;

public final class ChatLiveBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchResultsView;

  @NonNull
  public final InputLayoutView searchInput;

  private ChatLiveBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView searchResultsView,
      @NonNull InputLayoutView searchInput) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchResultsView = searchResultsView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root instead of parent,
   * while parent still supplies layout params; the root is then added by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_live_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLiveBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Any break leaves this block with id still holding the failed lookup. For example, a root
    // without R.id.recycler_search skips the return and falls to the error path, and that id's
    // resource name appears in the message.
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ChatLiveBlackListBinding((ConstraintLayout) rootView, recyclerView,
          searchResultsView, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
