/*
 * View binding for a layout whose root is itself the single TextView, so rootView and textView
 * refer to the same view. inflate builds the view detached and adds it to the parent only when
 * asked. bind then wraps that view in a new binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTabRoomDetailDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemTabRoomDetailDialogBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so that bind receives the layout root rather than
    // the parent; the line below does the attaching.
    View root = inflater.inflate(R.layout.item_tab_room_detail_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabRoomDetailDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemTabRoomDetailDialogBinding((TextView) rootView, textView);
  }
}
