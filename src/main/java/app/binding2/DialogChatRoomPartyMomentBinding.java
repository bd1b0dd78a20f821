/*
 * Abstract data-binding base for the party-moment chat-room dialog layout, exposing six views as
 * final fields. Its static factories never construct the class themselves. The inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal and the bind overloads pass it to
 * ViewDataBinding.bind. The data-binding runtime then creates the concrete generated subclass,
 * which supplies the view references to the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.tordaza.wagas.R;

public abstract class DialogChatRoomPartyMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final AutoScrollRecyclerView list;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TabLayout tabLayout;

  protected DialogChatRoomPartyMomentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, FrameLayout frameContainer, ImageView giftImage,
      AutoScrollRecyclerView list, SVGAImageView svgaImage, TabLayout tabLayout) {
    // The local field count sizes the superclass's tracking of observed fields; the view arguments
    // are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.frameContainer = frameContainer;
    this.giftImage = giftImage;
    this.list = list;
    this.svgaImage = svgaImage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one share a single
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, null, false, component);
  }

  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type. The view
    // should be the root of that layout.
    return (DialogChatRoomPartyMomentBinding)bind(component, view, R.layout.dialog_chat_room_party_moment);
  }
}
