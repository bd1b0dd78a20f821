/*
 * Declares the data-binding holder for a layout with a FrameLayout, two ImageViews, two TextViews
 * and a ViewStub. Inflation and binding are delegated to ViewDataBinding with one fixed layout id.
 * The default-component overloads forward to the deprecated overloads that take a component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.tordaza.wagas.R;

public abstract class SolviRaActivityMatchingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView inviteStatus;

  @NonNull
  public final TextView maskHint;

  @NonNull
  public final FrameLayout maskLayout;

  /**
   * Wraps a ViewStub whose real content exists only after the stub is inflated, so callers should
   * check ViewStubProxy.isInflated before reaching its inner views.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * Constructor argument order differs from field order: maskLayout comes first here even though
   * it is declared fifth.
   */
  protected SolviRaActivityMatchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout maskLayout, @NonNull ImageView bgImage,
      @NonNull ImageView closeImage, @NonNull TextView inviteStatus,
      @NonNull TextView maskHint, @NonNull ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskLayout = maskLayout;
    this.bgImage = bgImage;
    this.closeImage = closeImage;
    this.inviteStatus = inviteStatus;
    this.maskHint = maskHint;
    this.viewStub = viewStub;
  }

  @NonNull
  public static SolviRaActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SolviRaActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolviRaActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the binding for the layout
    // is still what gets returned.
    return ViewDataBinding.<SolviRaActivityMatchingBinding>inflateInternal(inflater, R.layout.layout_mask_chat_activity_matching, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SolviRaActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SolviRaActivityMatchingBinding>inflateInternal(inflater, R.layout.layout_mask_chat_activity_matching, null, false, component);
  }

  public static SolviRaActivityMatchingBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolviRaActivityMatchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (SolviRaActivityMatchingBinding)bind(component, view, R.layout.layout_mask_chat_activity_matching);
  }
}
