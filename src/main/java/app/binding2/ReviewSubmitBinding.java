/*
 * Abstract data binding base for the bd_activity_review_submit layout. It holds fifteen typed view
 * references, set once by its protected constructor. Its static factories route through
 * ViewDataBinding to inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which take the
 * component explicitly and call inflateInternal or bind with the layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReviewSubmitBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RTextView submitButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RImageView photoImage;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  /**
   * Subclasses pass the views already cast to these types, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ReviewSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, RTextView submitButton, AppCompatImageView backButton,
      ImageView attachmentImage, RecyclerView listView, CommonToolbar toolbar, TextView titleText,
      TextView contentText, TextView hintText, TextView countText, TextView tipText,
      TextView priceText, TextView nameText, RImageView photoImage,
      LinearLayoutCompat buttonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.submitButton = submitButton;
    this.backButton = backButton;
    this.attachmentImage = attachmentImage;
    this.listView = listView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.hintText = hintText;
    this.countText = countText;
    this.tipText = tipText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.buttonsLayout = buttonsLayout;
  }

  @NonNull
  public static ReviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that never set one still reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the data binding runtime
    // creates for it. The cast expects that binding to extend this class.
    return (ReviewSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bd_activity_review_submit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the returned root
    // gets no layout params from a container.
    return (ReviewSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bd_activity_review_submit, null, false, component);
  }

  public static ReviewSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the component first. It binds a view
    // tree already inflated from this layout rather than inflating a new one.
    return (ReviewSubmitBinding)bind(component, view, R.layout.bd_activity_review_submit);
  }
}
