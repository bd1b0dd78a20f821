/*
 * Wraps the application notice layout in a ViewBinding. The layout holds three UnReadRadioButton
 * tabs inside a RadioGroup and a ViewPager2, under a ConstraintLayout root. inflate loads
 * activity_application_notice and passes the tree to bind, which looks up all five views by ID and
 * throws if any is absent. A returned binding therefore always has each field set, and keeping the
 * radio selection and the pager position in step is left to the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.tordaza.wagas.R;

public final class ApplicationNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * friendRadio, groupRadio and guildRadio come from radioFriend, radioGroup and radioGuild, so
   * field names reverse the ID names.
   */
  @NonNull
  public final UnReadRadioButton friendRadio;

  @NonNull
  public final UnReadRadioButton groupRadio;

  @NonNull
  public final UnReadRadioButton guildRadio;

  /**
   * The pager shares the view_pager ID with other layouts; lookup is limited to this root's
   * descendants, so there is no clash.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the three buttons; RadioGroup keeps at most one of its RadioButton children checked.
   */
  @NonNull
  public final RadioGroup viewRadioGroup;

  private ApplicationNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnReadRadioButton friendRadio, @NonNull UnReadRadioButton groupRadio,
      @NonNull UnReadRadioButton guildRadio, @NonNull ViewPager2 viewPager,
      @NonNull RadioGroup viewRadioGroup) {
    this.rootView = rootView;
    this.friendRadio = friendRadio;
    this.groupRadio = groupRadio;
    this.guildRadio = guildRadio;
    this.viewPager = viewPager;
    this.viewRadioGroup = viewRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_application_notice, not a name built from the class name.
    // Attaching afterwards keeps the inflated view as the returned root, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_application_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioFriend;
      UnReadRadioButton friendRadio = ViewBindings.findChildViewById(rootView, id);
      if (friendRadio == null) {
        break missingId;
      }

      // radioGroup is the ID of a button here, not of the RadioGroup container, which is
      // view_radio_group below.
      id = R.id.radioGroup;
      UnReadRadioButton groupRadio = ViewBindings.findChildViewById(rootView, id);
      if (groupRadio == null) {
        break missingId;
      }

      id = R.id.radioGuild;
      UnReadRadioButton guildRadio = ViewBindings.findChildViewById(rootView, id);
      if (guildRadio == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_radio_group;
      RadioGroup viewRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ApplicationNoticeBinding((ConstraintLayout) rootView, friendRadio, groupRadio,
          guildRadio, viewPager, viewRadioGroup);
    }
    // id still holds the failed lookup, so the message names the first missing view in the order
    // shown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
