/*
 * Holds direct references to the recommend list screen's views, so callers need no repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. The root
 * must be a FrameLayout, since bind casts it without a check.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.main.wedget.MatchAvatarPoolView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/** View binding for fragment_home_new_recommend_list: the recommend list and its floating check-in, live and match buttons. */
public final class HomeNewRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final ProgressLinearLayout progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView live;

  @NonNull
  public final MatchAvatarPoolView matchAvatarPool;

  @NonNull
  public final FrameLayout match;

  private HomeNewRecommendListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView checkIn, @NonNull ProgressLinearLayout progress, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView live, @NonNull MatchAvatarPoolView matchAvatarPool, @NonNull FrameLayout match) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.checkIn = checkIn;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.live = live;
    this.matchAvatarPool = matchAvatarPool;
    this.match = match;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the returned root is the inflated
    // view and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_new_recommend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewRecommendListBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that, after a break, it still names the view whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block itself ends in a
    // return, so the throw is reached only through a break.
    missingId: {
    id = R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) break missingId;
    id = R.id.check_in;
    ImageView checkIn = ViewBindings.findChildViewById(rootView, id);
    if (checkIn == null) break missingId;
    id = R.id.progress;
    ProgressLinearLayout progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) break missingId;
    id = R.id.refresh_layout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (refreshLayout == null) break missingId;
    id = R.id.live;
    ImageView live = ViewBindings.findChildViewById(rootView, id);
    if (live == null) break missingId;
    id = R.id.match_avatar_pool;
    MatchAvatarPoolView matchAvatarPool = ViewBindings.findChildViewById(rootView, id);
    if (matchAvatarPool == null) break missingId;
    id = R.id.match;
    FrameLayout match = ViewBindings.findChildViewById(rootView, id);
    if (match == null) break missingId;
      return new HomeNewRecommendListBinding((FrameLayout) rootView, recyclerView, checkIn, progress, refreshLayout, live, matchAvatarPool, match);
    }
    // For example, if live is absent, id holds R.id.live here and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
