/*
 * Abstract data binding for view_charm_calculation_create_dialog, holding nine views: an
 * REditText, four ImageViews, a StrokedTextView, a TextView and two RTextViews. A subclass fills
 * the fields through the protected constructor. The static bind and inflate helpers create that
 * subclass through ViewDataBinding with the fixed layout id, and the non-deprecated ones use
 * DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.textview.StrokedTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class CharmCalculationCreateDialogBinding extends ViewDataBinding {
  @NonNull
  public final REditText inputField;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final StrokedTextView titleText;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final RTextView cancelButton;

  /**
   * Fields are filled by position. The four ImageViews and the two RTextViews share types, so
   * passing them in the wrong order still compiles but swaps the views behind closeIcon, helpIcon,
   * confirmButton or cancelButton.
   */
  protected CharmCalculationCreateDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, REditText inputField, ImageView closeIcon, ImageView coverIcon,
      ImageView helpIcon, StrokedTextView titleText, ImageView iconFour, RTextView confirmButton,
      TextView tipText, RTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.closeIcon = closeIcon;
    this.coverIcon = coverIcon;
    this.helpIcon = helpIcon;
    this.titleText = titleText;
    this.iconFour = iconFour;
    this.confirmButton = confirmButton;
    this.tipText = tipText;
    this.cancelButton = cancelButton;
  }

  @Deprecated
  public static CharmCalculationCreateDialogBinding bindWithObject(View view, Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding type.
    return (CharmCalculationCreateDialogBinding) bind(component, view, R.layout.view_charm_calculation_create_dialog);
  }

  public static CharmCalculationCreateDialogBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves like bindWithObject with that component.
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true, in which case the new view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_charm_calculation_create_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static CharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_charm_calculation_create_dialog, null, false, component);
  }

  public static CharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CharmCalculationCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
