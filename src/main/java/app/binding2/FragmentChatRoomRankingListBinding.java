/*
 * Binds the fragment_chat_room_ranking_list layout, whose root is a LinearLayout, to one
 * RecyclerView using plain view binding. inflate produces a detached tree, adds it to the parent
 * on request, and then calls bind. bind either returns a binding holding the list or throws a
 * NullPointerException naming the id it could not find.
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

import com.tordaza.wagas.R;

/**
 * The private constructor makes bind the sole way to create an instance.
 */
public final class FragmentChatRoomRankingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id recycler; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView rankingList;

  private FragmentChatRoomRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rankingList) {
    this.rootView = rootView;
    this.rankingList = rankingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind receives the layout root, not the parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_chat_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the view that is missing.
    int id;
    // A break can only come from the single lookup below, so id is then R.id.recycler and the
    // message names recycler.
    missingId: {
      id = R.id.recycler;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentChatRoomRankingListBinding((LinearLayout) rootView, rankingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
