/*
 * Declares the data-binding type for the couple propose broadcast item and exposes four of its
 * views as public fields. Being abstract, it is obtained only through the inflateInternal and bind
 * calls, whose results are cast to this type. Every inflate and bind overload targets the same
 * layout resource. The overloads without a component argument supply DataBindingUtil's default
 * component and then delegate.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoupleProposeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final CircleImageView badgeView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
   * fields from it.
   */
  protected CoupleProposeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, CircleImageView avatarView, TextView nameView,
      CircleImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.badgeView = badgeView;
  }

  @NonNull
  public static CoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, and its result is returned as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_couple_propose_broadcast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is created detached and with no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_couple_propose_broadcast, null, false, component);
  }

  public static CoupleProposeBroadcastBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleProposeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves a binding for this layout id on the given view; the
    // cast narrows that general result to this type.
    return (CoupleProposeBroadcastBinding)bind(component, view, R.layout.item_couple_propose_broadcast);
  }
}
