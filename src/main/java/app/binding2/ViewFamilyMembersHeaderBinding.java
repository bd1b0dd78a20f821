/*
 * Gives typed access to the avatar, count, name, empty text, member list and trend-details row of
 * the view_family_members_header data-binding layout. The class is abstract: inflate and bind get
 * the concrete instance from the data-binding runtime for that layout id and cast it to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class ViewFamilyMembersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView avatarImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final LinearLayout viewTrendDetails;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Views are passed positionally in this parameter order, not the field order: avatarImage,
   * countText, membersList, emptyText, nameText, viewTrendDetails. Swapping the two
   * AppCompatTextView arguments would compile but bind count and name to the wrong views.
   */
  protected ViewFamilyMembersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView avatarImage, AppCompatTextView countText, RecyclerView membersList,
      TextView emptyText, AppCompatTextView nameText, LinearLayout viewTrendDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.emptyText = emptyText;
    this.membersList = membersList;
    this.nameText = nameText;
    this.viewTrendDetails = viewTrendDetails;
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the runtime's inflation, so the inflater attaches the
    // view itself when it is true.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, null, false, component);
  }

  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from view_family_members_header.
    return (ViewFamilyMembersHeaderBinding)bind(component, view, R.layout.view_family_members_header);
  }
}
