/*
 * Declares the data binding base for a home activity item made of three circular avatars, five
 * image icons, three texts, a scrolling-marquee text, an action layout, a ratio constraint layout
 * and two constraint groups. A subclass passes all sixteen views into the protected constructor,
 * which stores each one in a public final field. The static helpers inflate the item's layout or
 * bind an existing view through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeMoreActivityApplicationEventBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final RatioConstraintLayout ratioLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
   * view it references, so group1 or group2 shows or hides several views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final MarqueeTextView marqueeText;

  /**
   * The sixteen views arrive in the same order as the fields are declared. Several share a type
   * (five AppCompatImageView, three CircleImageView, three TextView), so two swapped arguments of
   * the same type still compile and would only show up as wrong views at run time.
   */
  protected ItemHomeMoreActivityApplicationEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatImageView icon3, CircleImageView avatar2,
      CircleImageView avatar3, AppCompatImageView icon4, LinearLayoutCompat actionLayout,
      RatioConstraintLayout ratioLayout, Group group1, Group group2, AppCompatImageView icon5,
      TextView text1, TextView text2, TextView text3, MarqueeTextView marqueeText) {
    // The parent receives the local field count, which sets how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.icon4 = icon4;
    this.actionLayout = actionLayout;
    this.ratioLayout = ratioLayout;
    this.group1 = group1;
    this.group2 = group2;
    this.icon5 = icon5;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.marqueeText = marqueeText;
  }

  @NonNull
  public static ItemHomeMoreActivityApplicationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMoreActivityApplicationEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMoreActivityApplicationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource appears in both component-taking inflate overloads and in bindWithOwner,
    // so they must change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_more_activity_application_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeMoreActivityApplicationEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_more_activity_application_event, null, false, component);
  }

  public static ItemHomeMoreActivityApplicationEventBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMoreActivityApplicationEventBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding registered for this layout ID, and the cast narrows
    // it to this type.
    return (ItemHomeMoreActivityApplicationEventBinding) ViewDataBinding.bind(component, view, R.layout.item_home_more_activity_application_event);
  }
}
