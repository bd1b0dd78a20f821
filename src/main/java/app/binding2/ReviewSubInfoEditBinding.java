/*
 * View binding for the review sub-info edit dialog layout: bind finds a confirm button and three
 * edit fields under a LinearLayoutCompat root, and inflate builds the tree first. The first
 * missing child ends bind with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class ReviewSubInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView confirmButton;

  @NonNull
  public final REditText idEdit;

  @NonNull
  public final REditText levelEdit;

  @NonNull
  public final REditText platformEdit;

  private ReviewSubInfoEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView confirmButton, @NonNull REditText idEdit, @NonNull REditText levelEdit,
      @NonNull REditText platformEdit) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.idEdit = idEdit;
    this.levelEdit = levelEdit;
    this.platformEdit = platformEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSubInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSubInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bd_dialog_review_sub_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSubInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Ids and fields differ in name: mBtnConfirm becomes confirmButton, mEtId becomes idEdit,
    // mEtLevel becomes levelEdit and mEtPlatform becomes platformEdit. Each step sets id before
    // its lookup so a break reports the right one.
    missingId: {
      id = R.id.mBtnConfirm;
      RTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.mEtId;
      REditText idEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEdit == null) {
        break missingId;
      }

      id = R.id.mEtLevel;
      REditText levelEdit = ViewBindings.findChildViewById(rootView, id);
      if (levelEdit == null) {
        break missingId;
      }

      id = R.id.mEtPlatform;
      REditText platformEdit = ViewBindings.findChildViewById(rootView, id);
      if (platformEdit == null) {
        break missingId;
      }

      // The three REditText arguments share a type, so their order must match the constructor's
      // idEdit, levelEdit, platformEdit or the fields swap silently; the cast needs a
      // LinearLayoutCompat root.
      return new ReviewSubInfoEditBinding((LinearLayoutCompat) rootView, confirmButton, idEdit,
          levelEdit, platformEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
