/*
 * Wraps dialog_base, whose root FrameLayout serves both as the binding root and as container, the
 * frame other content goes into; inflate always inflates detached and adds the view itself when
 * asked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

/**
 * Binding for dialog_base, the frame that BaseDialog puts a dialog's own layout in.
 */
public final class DialogBinding implements ViewBinding {
  private final FrameLayout root;

  public final FrameLayout container;

  private DialogBinding(FrameLayout root) {
    this.root = root;
    this.container = root;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return new DialogBinding((FrameLayout) root);
  }
}
