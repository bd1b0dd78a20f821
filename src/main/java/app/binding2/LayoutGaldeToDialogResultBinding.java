package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.lib.widget.textview.GradientTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutGaldeToDialogResultBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final AppCompatImageView winIcon;

  public final SVGAImageView effectView;

  public final ImageView closeIcon;

  public final GradientTextView resultTitle;

  public final TextView resultText;

  public final CircleImageView leftAvatar;

  public final CircleImageView rightAvatar;

  public final CircleImageView thirdAvatar;

  public final AppCompatTextView leftScore;

  public final AppCompatTextView rightScore;

  public final AppCompatTextView totalScore;

  public final LinearLayoutCompat leftTeamLayout;

  public final LinearLayoutCompat rightTeamLayout;

  public final LinearLayoutCompat resultLayout;

  /**
   * Receives the views in field declaration order. Several pairs share a type, such as the three
   * CircleImageView avatars and the three AppCompatTextView scores, so a swapped argument would
   * compile and land in the wrong field.
   */
  protected LayoutGaldeToDialogResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, AppCompatImageView winIcon,
      SVGAImageView effectView, ImageView closeIcon, GradientTextView resultTitle,
      TextView resultText, CircleImageView leftAvatar, CircleImageView rightAvatar,
      CircleImageView thirdAvatar, AppCompatTextView leftScore, AppCompatTextView rightScore,
      AppCompatTextView totalScore, LinearLayoutCompat leftTeamLayout,
      LinearLayoutCompat rightTeamLayout, LinearLayoutCompat resultLayout) {
    // Sets up the base class before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.winIcon = winIcon;
    this.effectView = effectView;
    this.closeIcon = closeIcon;
    this.resultTitle = resultTitle;
    this.resultText = resultText;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.thirdAvatar = thirdAvatar;
    this.leftScore = leftScore;
    this.rightScore = rightScore;
    this.totalScore = totalScore;
    this.leftTeamLayout = leftTeamLayout;
    this.rightTeamLayout = rightTeamLayout;
    this.resultLayout = resultLayout;
  }

  @Deprecated
  public static LayoutGaldeToDialogResultBinding bind(View view, Object component) {
    // Binds a view already inflated from layout_room_pk_dialog_result; the id tells the base
    // helper which binding to create.
    return (LayoutGaldeToDialogResultBinding)bind(component, view, R.layout.layout_room_pk_dialog_result);
  }

  public static LayoutGaldeToDialogResultBinding bind(View view) {
    // Fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGaldeToDialogResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return (LayoutGaldeToDialogResultBinding)inflateInternal(inflater, R.layout.layout_room_pk_dialog_result, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutGaldeToDialogResultBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment, so the dialog content stays detached until
    // the caller places it.
    return (LayoutGaldeToDialogResultBinding)inflateInternal(inflater, R.layout.layout_room_pk_dialog_result, null, false, component);
  }

  public static LayoutGaldeToDialogResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutGaldeToDialogResultBinding inflate(LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
