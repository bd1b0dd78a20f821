/*
 * Binds a layout whose root is a RatioCardView and hands its Banner and DrawableIndicator children
 * to ItemHotCountryBannerBinding. The constructor maps the views once and then marks the binding
 * dirty. The layout has no variables, so executeBindings only clears that dirty state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.other.DrawableIndicator;
import com.lorvofen.lib.widget.ratioview.RatioCardView;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public class BannerHotCountryBinding extends ItemHotCountryBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
   * bindings[1] is the banner and bindings[2] the indicator.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bannerHotCountry, 1);
    sViewsWithIds.put(R.id.indicator, 2);
  }

  // views
  @NonNull
  private final RatioCardView cardView;

  /**
   * Starts with all bits set. invalidateAll narrows it to 0x1 and executeBindings resets it to 0,
   * and hasPendingBindings reads it.
   */
  private long mDirtyFlags = -1L;

  public BannerHotCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root plus the two ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BannerHotCountryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (DrawableIndicator) bindings[2]
        );
    this.cardView = (RatioCardView) bindings[0];
    // Clears the tag the root carried into mapBindings before setRootTag links this binding to the
    // root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Holds no variables, so every id is reported as set and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
