/*
 * Holds typed references to the question input, the question list and the action button of the
 * group question layout, and offers static factories that inflate or bind that layout through the
 * data binding library. Each overload that takes no component passes the library's default
 * component to a deprecated overload, and that overload does the work. A concrete subclass
 * supplies the constructor arguments.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupQuestionViewModel;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class GroupQuestionCreateBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final EditText questionInput;

  @NonNull
  public final RecyclerView questionList;

  /**
   * View model slot for subclasses; nothing in this class assigns it.
   */
  protected GroupQuestionViewModel viewModel;

  protected GroupQuestionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionButton, EditText questionInput, RecyclerView questionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.questionInput = questionInput;
    this.questionList = questionList;
  }

  @NonNull
  public static GroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root has no parent
    // and takes no layout params from one.
    return ViewDataBinding.<GroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, null, false, component);
  }

  public static GroupQuestionCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupQuestionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds or finds for a view already inflated from this
    // layout. The cast holds only if the view came from activity_group_question_create.
    return (GroupQuestionCreateBinding)bind(component, view, R.layout.activity_group_question_create);
  }
}
