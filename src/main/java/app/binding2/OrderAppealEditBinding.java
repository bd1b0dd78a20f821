/*
 * View binding for activity_order_hall_appeal_edit, which holds an AppCompatEditText and a counter
 * TextView under a RelativeLayout. inflate creates the tree unattached and optionally adds it to
 * the parent. bind then resolves et_explain and tv_count, and returns the binding only when both
 * exist.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class OrderAppealEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText explainInput;

  @NonNull
  public final TextView countText;

  private OrderAppealEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText explainInput, @NonNull TextView countText) {
    this.rootView = rootView;
    this.explainInput = explainInput;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAppealEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAppealEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_edit, parent, false);
    // Attaching by hand keeps the returned root equal to the inflated layout. parent is
    // dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAppealEditBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.et_explain;
      AppCompatEditText explainInput = ViewBindings.findChildViewById(rootView, id);
      if (explainInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root of the view passed in is
      // of another type.
      return new OrderAppealEditBinding((RelativeLayout) rootView, explainInput, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
