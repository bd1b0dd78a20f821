/*
 * Concrete login binding that maps the login layout's views into an array by id and hands them to
 * the MailLoginBinding constructor. It then runs a dirty-flag cycle with no expressions to
 * evaluate. invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings
 * reports whether that flag is set, and executeBindings only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;
import com.tordaza.wagas.widget.LoginPwdEditTextView;

public class ActivityLoginBinding2 extends MailLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array built by mapBindings; slot 0 is left for the root view,
    // which has no entry here.
    sViewsWithIds.put(R.id.loginAccount, 1);
    sViewsWithIds.put(R.id.loginPwd, 2);
    sViewsWithIds.put(R.id.loginForget, 3);
    sViewsWithIds.put(R.id.login_login, 4);
    sViewsWithIds.put(R.id.login_register, 5);
  }

  private long mDirtyFlags = -1;

  public ActivityLoginBinding2(@NonNull DataBindingComponent bindingComponent,
      @Nullable View viewRoot) {
    // Six slots: the root plus the five ids listed above.
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBinding2(DataBindingComponent bindingComponent, View viewRoot,
      Object[] bindingElements) {
    // Elements are passed in the superclass parameter order, not slot order: slot 3 (loginForget)
    // comes before slot 2 (loginPwd), which is fifth.
    super(bindingComponent, viewRoot, 0, (RelativeLayout)bindingElements[0],(EditText)bindingElements[1],(TextView)bindingElements[3],(Button)bindingElements[4],(LoginPwdEditTextView)bindingElements[2],(TextView)bindingElements[5]
        );
    this.rootLayout.setTag(null);
    // Links the root view to this binding after its mapping tag has been cleared on the line
    // above.
    this.setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so 0x1 is enough to make hasPendingBindings true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    // No observable fields are tracked, as the zero field count passed to super shows, so there is
    // never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
