package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import app.viewmodel2.FamilyViewModel;

/** Binding for header_family_trend: the announcement image and the right section of the trend header. */
public abstract class HeaderFamilyTrendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rightLayout;

  protected FamilyViewModel mViewModel;

  protected HeaderFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable FamilyViewModel viewModel);

  @NonNull
  public static HeaderFamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderFamilyTrendBinding>inflateInternal(inflater, R.layout.header_family_trend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
