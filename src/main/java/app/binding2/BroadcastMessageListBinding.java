/*
 * Binds the three child views of the broadcast message-list layout: a send image, a
 * SmartRefreshLayout and a RecyclerView inside a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up each id in order and builds the binding only when all three are present;
 * otherwise it throws an exception naming the first missing id. The resulting fields are final,
 * non-null references into the inflated tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BroadcastMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mIvSend;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRvList;

  private BroadcastMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mIvSend, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView mRvList) {
    this.rootView = rootView;
    this.mIvSend = mIvSend;
    this.mRefreshLayout = mRefreshLayout;
    this.mRvList = mRvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so the parent only supplies
    // layout params. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.broadcast_fragment_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastMessageListBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Breaking out of the label skips the return and falls through to the throw, with id left on
    // the failed lookup. For example, if only mIvSend is found, the message names
    // R.id.mRefreshLayout.
    missingId: {
      id = R.id.mIvSend;
      AppCompatImageView mIvSend = ViewBindings.findChildViewById(rootView, id);
      if (mIvSend == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRvList;
      RecyclerView mRvList = ViewBindings.findChildViewById(rootView, id);
      if (mRvList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the given view is of another
      // type.
      return new BroadcastMessageListBinding((ConstraintLayout) rootView, mIvSend, mRefreshLayout,
          mRvList);
    }
    // The numeric id is turned into its resource name so the exception message reads as an id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
