/*
 * Abstract data-binding base for matching details shown in a dialog, exposing a circle avatar, a
 * badge, a name, svip and level images, and a welcome text. Every inflate overload passes the
 * layout_mask_chat_dialog_matching_details_main_tab layout id to ViewDataBinding.inflateInternal.
 * bind passes the same id to ViewDataBinding.bind, so all entry points resolve to the binding the
 * library maps to that layout, and the result is cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutSolviRaDialogMatchingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView svip;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView welcomeText;

  protected LayoutSolviRaDialogMatchingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView badge, TextView name, ImageView svip,
      ImageView userLevel, TextView welcomeText) {
    // The base constructor receives the root and the observed-field count. The six child views are
    // then kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.name = name;
    this.svip = svip;
    this.userLevel = userLevel;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static LayoutSolviRaDialogMatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSolviRaDialogMatchingDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSolviRaDialogMatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_mask_chat_dialog_matching_details_main_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSolviRaDialogMatchingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_mask_chat_dialog_matching_details_main_tab, null, false, component);
  }

  public static LayoutSolviRaDialogMatchingDetailsBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSolviRaDialogMatchingDetailsBinding bindTo(@NonNull View view,
      @Nullable Object component) {
    // The layout id here is the same one used for inflation, so bind and inflate agree on which
    // binding the library returns.
    return (LayoutSolviRaDialogMatchingDetailsBinding)bind(component, view, R.layout.layout_mask_chat_dialog_matching_details_main_tab);
  }
}
