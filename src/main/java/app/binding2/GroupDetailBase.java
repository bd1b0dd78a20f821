/*
 * Abstract data-binding base for the activity_av_chat_group layout, exposing twenty-two typed
 * views as public final fields that a concrete subclass supplies through the protected
 * constructor. The static factories obtain the binding from the data-binding library. bind goes
 * through ViewDataBinding.bind with the layout id, each inflate overload goes through
 * inflateInternal, and both cast the result to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent to the deprecated component-taking forms, so every path
 * ends in one of those two library calls.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class GroupDetailBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageIcon3;

  @NonNull
  public final FrameLayout frameMedia;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageRight;

  public final ImageView cameraButton;

  /**
   * Only stores the views and passes _localFieldCount to ViewDataBinding. Arguments must follow
   * this exact order, because neighbours often share a type (there are five FrameLayouts), so a
   * swapped pair would still compile.
   */
  protected GroupDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, RelativeLayout layoutRelative, FrameLayout frameContainer,
      FrameLayout frameTop, FrameLayout frameBottom, ConstraintLayout constraintContent,
      LinearLayout layoutBottom, ImageView imageAvatar, TextView textTitle, LinearLayout layoutList,
      TextView textCount, FrameLayout frameOverlay, ImageView imageIcon1, ImageView imageIcon2,
      ImageView imageIcon3, FrameLayout frameMedia, RecyclerView recyclerList,
      LinearLayout layoutFooter, ImageView imageLeft, ImageView imageCenter, ImageView imageRight,
      ImageView cameraButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutRelative = layoutRelative;
    this.frameContainer = frameContainer;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.constraintContent = constraintContent;
    this.layoutBottom = layoutBottom;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.layoutList = layoutList;
    this.textCount = textCount;
    this.frameOverlay = frameOverlay;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.frameMedia = frameMedia;
    this.recyclerList = recyclerList;
    this.layoutFooter = layoutFooter;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.cameraButton = cameraButton;
  }

  @Deprecated
  public static GroupDetailBase bindDeprecated(@NonNull View view, Object component) {
    // The library returns the binding registered for activity_av_chat_group; the cast narrows it
    // to this base type.
    return (GroupDetailBase)ViewDataBinding.bind(component, view, R.layout.activity_av_chat_group);
  }

  public static GroupDetailBase bind(@NonNull View view) {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupDetailBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_av_chat_group and builds its binding. attachToParent is
    // passed through, so no separate addView step is needed here.
    return (GroupDetailBase)inflateInternal(inflater, R.layout.activity_av_chat_group, parent, attachToParent, component);
  }

  @Deprecated
  public static GroupDetailBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (GroupDetailBase)inflateInternal(inflater, R.layout.activity_av_chat_group, null, false, component);
  }

  public static GroupDetailBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths share the
    // same inflateInternal call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static GroupDetailBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
