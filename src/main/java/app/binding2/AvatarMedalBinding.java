/*
 * Data binding for a layout whose root LinearLayout holds an avatar, a text view and a medal
 * image. It declares no variables and evaluates no expressions, so a binding pass only clears the
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarMedalBinding extends SvipDetailMarqueeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
    // these three ids need 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.img_medal, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit dirty. invalidateAll narrows it to 0x1 and executeBindings resets
   * it to 0, and hasPendingBindings is true for any non-zero value.
   */
  private long dirtyFlags = -1L;

  public AvatarMedalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AvatarMedalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes avatar, medal, then text, so the slots go in as 1, 3, 2.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
