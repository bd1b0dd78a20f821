/*
 * Binds the info text edit layout, a LinearLayout root holding one AppCompatEditText, to a typed
 * holder. Inflating goes through bind, which throws a NullPointerException naming the edit field's
 * id if that field is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyInfoTextEditBinding implements ViewBinding {
  private final LinearLayout root;

  public final AppCompatEditText infoEdit;

  private MyInfoTextEditBinding(LinearLayout root, AppCompatEditText infoEdit) {
    this.root = root;
    this.infoEdit = infoEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MyInfoTextEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyInfoTextEditBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_info_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyInfoTextEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.info_edit;
      // findChildViewById searches only below rootView, so the root itself never matches this id.
      AppCompatEditText infoEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      return new MyInfoTextEditBinding((LinearLayout) rootView, infoEdit);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
