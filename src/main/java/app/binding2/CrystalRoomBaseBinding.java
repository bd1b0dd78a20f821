/*
 * Holds the views of a crystal room card, including two nested bindings, and offers static inflate
 * methods that go through data binding. Both overloads end in inflateInternal with the
 * crystal_popup_window layout and the default DataBindingComponent; the one-argument form passes
 * no parent and no attach. The constructor takes its views by position, so a subclass must keep
 * exactly this order.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/** The binding FragmentChatRoomCrystalBinding builds on: its views and variables. */
public abstract class CrystalRoomBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  @NonNull
  public final android.widget.ImageView crystalLevel1;

  @NonNull
  public final android.widget.ImageView crystalLevel2;

  @NonNull
  public final android.widget.ImageView crystalLevel3;

  @NonNull
  public final android.widget.FrameLayout flProgress;

  @NonNull
  public final android.widget.ImageView mIvClose;

  @NonNull
  public final com.lorvofen.lib.widget.ratioview.RatioFrameLayout cardLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mViewLevel;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.ImageView progressBattery;

  @NonNull
  public final android.widget.ImageView rule;

  @NonNull
  public final android.widget.ImageView topImg;

  @NonNull
  public final android.widget.TextView tvBattery;

  @NonNull
  public final android.widget.TextView tvRestartHint;

  /**
   * bottomBinding and topBinding are typed by their own binding classes, so the views inside them
   * are reached through these objects rather than as fields here.
   */
  @NonNull
  public final app.binding2.AbstractPrizeListBinding bottomBinding;

  @NonNull
  public final app.binding2.ChatRoomCrystalTopContributorsBinding topBinding;

  protected CrystalRoomBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout content,
      android.widget.ImageView crystalLevel1,
      android.widget.ImageView crystalLevel2,
      android.widget.ImageView crystalLevel3,
      android.widget.FrameLayout flProgress,
      android.widget.ImageView mIvClose,
      com.lorvofen.lib.widget.ratioview.RatioFrameLayout cardLayout,
      androidx.appcompat.widget.LinearLayoutCompat mViewLevel,
      android.widget.ProgressBar progressBar,
      android.widget.ImageView progressBattery,
      android.widget.ImageView rule,
      android.widget.ImageView topImg,
      android.widget.TextView tvBattery,
      android.widget.TextView tvRestartHint,
      app.binding2.AbstractPrizeListBinding bottomBinding,
      app.binding2.ChatRoomCrystalTopContributorsBinding topBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.crystalLevel1 = crystalLevel1;
    this.crystalLevel2 = crystalLevel2;
    this.crystalLevel3 = crystalLevel3;
    this.flProgress = flProgress;
    this.mIvClose = mIvClose;
    this.cardLayout = cardLayout;
    this.mViewLevel = mViewLevel;
    this.progressBar = progressBar;
    this.progressBattery = progressBattery;
    this.rule = rule;
    this.topImg = topImg;
    this.tvBattery = tvBattery;
    this.tvRestartHint = tvRestartHint;
    this.bottomBinding = bottomBinding;
    this.topBinding = topBinding;
  }

  /**
   * With no parent, the layout root's layout_ attributes are not turned into LayoutParams, and the
   * view comes back detached for the caller to add.
   */
  @NonNull
  public static CrystalRoomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrystalRoomBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates crystal_popup_window through DataBindingUtil and returns the
    // binding produced for that layout as this type, so that binding must extend
    // CrystalRoomBaseBinding; attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<CrystalRoomBaseBinding>inflateInternal(inflater, R.layout.crystal_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
