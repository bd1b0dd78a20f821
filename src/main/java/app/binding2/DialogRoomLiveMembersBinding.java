/*
 * Exposes the custom tab strip and ViewPager2 of the room live members dialog layout, plus one
 * layout variable holding a BaseMVVMDialogView. Static inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * give the layout id to ViewDataBinding. The returned object is a concrete subclass picked by the
 * data binding library, and that subclass implements setDialogView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public abstract class DialogRoomLiveMembersBinding extends ViewDataBinding {
  /**
   * Null until assigned; nothing in this class writes it, since setDialogView is abstract here.
   */
  protected BaseMVVMDialogView mDialogView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected DialogRoomLiveMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Takes a nullable value, so callers may clear the variable.
   */
  public abstract void setDialogView(@Nullable BaseMVVMDialogView dialogView);

  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root itself.
    return ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, null, false, component);
  }

  public static DialogRoomLiveMembersBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveMembersBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_live_members.
    return (DialogRoomLiveMembersBinding)bind(component, view, R.layout.dialog_room_live_members);
  }
}
