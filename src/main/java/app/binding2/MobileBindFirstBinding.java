/*
 * Abstract data binding for the activity_mobile_bind_first layout, exposing two AppCompat buttons
 * and two AppCompat edit texts as final fields. A subclass supplies the resolved views to the
 * protected constructor. Callers get an instance through inflate, which builds the tree, or bind,
 * which wraps an existing one, with the default binding component used when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class MobileBindFirstBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatEditText editTextFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final AppCompatEditText editTextSecond;

  /**
   * Buttons and edit texts alternate in the parameter list. Passing a button where an edit text is
   * expected fails to compile, but swapping the two buttons would not.
   */
  protected MobileBindFirstBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton buttonFirst,
      @NonNull AppCompatEditText editTextFirst, @NonNull AppCompatButton buttonSecond,
      @NonNull AppCompatEditText editTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.editTextFirst = editTextFirst;
    this.buttonSecond = buttonSecond;
    this.editTextSecond = editTextSecond;
  }

  @NonNull
  public static MobileBindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileBindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the new root becomes a child of parent.
    return ViewDataBinding.<MobileBindFirstBinding>inflateInternal(inflater, R.layout.activity_mobile_bind_first, parent, attachToParent, component);
  }

  @NonNull
  public static MobileBindFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobileBindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, leaving placement to the caller.
    return ViewDataBinding.<MobileBindFirstBinding>inflateInternal(inflater, R.layout.activity_mobile_bind_first, null, false, component);
  }

  public static MobileBindFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileBindFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup result for the given layout id to this type.
    return (MobileBindFirstBinding)bind(component, view, R.layout.activity_mobile_bind_first);
  }
}
