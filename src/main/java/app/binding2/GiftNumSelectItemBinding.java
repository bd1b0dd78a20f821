/*
 * Binds the gift_num_select_item row by plain id lookup. inflate builds the LinearLayout row, and
 * bind looks up its count and name texts. If either is missing, bind throws a NullPointerException
 * naming the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * View binding for the gift_num_select_item layout: one row of the gift count list, the count and
 * its name.
 */
public final class GiftNumSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView name;

  private GiftNumSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.number = number;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftNumSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftNumSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only lends layout params. Attaching by hand with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_num_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftNumSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // tv_number is checked before tv_name, so when both are absent the message names tv_number.
      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; otherwise ClassCastException follows.
      return new GiftNumSelectItemBinding((LinearLayout) rootView, number, name);
    }
    // getResourceName gives the package:type/name form of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
