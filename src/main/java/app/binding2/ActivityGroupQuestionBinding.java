/*
 * Holds the single RecyclerView of the group question screen and offers static factories that
 * inflate R.layout.activity_group_question or bind a view already inflated from it. The plain
 * factories supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call ViewDataBinding directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class ActivityGroupQuestionBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected ActivityGroupQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // With three arguments this call resolves to ViewDataBinding's static bind, not this class's
    // one-argument bind, so it does not recurse.
    return (ActivityGroupQuestionBinding) bind(component, view, R.layout.activity_group_question);
  }

  public static ActivityGroupQuestionBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params; when true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater, R.layout.activity_group_question, root, attachToRoot, component);}

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached and without parent layout params.
    return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater, R.layout.activity_group_question, null, false, component);}

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
