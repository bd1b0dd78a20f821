/*
 * Binds the system message screen, whose root is a progress linear layout holding a recycler view,
 * using plain view binding. inflate always inflates unattached and adds the root by hand when
 * asked. bind then checks for the recycler and either builds the binding or throws, naming the
 * missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class SystemMessageBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  private SystemMessageBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    // rootView and progressLayout refer to the same object, because bind passes the root for both.
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View rootView) {
    // The root view itself is the progress layout.
    ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

    int id;
    // The cast above runs first, so a root of the wrong type fails with ClassCastException before
    // the recycler is looked up.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      return new SystemMessageBinding((ProgressLinearLayout) rootView, progressLayout, recycler);
    }
    // Reached only if the recycler lookup returned null, so id names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
