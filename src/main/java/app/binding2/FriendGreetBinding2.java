/*
 * Holds a view binding for a ConstraintLayout root with three ImageView children and one
 * RecyclerView. inflate builds the layout without attaching it, adds it to the parent by hand when
 * asked and passes the root to bind. bind resolves the four children by id in a fixed order and
 * builds the binding only once every lookup succeeds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FriendGreetBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refuseButton;

  @NonNull
  public final ImageView stateView;

  private FriendGreetBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView agreeButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refuseButton,
      @NonNull ImageView stateView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.recyclerView = recyclerView;
    this.refuseButton = refuseButton;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendGreetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendGreetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root, not parent; parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendGreetBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run agree, recycler, refuse, state, and id is set before each, so the first absent
    // view is the one reported. For example, with no refuse view the exception carries the
    // resource name of R.id.refuse and the state lookup never runs.
    missingId: {
      id = R.id.agree;
      ImageView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refuse;
      ImageView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type ends in
      // ClassCastException.
      return new FriendGreetBinding2((ConstraintLayout) rootView, agreeButton, recyclerView,
          refuseButton, stateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
