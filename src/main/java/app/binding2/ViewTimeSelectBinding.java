/*
 * Wraps the time select layout, a FrameLayout root holding one RLinearLayout. inflate inflates
 * bd_view_time_select, attaches it by hand when asked, and passes the root to bind. bind finds
 * mViewTimeSelect by id and throws NullPointerException naming that id if it is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public final class ViewTimeSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RLinearLayout timeSelectLayout;

  private ViewTimeSelectBinding(@NonNull FrameLayout rootView,
      @NonNull RLinearLayout timeSelectLayout) {
    this.rootView = rootView;
    this.timeSelectLayout = timeSelectLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bd_view_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelectBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mViewTimeSelect;
      RLinearLayout timeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing child is reported before a wrong root
      // type.
      return new ViewTimeSelectBinding((FrameLayout) rootView, timeSelectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
