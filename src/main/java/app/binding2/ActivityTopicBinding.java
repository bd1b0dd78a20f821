/*
 * Binds the activity_activity_topic layout without data binding. inflate creates the view tree,
 * then bind looks up the progress layout, the recycler and the toolbar by ID and keeps them with
 * the FrameLayout root. bind fails fast with a NullPointerException that names the first ID it
 * cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

/**
 * ViewBinding伴生类
 */
public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CommonToolbar toolbar;

  private ActivityTopicBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler,
      @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true; when it is false,
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up when a break leaves the labeled block, so the exception
    // names exactly the missing view. Lookups run in a fixed order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; binding any other root type throws
      // ClassCastException.
      return new ActivityTopicBinding((FrameLayout) rootView, progressLayout, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
