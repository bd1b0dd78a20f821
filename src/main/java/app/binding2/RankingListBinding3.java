/*
 * Binds a ranking list layout whose root is a ProgressLinearLayout containing a RecyclerView, a
 * SmartRefreshLayout, a CardView and an image. The inflate overloads create the tree and pass the
 * root to bind. bind checks the four children in order before calling the private constructor.
 * progressLayout and getRoot both refer to the root view. Any missing child ends in an exception
 * naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankingListBinding3 implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final ImageView topicImage;

  private RankingListBinding3(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardView topCardView,
      @NonNull ImageView topicImage) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.topCardView = topCardView;
    this.topicImage = topicImage;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step does not look up a child; it casts the root, so a root of another type fails
      // here with ClassCastException before any lookup.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      // Setting id before each lookup means the error message reflects the first view found
      // missing.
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

      id = R.id.top_card_view;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      // The topicImage field comes from R.id.topic_img; the layout ID, not the field name, must be
      // present.
      id = R.id.topic_img;
      ImageView topicImage = ViewBindings.findChildViewById(rootView, id);
      if (topicImage == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as progressLayout.
      return new RankingListBinding3((ProgressLinearLayout) rootView, progressLayout, recycler,
          refreshLayout, topCardView, topicImage);
    }
    // Reached only when a lookup returned null; id holds that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
