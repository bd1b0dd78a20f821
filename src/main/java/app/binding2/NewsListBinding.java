/*
 * Collects the views of the fragment_news_list layout into one object: a follow image, a fragment
 * container, a status-bar height view and an included conversation head. inflate builds the tree
 * and passes it to bind, which finds each child by id in turn and throws on the first one that is
 * missing. The included head view is wrapped by ConversationHeadViewBinding.bind, so noticeView
 * gives access to that layout's own views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.tordaza.wagas.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final StatusBarHeightView headView;

  /**
   * A nested binding for the included view_notice layout, not a plain View.
   */
  @NonNull
  public final ConversationHeadViewBinding noticeView;

  private NewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView followImage,
      @NonNull FrameLayout fragmentContainer, @NonNull StatusBarHeightView headView,
      @NonNull ConversationHeadViewBinding noticeView) {
    this.rootView = rootView;
    this.followImage = followImage;
    this.fragmentContainer = fragmentContainer;
    this.headView = headView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The view is added below by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if bind fails the root is left inside parent.
    return bind(root);
  }

  @NonNull
  public static NewsListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw below names the missing view.
    int id;
    missingId: {
      id = R.id.follow;
      ImageView followImage = ViewBindings.findChildViewById(rootView, id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head_view;
      StatusBarHeightView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.view_notice;
      // Looked up as a plain View, because its concrete type belongs to the included layout; the
      // nested binding is built from it next.
      View viewNotice = ViewBindings.findChildViewById(rootView, id);
      if (viewNotice == null) {
        break missingId;
      }
      ConversationHeadViewBinding noticeView = ConversationHeadViewBinding.bind(viewNotice);

      // Reached only after all four lookups succeed. The root is cast to LinearLayout, so a root
      // of any other type fails here.
      return new NewsListBinding((LinearLayout) rootView, followImage, fragmentContainer, headView,
          noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if R.id.head_view is absent, the third lookup breaks and the message carries the
    // resource name of head_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
