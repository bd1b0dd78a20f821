/*
 * Fills the views declared by ChoseLoginBinding from a layout that has no binding variables.
 * mapBindings collects the views into a 12-slot array, the private constructor hands them to the
 * superclass, and the dirty flag only tracks whether a binding pass is pending. executeBindings
 * writes nothing to any view; it just clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class LoginBinding extends ChoseLoginBinding {
  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 0 and 1 have no entry; mapBindings fills them from the root and from a view carrying a
    // binding tag in the layout.
    sViewsWithIds.put(R.id.login_protocol, 2);
    sViewsWithIds.put(R.id.video_play_container, 3);
    sViewsWithIds.put(R.id.error_load, 4);
    sViewsWithIds.put(R.id.start, 5);
    sViewsWithIds.put(R.id.google_login, 6);
    sViewsWithIds.put(R.id.facebook_login, 7);
    sViewsWithIds.put(R.id.ll_login, 8);
    sViewsWithIds.put(R.id.snapchat_login, 9);
    sViewsWithIds.put(R.id.mobile_login, 10);
    sViewsWithIds.put(R.id.mail_login, 11);
  }

  private long mDirtyFlags;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    // 12 slots cover indices 0 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is wrapped in LoginProtocolBinding only when found; otherwise null reaches the
    // superclass.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7], (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.LinearLayout) bindings[8], (bindings[2] != null ? app.binding2.LoginProtocolBinding.bind((android.view.View) bindings[2]) : null), (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5], (android.widget.RelativeLayout) bindings[3]);
    // Starts with all bits set; invalidateAll right after narrows it to 1 and requests a rebind.
    this.mDirtyFlags = -1L;
    this.contentLayout.setTag(null);
    this.contentLayout.setTag(null);
    // Stores this binding on the root so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Reports every variable as accepted, though none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
