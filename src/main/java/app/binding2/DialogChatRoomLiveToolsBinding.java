/*
 * Holds typed references to the dialog_chat_room_live_tools layout: six TextViews and two
 * LinearLayout containers. Its static factories inflate the layout or wrap an existing view. The
 * plain inflate and bind overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.dialog_chat_room_live_tools to ViewDataBinding's
 * inflateInternal or bind. Being abstract, the class is instantiated as the subclass the data
 * binding library registers for this layout, and that subclass provides the eight views through
 * the protected constructor.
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

public abstract class DialogChatRoomLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminText;

  @NonNull
  public final TextView banText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView kickText;

  @NonNull
  public final TextView muteText;

  /**
   * One of two LinearLayout fields; it and toolsLayout share a type, so only constructor position
   * tells them apart.
   */
  @NonNull
  public final LinearLayout muteLayout;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Arguments arrive as muteText, banText, kickText, muteLayout, settingText, adminText,
   * closeText, toolsLayout, which differs from the field order. Six parameters are TextViews and
   * two are LinearLayouts, so a misordered call still compiles and silently binds fields to the
   * wrong views.
   */
  protected DialogChatRoomLiveToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView muteText, TextView banText, TextView kickText,
      LinearLayout muteLayout, TextView settingText, TextView adminText, TextView closeText,
      LinearLayout toolsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.muteText = muteText;
    this.banText = banText;
    this.kickText = kickText;
    this.muteLayout = muteLayout;
    this.settingText = settingText;
    this.adminText = adminText;
    this.closeText = closeText;
    this.toolsLayout = toolsLayout;
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, null, false, component);
  }

  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomLiveToolsBinding)bind(component, view, R.layout.dialog_chat_room_live_tools);
  }
}
