/*
 * Binds fragment_game_ranking by looking up its five tagged views once and passing them to the
 * abstract binding. No expressions or variables are bound, so the rebind hooks are empty.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import app.chatroom.cert.RankingTabFragment;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;

/** The data-binding Impl of GameRankingBinding3 (layout fragment_game_ranking): the views come by their binding_N tags. */
public class GroundTabBindingImpl extends GameRankingBinding3 {
  public GroundTabBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // mapBindings collects the views tagged binding_1 to binding_5 into a six-slot array.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private GroundTabBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Slots 1 to 5 go in tag order, with the pager last. Zero local fields means nothing is
    // observed.
    super(component, root, 0
        , (ImageView) views[1]
        , (TextView) views[2]
        , (RatioConstraintLayout) views[3]
        , (TextView) views[4]
        , (ViewPager2) views[5]);
    setRootTag(root);
  }

  /**
   * The callback is not kept, since executeBindings has nothing to bind it to.
   */
  @Override public void setCallback(RankingTabFragment callback) { }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
