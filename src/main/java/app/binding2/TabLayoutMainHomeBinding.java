/*
 * Binds item_tab_layout_main_home: a LinearLayoutCompat root with one AnimationTextView whose id
 * is tabText. The inflate overloads inflate unattached and delegate to bind. bind checks for that
 * view and either returns the binding or throws with the missing id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lorvofen.liaoba.common.widget.AnimationTextView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabLayoutMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AnimationTextView tabText;

  /**
   * Private, so instances only come from bind.
   */
  private TabLayoutMainHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AnimationTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. It must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_tab_layout_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutMainHomeBinding bind(@NonNull View rootView) {
    // With one lookup, a failure always reports tabText.
    int id;
    missingId: {
      id = R.id.tabText;
      AnimationTextView tabText = (AnimationTextView) ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayoutCompat.
      return new TabLayoutMainHomeBinding((LinearLayoutCompat) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
