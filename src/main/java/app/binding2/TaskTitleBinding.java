/*
 * View-binding holder for item_tab_layout_white_common, a layout whose root is itself a single
 * TextView. bind does no child lookups: it exposes that root both through getRoot and as textView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

public final class TaskTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private TaskTitleBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout_white_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflate paths end here; attachToParent true requires a non-null parent for addView.
    return bind(root);
  }

  @NonNull
  public static TaskTitleBinding bind(@NonNull View rootView) {
    // Explicit check so that a null view fails with a message naming the parameter, not during the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so the two fields hold the same object. A non-TextView root
    // throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new TaskTitleBinding((TextView) rootView, textView);
  }
}
