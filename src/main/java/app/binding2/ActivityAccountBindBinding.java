/*
 * Gives typed access to the six TextLay rows of the activity_account_bind layout and creates them
 * through the data binding library. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), which may be null, and forward to the deprecated
 * overloads. Those pass this layout's resource id to ViewDataBinding.inflateInternal. bind wraps a
 * view tree that is already inflated. Every field is final and set once in the constructor, so a
 * binding keeps returning the same view objects for its whole life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

/**
 * Abstract, so callers never build one with new; they get an instance from inflate or bind, and
 * the data binding library picks the implementation registered for the layout.
 */
public abstract class ActivityAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final TextLay firstLay;

  @NonNull
  public final TextLay secondLay;

  @NonNull
  public final TextLay thirdLay;

  @NonNull
  public final TextLay fourthLay;

  @NonNull
  public final TextLay fifthLay;

  @NonNull
  public final TextLay sixthLay;

  protected ActivityAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextLay firstLay, TextLay secondLay, TextLay thirdLay, TextLay fourthLay, TextLay fifthLay,
      TextLay sixthLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLay = firstLay;
    this.secondLay = secondLay;
    this.thirdLay = thirdLay;
    this.fourthLay = fourthLay;
    this.fifthLay = fifthLay;
    this.sixthLay = sixthLay;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflated layout take its layout parameters
    // from root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAccountBindBinding>inflateInternal(inflater, R.layout.activity_account_bind, null, false, component);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_account_bind, since the base bind is
    // keyed by that layout id.
    return (ActivityAccountBindBinding)bind(component, view, R.layout.activity_account_bind);
  }
}
