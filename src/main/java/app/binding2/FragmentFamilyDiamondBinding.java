/*
 * Maps the ten binding slots of fragment_family_diamond onto the nine typed views the base class
 * keeps, in its constructor's argument order. Slot 0, the root, is not passed on. Each binding
 * override is a no-op, so after construction the binding never reports or runs pending work.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;

/** The data-binding Impl of FragmentFamilyDiamondBinding2 (layout fragment_family_diamond): the views come by their binding_N tags. */
public class FragmentFamilyDiamondBinding extends FragmentFamilyDiamondBinding2 {
  public FragmentFamilyDiamondBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Ten slots: slot 0 is the root and slots 1 to 9 are the views.
    this(component, root, mapBindings(component, root, 10, null, null));
  }

  private FragmentFamilyDiamondBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Each cast must match the class of the view carrying that tag; a mismatch throws
    // ClassCastException during construction.
    super(component, root, 0
        , (RatioImageView) views[1]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (TabLayout) views[4]
        , (TextView) views[5]
        , (RelativeLayout) views[6]
        , (ViewPager2) views[7]
        , (RelativeLayout) views[8]
        , (LinearLayoutCompat) views[9]);
    // Stores this binding on the root so that the view can be traced back to it.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  /**
   * Always false, and invalidateAll schedules nothing, so a pending-bindings check finds no work.
   */
  @Override public boolean hasPendingBindings() { return false; }
}
