/*
 * Wraps a LinearLayout that holds two AppCompatButtons, buy_vip and to_member. inflate builds the
 * tree, and bind resolves both buttons by id, throwing when either is absent. The root is also
 * exposed as the public layout field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmojiHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatButton buyVip;

  @NonNull
  public final AppCompatButton toMember;

  private EmojiHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatButton buyVip, @NonNull AppCompatButton toMember) {
    this.rootView = rootView;
    this.layout = layout;
    this.buyVip = buyVip;
    this.toMember = toMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching happens afterwards. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_emoji_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as layout, so layout and getRoot() return the same object. A root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.buy_vip;
      AppCompatButton buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.to_member;
      AppCompatButton toMember = ViewBindings.findChildViewById(rootView, id);
      if (toMember == null) {
        break missingId;
      }

      return new EmojiHintBinding((LinearLayout) rootView, layout, buyVip, toMember);
    }
    // Reached only through break, with id naming the first lookup that failed, for example
    // R.id.to_member when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
