/*
 * Gives typed access to five views of the crystal progress chat-room layout through the data
 * binding library. Every static inflate and bind entry point passes the fixed id
 * R.layout.fragment_chat_room_crystal_progress to the library's inflateInternal or bind, and casts
 * the instance the library builds to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated forms they
 * forward to.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class AbstractPrizeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView crystalIcon;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Only a library-built subclass calls this. _localFieldCount goes straight to ViewDataBinding,
   * and the five views are stored as given, so the fields stay fixed for the binding's life.
   */
  protected AbstractPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView crystalIcon, TextView progressText,
      RecyclerView progressList, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.crystalIcon = crystalIcon;
    this.progressText = progressText;
    this.progressList = progressList;
    this.contentLayout = contentLayout;
  }

  @Deprecated
  public static AbstractPrizeListBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because that layout id
    // decides which binding the library creates.
    return (AbstractPrizeListBinding)bind(component, view, R.layout.fragment_chat_room_crystal_progress);
  }

  @Nullable
  public static AbstractPrizeListBinding bind(@NonNull View view) {
    // Forwards with the default component, so bind(view) behaves exactly like bindLegacy(view,
    // DataBindingUtil.getDefaultComponent()).
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AbstractPrizeListBinding)inflateInternal(inflater, R.layout.fragment_chat_room_crystal_progress, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AbstractPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToParent false, so the returned
    // root is detached and the caller must add it to a hierarchy.
    return (AbstractPrizeListBinding)inflateInternal(inflater, R.layout.fragment_chat_room_crystal_progress, null, false, component);
  }

  @NonNull
  public static AbstractPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractPrizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
