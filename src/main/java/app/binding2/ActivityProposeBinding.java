/*
 * Concrete data binding for activity_couple_proposal. mapBindings fills a 17-slot array with the
 * root at index 0. The private constructor casts slots 1 to 16 to the types the superclass
 * expects, in the superclass's parameter order. The layout has no variables or observed fields, so
 * every binding hook is a no-op.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;

/** The data-binding Impl of CoupleProposalBinding (layout activity_couple_proposal): the views come by their binding_N tags. */
public class ActivityProposeBinding extends CoupleProposalBinding {
  public ActivityProposeBinding(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 17, null, null));
  }

  private ActivityProposeBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange never
    // reports a change.
    super(component, root, 0
        , (AutoScrollRecyclerView) views[1]
        , (Button) views[2]
        , (ImageView) views[3]
        , (ImageView) views[4]
        , (ImageView) views[5]
        , (LinearLayout) views[6]
        , (ImageView) views[7]
        , (ImageView) views[8]
        , (RatioConstraintLayout) views[9]
        , (ImageView) views[10]
        , (ImageView) views[11]
        , (TextView) views[12]
        , (TextView) views[13]
        , (TextView) views[14]
        , (CommonToolbar) views[15]
        , (ImageView) views[16]);
    // Tags the root with this binding so DataBindingUtil can find it again from the view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
