/*
 * Plain view binding for the view_chat_room_turntable_start layout: two check boxes, a close
 * image, a gift RecyclerView, two buttons and two text views, plus the root ConstraintLayout.
 * inflate creates the layout and passes its root to bind, which looks up each required view in a
 * fixed order and stops at the first missing one with a NullPointerException naming its resource.
 * No listeners or state are set up here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class TurntableStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox autoAgain;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final AppCompatCheckBox joinCheck;

  @NonNull
  public final TextView rewardTips;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final AppCompatButton toFind;

  /**
   * Arguments must follow this order; autoAgain and joinCheck share a type, as do start and
   * toFind, so a swap would still compile.
   */
  private TurntableStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox autoAgain, @NonNull ImageView close,
      @NonNull RecyclerView giftList, @NonNull AppCompatCheckBox joinCheck,
      @NonNull TextView rewardTips, @NonNull AppCompatButton start, @NonNull TextView textView3,
      @NonNull AppCompatButton toFind) {
    this.rootView = rootView;
    this.autoAgain = autoAgain;
    this.close = close;
    this.giftList = giftList;
    this.joinCheck = joinCheck;
    this.rewardTips = rewardTips;
    this.start = start;
    this.textView3 = textView3;
    this.toFind = toFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurntableStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attaching; the root's layout_ attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurntableStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, then added by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_turntable_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurntableStartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the exception after the block names the first missing
    // view; later ids are never checked.
    missingId: {
      id = R.id.auto_again;
      AppCompatCheckBox autoAgain = ViewBindings.findChildViewById(rootView, id);
      if (autoAgain == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.join_check;
      AppCompatCheckBox joinCheck = ViewBindings.findChildViewById(rootView, id);
      if (joinCheck == null) {
        break missingId;
      }

      id = R.id.reward_tips;
      TextView rewardTips = ViewBindings.findChildViewById(rootView, id);
      if (rewardTips == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.to_find;
      AppCompatButton toFind = ViewBindings.findChildViewById(rootView, id);
      if (toFind == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view whose ids all match but whose root has
      // another type fails here with a ClassCastException.
      return new TurntableStartBinding((ConstraintLayout) rootView, autoAgain, close, giftList,
          joinCheck, rewardTips, start, textView3, toFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so every field can be treated as
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
