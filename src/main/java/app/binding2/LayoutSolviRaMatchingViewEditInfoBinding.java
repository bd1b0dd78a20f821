/*
 * Declares the abstract data-binding type with an avatar CircleImageView, two RTextViews for level
 * and name, a TextView for the description, and static factories. Every factory works on
 * R.layout.layout_mask_chat_matching_view_edit_info, not on a layout named after the class, so the
 * views and ids come from that resource. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.bind or inflateInternal.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutSolviRaMatchingViewEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RTextView levelText;

  @NonNull
  public final RTextView nameText;

  /**
   * The parameter order is avatar, level, name, description, which differs from the field order. A
   * subclass must pass its views in this order.
   */
  protected LayoutSolviRaMatchingViewEditInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, RTextView levelText, RTextView nameText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.descText = descText;
    this.levelText = levelText;
    this.nameText = nameText;
  }

  @Deprecated
  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding bindLegacy(@NonNull View root,
      @Nullable Object component) {
    // This bind is the static ViewDataBinding.bind(component, root, layoutId), not the
    // one-argument bind of this class. The layout id lets the mapper build the matching binding
    // for root.
    return (LayoutSolviRaMatchingViewEditInfoBinding) bind(component, root, R.layout.layout_mask_chat_matching_view_edit_info);
  }

  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding bind(@NonNull View root) {
    return bindLegacy(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_matching_view_edit_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_matching_view_edit_info, null, false, component);
  }

  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSolviRaMatchingViewEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
