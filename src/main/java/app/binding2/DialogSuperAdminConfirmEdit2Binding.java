/*
 * Binds the reason text field, the RecyclerView and the select image of a super-admin confirmation
 * dialog layout with a LinearLayout root. Both inflate overloads end in bind. bind resolves the
 * three ids in order and constructs the binding only when all of them are found; otherwise it
 * throws an exception naming the missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSuperAdminConfirmEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText reasonDescription;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectImg;

  private DialogSuperAdminConfirmEdit2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText reasonDescription, @NonNull RecyclerView recycler,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.reasonDescription = reasonDescription;
    this.recycler = recycler;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, so the parent only supplies layout params.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_super_admin_confirm_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperAdminConfirmEdit2Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup. For example, if recycler is
    // missing, select_img is never looked up and the message names R.id.recycler.
    missingId: {
      id = R.id.reason_description;
      EditText reasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescription == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogSuperAdminConfirmEdit2Binding((LinearLayout) rootView, reasonDescription,
          recycler, selectImg);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
