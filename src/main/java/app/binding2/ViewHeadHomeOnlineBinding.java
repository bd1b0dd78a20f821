/*
 * Keeps typed references to the views of the view_head_home_online layout, so callers skip
 * repeated id lookups. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and hands the root to bind. bind looks up each child by id in a fixed order. It
 * either returns a binding whose nine view fields are all non-null or throws, naming the first id
 * it could not find. The passed root must itself be a LinearLayout, because bind casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/** View binding for view_head_home_online: the country and couple rank cards, the nearby entry and the rank list. */
public final class ViewHeadHomeOnlineBinding implements ViewBinding {
  /**
   * The inflated layout root. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryView;

  @NonNull
  public final TextView countryRank;

  @NonNull
  public final ImageView rankAvatar1;

  @NonNull
  public final ImageView rankAvatar2;

  @NonNull
  public final LinearLayout coupleView;

  @NonNull
  public final ImageView userAvatar1;

  @NonNull
  public final ImageView userAvatar2;

  @NonNull
  public final FrameLayout nearbyView;

  @NonNull
  public final RecyclerView headRecycler;

  /**
   * Private so that instances come only from bind, which has already checked every view.
   */
  private ViewHeadHomeOnlineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout countryView, @NonNull TextView countryRank, @NonNull ImageView rankAvatar1, @NonNull ImageView rankAvatar2, @NonNull LinearLayout coupleView, @NonNull ImageView userAvatar1, @NonNull ImageView userAvatar2, @NonNull FrameLayout nearbyView, @NonNull RecyclerView headRecycler) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.countryRank = countryRank;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.coupleView = coupleView;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.nearbyView = nearbyView;
    this.headRecycler = headRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the inflater returns the layout's
    // own root rather than the parent. The parent still supplies layout params, and the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.view_head_home_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error below. Reaching
    // the return means all nine views were found.
    missingId: {
      id = R.id.country_view;
      LinearLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) break missingId;
      id = R.id.country_rank;
      TextView countryRank = ViewBindings.findChildViewById(rootView, id);
      if (countryRank == null) break missingId;
      id = R.id.rank_avatar1;
      ImageView rankAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar1 == null) break missingId;
      id = R.id.rank_avatar2;
      ImageView rankAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rankAvatar2 == null) break missingId;
      id = R.id.couple_view;
      LinearLayout coupleView = ViewBindings.findChildViewById(rootView, id);
      if (coupleView == null) break missingId;
      id = R.id.user_avatar1;
      ImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) break missingId;
      id = R.id.user_avatar2;
      ImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) break missingId;
      id = R.id.nearby_view;
      FrameLayout nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) break missingId;
      id = R.id.head_recycler;
      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecycler == null) break missingId;
      // The cast needs the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ViewHeadHomeOnlineBinding((LinearLayout) rootView, countryView, countryRank, rankAvatar1, rankAvatar2, coupleView, userAvatar1, userAvatar2, nearbyView, headRecycler);
    }
    // Turns the numeric id into its resource name in package:id/name form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
