/*
 * Wraps the views of the family-creation layout so callers get typed references instead of
 * repeated id lookups. Both inflate overloads inflate R.layout.activity_family_create and hand the
 * result to bind. bind looks up seven required children under the root and throws a
 * NullPointerException naming the first id it cannot find. The root is kept as a NestedScrollView
 * and returned from getRoot. The lookups run once, so the public fields stay fixed for the
 * binding's life.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class FamilyCreateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchButton autoJoinGroupStatus;

  @NonNull
  public final ShapeImageView avatar;

  @NonNull
  public final AppCompatButton createButton;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText noticeEdit;

  @NonNull
  public final TextLay setGroupIdLayout;

  @NonNull
  public final TextLay setJoinGuildLimitLayout;

  private FamilyCreateBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchButton autoJoinGroupStatus, @NonNull ShapeImageView avatar,
      @NonNull AppCompatButton createButton, @NonNull EditText nameEdit,
      @NonNull EditText noticeEdit, @NonNull TextLay setGroupIdLayout,
      @NonNull TextLay setJoinGuildLimitLayout) {
    this.rootView = rootView;
    this.autoJoinGroupStatus = autoJoinGroupStatus;
    this.avatar = avatar;
    this.createButton = createButton;
    this.nameEdit = nameEdit;
    this.noticeEdit = noticeEdit;
    this.setGroupIdLayout = setGroupIdLayout;
    this.setJoinGuildLimitLayout = setJoinGuildLimitLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so the returned View is the layout's
    // own top view rather than the parent, which is what bind expects. The parent is still passed
    // so the root gets layout params for it. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, with id
    // still holding the missing view's id; reaching the return means all seven views were found.
    missingId: {
      id = R.id.auto_join_group_status;
      SwitchButton autoJoinGroupStatus = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (autoJoinGroupStatus == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeImageView avatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create;
      AppCompatButton createButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.name;
      EditText nameEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.notice;
      EditText noticeEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noticeEdit == null) {
        break missingId;
      }

      id = R.id.set_group_id;
      TextLay setGroupIdLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setGroupIdLayout == null) {
        break missingId;
      }

      id = R.id.set_join_guild_limit;
      TextLay setJoinGuildLimitLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setJoinGuildLimitLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView; any other root type fails
      // here with a ClassCastException.
      return new FamilyCreateBinding((NestedScrollView) rootView, autoJoinGroupStatus, avatar,
          createButton, nameEdit, noticeEdit, setGroupIdLayout, setJoinGuildLimitLayout);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
