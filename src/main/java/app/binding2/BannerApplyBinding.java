/*
 * Binds the banner application form to typed fields. inflate builds the view tree from
 * activity_banner_apply and passes its root to bind. bind looks up twelve required children by id
 * and either builds the holder or throws an error naming the first id it could not find. The
 * private constructor sets the fields once, so the holder reflects the tree as it was at bind
 * time. The root must be a NestedScrollView, because bind casts it without a check.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class BannerApplyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final CommonButton bannerPreview;

  @NonNull
  public final AppCompatEditText explainInput;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final ImageView applyImage;

  @NonNull
  public final ImageView screenshotImage;

  @NonNull
  public final AppCompatEditText socialAccountInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextLay durationLayout;

  @NonNull
  public final TextLay startTimeLayout;

  @NonNull
  public final TextView bannerRuleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView socialAccountRuleText;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private BannerApplyBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton bannerPreview, @NonNull AppCompatEditText explainInput,
      @NonNull AppCompatEditText titleInput, @NonNull ImageView applyImage,
      @NonNull ImageView screenshotImage, @NonNull AppCompatEditText socialAccountInput,
      @NonNull AppCompatButton submitButton, @NonNull TextLay durationLayout,
      @NonNull TextLay startTimeLayout, @NonNull TextView bannerRuleText,
      @NonNull TextView countText, @NonNull TextView socialAccountRuleText) {
    this.root = rootView;
    this.bannerPreview = bannerPreview;
    this.explainInput = explainInput;
    this.titleInput = titleInput;
    this.applyImage = applyImage;
    this.screenshotImage = screenshotImage;
    this.socialAccountInput = socialAccountInput;
    this.submitButton = submitButton;
    this.durationLayout = durationLayout;
    this.startTimeLayout = startTimeLayout;
    this.bannerRuleText = bannerRuleText;
    this.countText = countText;
    this.socialAccountRuleText = socialAccountRuleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static BannerApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. Inflating with attach true returns
    // the parent instead of the layout's own root, and bind must receive that root to cast it and
    // search its children. The parent is still passed so the root gets layout parameters for that
    // container.
    View root = inflater.inflate(R.layout.activity_banner_apply, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerApplyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    // Each lookup leaves this labeled block on its first null and skips the rest; the block
    // returns only if all twelve views are found.
    missingId: {
      id = R.id.banner_preview;
      // findChildViewById searches below rootView, not rootView itself, and its result is assigned
      // to the declared type. A view of another class under this id therefore fails with
      // ClassCastException rather than the missing-id error.
      CommonButton bannerPreview = ViewBindings.findChildViewById(rootView, id);
      if (bannerPreview == null) {
        break missingId;
      }

      id = R.id.et_explain;
      AppCompatEditText explainInput = ViewBindings.findChildViewById(rootView, id);
      if (explainInput == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.img_apply;
      ImageView applyImage = ViewBindings.findChildViewById(rootView, id);
      if (applyImage == null) {
        break missingId;
      }

      id = R.id.img_screenshot;
      ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      id = R.id.social_account;
      AppCompatEditText socialAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (socialAccountInput == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner_rule;
      TextView bannerRuleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerRuleText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_social_account_rule;
      TextView socialAccountRuleText = ViewBindings.findChildViewById(rootView, id);
      if (socialAccountRuleText == null) {
        break missingId;
      }

      return new BannerApplyBinding((NestedScrollView) rootView, bannerPreview, explainInput,
          titleInput, applyImage, screenshotImage, socialAccountInput, submitButton, durationLayout,
          startTimeLayout, bannerRuleText, countText, socialAccountRuleText);
    }
    // Example: if et_title is absent, the first two lookups succeed and the third breaks with id
    // equal to R.id.et_title. The message then ends with that resource's full name in
    // package:type/entry form. The String shares the label's name, which Java allows because
    // labels are a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
