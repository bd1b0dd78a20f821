/*
 * Abstract data binding for the activity_blocked_list layout that exposes five child views as
 * final fields and supplies static factories to bind an existing view or inflate a new one. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call the ViewDataBinding helpers with the fixed layout id and cast
 * the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.tordaza.wagas.R;

public abstract class ActivityBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final UnReadRadioButton unReadFirst;

  @NonNull
  public final UnReadRadioButton unReadSecond;

  @NonNull
  public final InputLayoutView inputLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Subclasses locate the views and hand them in, and _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnReadRadioButton unReadFirst, UnReadRadioButton unReadSecond, InputLayoutView inputLayout,
      ViewPager2 viewPager, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unReadFirst = unReadFirst;
    this.unReadSecond = unReadSecond;
    this.inputLayout = inputLayout;
    this.viewPager = viewPager;
    this.radioGroup = radioGroup;
  }

  @Deprecated
  public static ActivityBlockedListBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not an
    // ActivityBlockedListBinding.
    return (ActivityBlockedListBinding)bind(component, view, R.layout.activity_blocked_list);
  }

  public static ActivityBlockedListBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBlockedListBinding)inflateInternal(inflater, R.layout.activity_blocked_list,
                root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the new view detached, and LayoutInflater then
    // ignores the layout parameters on its top element.
    return (ActivityBlockedListBinding)inflateInternal(inflater, R.layout.activity_blocked_list,
                null, false, component);
  }

  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
