/*
 * Binds the SVIP privilege detail header layout, a LinearLayout root with four required children,
 * to typed fields. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up switch_btn, switch_title, tv_title and view_switch in that order. It builds the binding
 * when all four exist and otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.tordaza.wagas.R;

/**
 * View binding for layout {@code @layout/headview_svip_privilege_detail_fragment}
 */
public final class SvipPrivilegeDetailHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewSwitch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SvipPrivilegeDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchBtn, @NonNull TextView switchTitle, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewSwitch) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.switchTitle = switchTitle;
    this.tvTitle = tvTitle;
    this.viewSwitch = viewSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.headview_svip_privilege_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the error path; reaching the end of the block
    // means all four views were found.
    missingId: {
      // The first lookup, so if every child is missing the error reports switch_btn.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        id = R.id.switch_btn;
        break missingId;
      }

      TextView switchTitle = ViewBindings.findChildViewById(rootView, R.id.switch_title);
      if (switchTitle == null) {
        id = R.id.switch_title;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      RelativeLayout viewSwitch = ViewBindings.findChildViewById(rootView, R.id.view_switch);
      if (viewSwitch == null) {
        id = R.id.view_switch;
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SvipPrivilegeDetailHeadBinding((LinearLayout) rootView, switchBtn, switchTitle,
          tvTitle, viewSwitch);
    }
    // Converts the stored id to its resource name so the exception names the view as declared in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
