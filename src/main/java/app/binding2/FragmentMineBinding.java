/*
 * Inflates the "mine" fragment layout and holds typed references to its scroll root, seven TextLay
 * entry rows and a nested binding for an included top section. The inflate overloads inflate
 * without attaching, add the root to the parent themselves when asked, and pass the root to bind.
 * bind finds each entry by id in a fixed order, then binds the top section with
 * FragmentMineTopBinding.bind. A missing view stops the process with a NullPointerException that
 * names its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextLay bdEntry;

  @NonNull
  public final TextLay familyEntry;

  @NonNull
  public final TextLay familyZoneEntry;

  @NonNull
  public final TextLay invitationEntry;

  @NonNull
  public final TextLay invitationToEarnEntry;

  @NonNull
  public final TextLay propEntry;

  @NonNull
  public final TextLay settingEntry;

  /**
   * This is a binding object rather than a view, so the top section's own children are reached
   * through its fields.
   */
  @NonNull
  public final FragmentMineTopBinding topLayout;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextLay bdEntry,
      @NonNull TextLay familyEntry, @NonNull TextLay familyZoneEntry,
      @NonNull TextLay invitationEntry, @NonNull TextLay invitationToEarnEntry,
      @NonNull TextLay propEntry, @NonNull TextLay settingEntry,
      @NonNull FragmentMineTopBinding topLayout) {
    this.rootView = rootView;
    this.bdEntry = bdEntry;
    this.familyEntry = familyEntry;
    this.familyZoneEntry = familyZoneEntry;
    this.invitationEntry = invitationEntry;
    this.invitationToEarnEntry = invitationToEarnEntry;
    this.propEntry = propEntry;
    this.settingEntry = settingEntry;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-based layout params but returns
    // the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out leaves id set to the lookup that failed. For example, if fragment_mine_prop is
    // missing, the message names that id.
    missingId: {
      id = R.id.fragmentMineBd;
      TextLay bdEntry = ViewBindings.findChildViewById(rootView, id);
      if (bdEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_family;
      TextLay familyEntry = ViewBindings.findChildViewById(rootView, id);
      if (familyEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_family_zone;
      TextLay familyZoneEntry = ViewBindings.findChildViewById(rootView, id);
      if (familyZoneEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_invitation;
      TextLay invitationEntry = ViewBindings.findChildViewById(rootView, id);
      if (invitationEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_invitation_to_earn;
      TextLay invitationToEarnEntry = ViewBindings.findChildViewById(rootView, id);
      if (invitationToEarnEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_prop;
      TextLay propEntry = ViewBindings.findChildViewById(rootView, id);
      if (propEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_setting;
      TextLay settingEntry = ViewBindings.findChildViewById(rootView, id);
      if (settingEntry == null) {
        break missingId;
      }

      id = R.id.fragment_mine_top;
      // Looked up as a plain View because its children are bound separately below.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Any required view missing inside the top section makes FragmentMineTopBinding.bind fail at
      // this point, before this binding is built.
      FragmentMineTopBinding binding_topLayout = FragmentMineTopBinding.bind(topLayout);

      // Reached only after all eight lookups succeed. A root that is not a NestedScrollView fails
      // with ClassCastException here.
      return new FragmentMineBinding((NestedScrollView) rootView, bdEntry, familyEntry,
          familyZoneEntry, invitationEntry, invitationToEarnEntry, propEntry, settingEntry,
          binding_topLayout);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
