/*
 * Holds references to a user details screen's views and offers static factories for
 * R.layout.activity_perfect_user_details. The views include avatar and cover images, nickname and
 * signature edit fields, a sex radio group with male and female buttons, name and age texts, and a
 * save button inside a scroll view. The factories either inflate the layout or bind a view already
 * inflated from it. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding. The view fields are
 * final and assigned only by the protected constructor, so a subclass must supply every view at
 * construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPerfectUserDetailsBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final NestedScrollView scrollView;

  public final ConstraintLayout containerLayout;

  public final RadioButton maleRadio;

  public final AppCompatTextView nameText;

  public final AppCompatTextView ageText;

  public final AppCompatButton saveButton;

  public final FrameLayout avatarFrame;

  public final RadioButton femaleRadio;

  public final ImageView coverImage;

  public final EditText nicknameEdit;

  public final EditText signatureEdit;

  public final RadioGroup sexGroup;

  protected ActivityPerfectUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, NestedScrollView scrollView,
      ConstraintLayout containerLayout, RadioButton maleRadio, AppCompatTextView nameText,
      AppCompatTextView ageText, AppCompatButton saveButton, FrameLayout avatarFrame,
      RadioButton femaleRadio, ImageView coverImage, EditText nicknameEdit, EditText signatureEdit,
      RadioGroup sexGroup) {
    // The base class receives the component, root and observable-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.maleRadio = maleRadio;
    this.nameText = nameText;
    this.ageText = ageText;
    this.saveButton = saveButton;
    this.avatarFrame = avatarFrame;
    this.femaleRadio = femaleRadio;
    this.coverImage = coverImage;
    this.nicknameEdit = nicknameEdit;
    this.signatureEdit = signatureEdit;
    this.sexGroup = sexGroup;
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectUserDetailsBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the library's result is cast to this
    // abstract type.
    return (ActivityPerfectUserDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_perfect_user_details);
  }

  public static ActivityPerfectUserDetailsBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityPerfectUserDetailsBinding>inflateInternal(inflater, R.layout.activity_perfect_user_details, root, attachToRoot, component);}

  @NonNull
  @Deprecated
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityPerfectUserDetailsBinding>inflateInternal(inflater, R.layout.activity_perfect_user_details, null, false, component);}

  @NonNull
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers with no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: default component and a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
