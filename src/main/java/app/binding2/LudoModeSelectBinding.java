/*
 * Holds the three views of a selection layout. inflate builds the tree and calls bind, which looks
 * up an ImageView and two TextViews by id. bind either returns a binding or throws an exception
 * that names the first missing view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/** View binding for dialog_ludo_mode_select: the classic and quick match choices and a close icon. */
public final class LudoModeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView ivModeClassic;

  @NonNull
  public final TextView ivModeQuick;

  private LudoModeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull TextView ivModeClassic, @NonNull TextView ivModeQuick) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivModeClassic = ivModeClassic;
    this.ivModeQuick = ivModeQuick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LudoModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ludo_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LudoModeSelectBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a nested check fails it still holds the failing
    // id; for example, if iv_mode_classic is absent, the message names that id, not iv_mode_quick.
    int id = R.id.iv_dismiss;
    ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
    if (ivDismiss != null) {
      id = R.id.iv_mode_classic;
      TextView ivModeClassic = ViewBindings.findChildViewById(rootView, id);
      if (ivModeClassic != null) {
        id = R.id.iv_mode_quick;
        TextView ivModeQuick = ViewBindings.findChildViewById(rootView, id);
        if (ivModeQuick != null) {
          // Reached only when all three views are found; the root is cast to LinearLayout here.
          return new LudoModeSelectBinding((LinearLayout) rootView, ivDismiss, ivModeClassic, ivModeQuick);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
