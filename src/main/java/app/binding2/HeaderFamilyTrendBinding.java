/*
 * Declares the view fields and the inflate entry point for the family trend header, and leaves
 * variable handling to a subclass. inflate hands the layout id to the data binding library, which
 * builds the concrete binding and passes the image and right-hand layout views up through the
 * protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.FamilyViewModel;
import com.tordaza.wagas.R;

/**
 * Abstract base for header_family_trend (the family trend list's header: announcement image and
 * the trend title row); HeaderFamilyTrendBinding2 binds it.
 */
public abstract class HeaderFamilyTrendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Only subclasses set this, through setViewModel; it stays null until a view model is set.
   */
  @Nullable
  protected FamilyViewModel mViewModel;

  protected HeaderFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable FamilyViewModel viewModel);

  @Nullable
  public FamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root gets no layout params from a
    // container and the caller must add it to one.
    return ViewDataBinding.<HeaderFamilyTrendBinding>inflateInternal(inflater, R.layout.header_family_trend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
