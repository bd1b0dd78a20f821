/*
 * Keeps three views of the PK detail layout as final fields: a top image, the detail view and a
 * value text. A subclass supplies them once through the protected constructor.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding PkDetailBinding builds on: its views. */
public abstract class PkDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mBgTop;

  @NonNull
  public final com.tordaza.wagas.features.room.partytools.galdeto.ui.PkDetailView mDetailView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTvValue;

  /**
   * The views arrive already found; this constructor only stores them, in the same order as the
   * fields.
   */
  protected PkDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mBgTop,
      com.tordaza.wagas.features.room.partytools.galdeto.ui.PkDetailView mDetailView,
      androidx.appcompat.widget.AppCompatTextView mTvValue) {
    // super must run first; it records the binding component, the root and the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBgTop = mBgTop;
    this.mDetailView = mDetailView;
    this.mTvValue = mTvValue;
  }
}
