/*
 * Binds the fragment_privilege_svip_set layout: a LinearLayout root with a TextView and a
 * RecyclerView found by id. inflate creates the tree unattached, adds it to the parent only when
 * asked, and passes it to bind. bind throws a NullPointerException naming the first of the two ids
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FragmentPrivilegeSvipSetBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView unlockText;

  public final RecyclerView privilegeRecycler;

  private FragmentPrivilegeSvipSetBinding(LinearLayout root, TextView unlockText,
      RecyclerView privilegeRecycler) {
    this.root = root;
    this.unlockText = unlockText;
    this.privilegeRecycler = privilegeRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentPrivilegeSvipSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrivilegeSvipSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false here, the returned view is the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_privilege_svip_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrivilegeSvipSetBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // mTvUnlock is checked first. If both views are missing, the exception names mTvUnlock.
      id = R.id.mTvUnlock;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      id = R.id.privilegeSetRecycler;
      RecyclerView privilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root throws
      // ClassCastException even after both lookups succeed.
      return new FragmentPrivilegeSvipSetBinding((LinearLayout) rootView, unlockText,
          privilegeRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
