/*
 * Exposes the views of one conversation-list layout as final fields: a FrameLayout container, an
 * image, a title, an RView and a CommonToolbar. The factories either inflate that layout or bind
 * to a view already inflated from it. The overloads lacking a component argument forward with
 * DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public abstract class SolviRaConversationListBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public final ImageView emptyImage;

  public final TextView titleText;

  public final RView contentView;

  public final CommonToolbar toolbar;

  /**
   * Stores the five views handed in by the concrete subclass, after the base constructor receives
   * the binding component, root and observable field count.
   */
  protected SolviRaConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView emptyImage, TextView titleText,
      RView contentView, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.emptyImage = emptyImage;
    this.titleText = titleText;
    this.contentView = contentView;
    this.toolbar = toolbar;
  }

  @Deprecated
  public static SolviRaConversationListBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    // Uses the layout id to find the concrete binding for view and casts it; view is expected to
    // be the top of a tree inflated from that layout.
    return (SolviRaConversationListBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.layout_mask_chat_activity_conversation_list);
  }

  public static SolviRaConversationListBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolviRaConversationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (SolviRaConversationListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_mask_chat_activity_conversation_list, root, attachToRoot,
        dataBindingComponent);
  }

  @Deprecated
  public static SolviRaConversationListBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (SolviRaConversationListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_mask_chat_activity_conversation_list, null, false,
        dataBindingComponent);
  }

  public static SolviRaConversationListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SolviRaConversationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
