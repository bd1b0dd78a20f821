/*
 * Binds the medal details dialog with conditions to typed fields. inflate builds
 * view_medal_details_with_conditions and passes its root to bind, which looks up eight required
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * One child is an included layout, wrapped in its own MedalHeadBinding so its inner views are
 * reached through conditionInclude. The root must be a ConstraintLayout, because bind casts it
 * unchecked.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class MedalDetailsWithConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatButton activeButton;

  @NonNull
  public final RecyclerView conditionList;

  @NonNull
  public final TextView conditionHintText;

  @NonNull
  public final FrameLayout dialogDecor;

  /**
   * Binding of the included layout, found by the include id rather than as a view of its own.
   */
  @NonNull
  public final MedalHeadBinding conditionInclude;

  @NonNull
  public final TextView timeConditionText;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView rewardText;

  private MedalDetailsWithConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activeButton, @NonNull RecyclerView conditionList,
      @NonNull TextView conditionHintText, @NonNull FrameLayout dialogDecor,
      @NonNull MedalHeadBinding conditionInclude, @NonNull TextView timeConditionText,
      @NonNull SVGAImageView svgaImage, @NonNull TextView rewardText) {
    this.root = rootView;
    this.activeButton = activeButton;
    this.conditionList = conditionList;
    this.conditionHintText = conditionHintText;
    this.dialogDecor = dialogDecor;
    this.conditionInclude = conditionInclude;
    this.timeConditionText = timeConditionText;
    this.svgaImage = svgaImage;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the layout's own root, which bind needs. The
    // parent is still passed for layout parameters, and the root is added by hand below.
    View root = inflater.inflate(R.layout.view_medal_details_with_conditions, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalDetailsWithConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and id keeps the failing id for the error
    // message.
    missingId: {
      id = R.id.active;
      AppCompatButton activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.condition;
      RecyclerView conditionList = ViewBindings.findChildViewById(rootView, id);
      if (conditionList == null) {
        break missingId;
      }

      id = R.id.condition_hint;
      TextView conditionHintText = ViewBindings.findChildViewById(rootView, id);
      if (conditionHintText == null) {
        break missingId;
      }

      id = R.id.dialog_decor;
      FrameLayout dialogDecor = ViewBindings.findChildViewById(rootView, id);
      if (dialogDecor == null) {
        break missingId;
      }

      id = R.id.include;
      // Taken as a plain View, because MedalHeadBinding.bind does the typed lookups.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      MedalHeadBinding conditionInclude = MedalHeadBinding.bind(include);

      id = R.id.mTimeCondition;
      TextView timeConditionText = ViewBindings.findChildViewById(rootView, id);
      if (timeConditionText == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new MedalDetailsWithConditionsBinding((ConstraintLayout) rootView, activeButton,
          conditionList, conditionHintText, dialogDecor, conditionInclude, timeConditionText,
          svgaImage, rewardText);
    }
    // Example: if svga is absent, the six earlier lookups including the include succeed, id equals
    // R.id.svga, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
