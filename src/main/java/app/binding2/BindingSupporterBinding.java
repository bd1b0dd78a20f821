/*
 * Holds typed references to a recycler list and a time-selection view inside a frame-layout root.
 * It can build them by inflating the layout resource or by wrapping a view tree that was already
 * inflated. Both inflate overloads end in bind, which looks up each child by id and throws if any
 * is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.bd.ui.TimeSelectView;

public final class BindingSupporterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView mRecyclerView;

  public final TimeSelectView mTimeView;

  private BindingSupporterBinding(FrameLayout rootView, RecyclerView mRecyclerView,
      TimeSelectView mTimeView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTimeView = mTimeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static BindingSupporterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindingSupporterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.bd_fragment_binding_supporter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BindingSupporterBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTimeView;
      TimeSelectView mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when both
      // children were found.
      return new BindingSupporterBinding((FrameLayout) rootView, mRecyclerView, mTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
