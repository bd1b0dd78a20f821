/*
 * Holds references to the feedback screen's views and offers static factories for
 * R.layout.activity_feed_back. The views include the content and contact edit fields, an image
 * list, add and delete image views, a count text, and submit, clear and add-image buttons. Both
 * inflating and binding go through ViewDataBinding. The deprecated overloads take an explicit
 * binding component, while the plain ones supply DataBindingUtil's default component and delegate
 * to them. The fields are final and set only by the protected constructor, which a concrete
 * subclass calls with views it has already located.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final AppCompatButton clearButton;

  public final AppCompatButton addImageButton;

  public final AppCompatEditText contentEdit;

  public final ImageView addImageView;

  public final RecyclerView imageList;

  public final AppCompatEditText contactEdit;

  public final ImageView deleteImageView;

  public final TextView countText;

  public final RelativeLayout containerLayout;

  public final AppCompatTextView titleText;

  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, AppCompatButton clearButton,
      AppCompatButton addImageButton, AppCompatEditText contentEdit, ImageView addImageView,
      RecyclerView imageList, AppCompatEditText contactEdit, ImageView deleteImageView,
      TextView countText, RelativeLayout containerLayout, AppCompatTextView titleText) {
    // The base constructor stores the component and root before the view fields are assigned; the
    // field count sizes observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.clearButton = clearButton;
    this.addImageButton = addImageButton;
    this.contentEdit = contentEdit;
    this.addImageView = addImageView;
    this.imageList = imageList;
    this.contactEdit = contactEdit;
    this.deleteImageView = deleteImageView;
    this.countText = countText;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the component may be null, and the returned
    // object is cast to this abstract type.
    return (ActivityFeedBackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feed_back);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);}

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached and without parent layout params.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);}

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload for callers that have no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
