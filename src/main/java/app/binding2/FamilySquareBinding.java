/*
 * Binds the family square screen to typed fields. inflate builds activity_family_square and passes
 * its root to bind, which looks up six required children by id: two RatioRelativeLayout entries, a
 * progress layout, a RecyclerView, a refresh layout and a toolbar. The first id not found ends the
 * search and raises a NullPointerException that names it; otherwise the private constructor stores
 * the views once. The root must be a LinearLayout, because bind casts it unchecked.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class FamilySquareBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RatioRelativeLayout guideRankingLayout;

  @NonNull
  public final RatioRelativeLayout myGuideLayout;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  private FamilySquareBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRelativeLayout guideRankingLayout, @NonNull RatioRelativeLayout myGuideLayout,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar) {
    this.root = rootView;
    this.guideRankingLayout = guideRankingLayout;
    this.myGuideLayout = myGuideLayout;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root comes back rather than the parent, which
    // bind needs to cast and search. The parent is still passed so the root gets layout parameters
    // for it.
    View root = inflater.inflate(R.layout.activity_family_square, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilySquareBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.guide_ranking;
      // Searches only descendants of rootView. A view of another class under guide_ranking would
      // fail with ClassCastException on assignment, not with the missing-id error.
      RatioRelativeLayout guideRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideRankingLayout == null) {
        break missingId;
      }

      id = R.id.my_guide;
      RatioRelativeLayout myGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGuideLayout == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FamilySquareBinding((LinearLayout) rootView, guideRankingLayout, myGuideLayout,
          progressLayout, recyclerView, refreshLayout, toolbar);
    }
    // Example: if recycler is absent, the first three lookups pass, id equals R.id.recycler, and
    // getResourceName puts its full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
