package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieBigRewardView;
import com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieWheelLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of FoodieDialogBinding (layout view_foodie_dialog): the views come by their tags and ids. */
public class ViewFoodieDialogBindingImpl extends FoodieDialogBinding {
  public ViewFoodieDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewFoodieDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ConstraintLayout) root.findViewById(R.id.clBalance)
        , (ConstraintLayout) root.findViewById(R.id.clRevenue)
        , (ConstraintLayout) root.findViewById(R.id.clHistory)
        , (FrameLayout) root.findViewById(R.id.flBonus)
        , (FoodieWheelLayout) root.findViewById(R.id.foodieWheel)
        , (ImageView) root.findViewById(R.id.ivMusic)
        , (CircleImageView) root.findViewById(R.id.ivRankFirstAvatar)
        , (ImageView) root.findViewById(R.id.ivRule)
        , (ImageView) root.findViewById(R.id.ivBack)
        , (ImageView) root.findViewById(R.id.ivBonus)
        , (ImageView) root.findViewById(R.id.ivRankArrow)
        , (ImageView) root.findViewById(R.id.ivAddBalance)
        , (ImageView) root.findViewById(R.id.ivGoldIcon)
        , (CircleImageView) root.findViewById(R.id.ivAvatar)
        , (ImageView) root.findViewById(R.id.ivHistoryArrowRight)
        , (ImageView) root.findViewById(R.id.ivShelf)
        , (RatioImageView) root.findViewById(R.id.ivStage)
        , (RatioImageView) root.findViewById(R.id.ivWood)
        , (FoodieBigRewardView) root.findViewById(R.id.vegetableRewardView)
        , (RelativeLayout) root.findViewById(R.id.rlRanking)
        , (RelativeLayout) root.findViewById(R.id.rlResult)
        , (RecyclerView) root.findViewById(R.id.rvResult)
        , (RecyclerView) root.findViewById(R.id.rvJetton)
        , (TextView) root.findViewById(R.id.tvTodayRound)
        , (TextView) root.findViewById(R.id.tvBonus)
        , (TextView) root.findViewById(R.id.tvRanking)
        , (TextView) root.findViewById(R.id.tvRankFirst)
        , (TextView) root.findViewById(R.id.tvRankFirstName)
        , (TextView) root.findViewById(R.id.tvRankValue)
        , (TextView) root.findViewById(R.id.tvResult)
        , (TextView) root.findViewById(R.id.tvName)
        , (TextView) root.findViewById(R.id.tvBalance)
        , (TextView) root.findViewById(R.id.tvRevenueTitle)
        , (TextView) root.findViewById(R.id.tvRevenue)
        , (TextView) root.findViewById(R.id.tvMyHistory)
        , (TextView) root.findViewById(R.id.tvGameTips)
        , (View) root.findViewById(R.id.vLineRank)
        , (View) root.findViewById(R.id.vLineResult)
        , (View) root.findViewById(R.id.vCenterRef)
        , (FoodieBigRewardView) root.findViewById(R.id.meatRewardView));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
