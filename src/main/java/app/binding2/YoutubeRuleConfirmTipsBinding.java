/*
 * Wraps a LinearLayout holding a confirm button, close and tip images, and three text views.
 * inflate creates the tree from layout_room_youtube_rule_confirm_tips, and bind resolves each
 * child by id. bind throws a NullPointerException that names the first child missing. The root is
 * exposed both through getRoot() and as the public layout field.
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
import androidx.appcompat.widget.AppCompatButton;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YoutubeRuleConfirmTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvYoutubeTips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tipsTitle;

  private YoutubeRuleConfirmTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull AppCompatButton confirm,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvYoutubeTips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.confirm = confirm;
    this.mIvClose = mIvClose;
    this.mIvYoutubeTips = mIvYoutubeTips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeRuleConfirmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeRuleConfirmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and addView below does the attaching.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_youtube_rule_confirm_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeRuleConfirmTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      // Six lookups run in order, and the first null breaks out with id naming that view. For
      // example, if confirm through tips1 were found, the message names R.id.tips2.
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvYoutubeTips;
      ImageView mIvYoutubeTips = ViewBindings.findChildViewById(rootView, id);
      if (mIvYoutubeTips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      return new YoutubeRuleConfirmTipsBinding((LinearLayout) rootView, layout, confirm, mIvClose,
          mIvYoutubeTips, tips1, tips2, tipsTitle);
    }
    // Reached only through break, and the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
