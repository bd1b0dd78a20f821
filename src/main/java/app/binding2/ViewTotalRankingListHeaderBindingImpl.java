package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of TotalRankingHeaderBinding2 (layout view_total_ranking_list_header): the views come by their tags and ids. */
public class ViewTotalRankingListHeaderBindingImpl extends TotalRankingHeaderBinding2 {
  public ViewTotalRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewTotalRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ConstraintLayout) root
        , (ConstraintLayout) root.findViewById(R.id.group_top1)
        , (ConstraintLayout) root.findViewById(R.id.group_content_top1)
        , (LinearLayout) root.findViewById(R.id.group_medal)
        , (ConstraintLayout) root.findViewById(R.id.group_top2)
        , (ConstraintLayout) root.findViewById(R.id.group_content_top2)
        , (LinearLayout) root.findViewById(R.id.group_top2_name)
        , (LinearLayout) root.findViewById(R.id.group_top2_medal)
        , (ConstraintLayout) root.findViewById(R.id.group_top3)
        , (LinearLayout) root.findViewById(R.id.group_top3_name)
        , (LinearLayout) root.findViewById(R.id.group_top3_medal)
        , (CircleImageView) root.findViewById(R.id.image_top1_avatar)
        , (ImageView) root.findViewById(R.id.image_top1_theme)
        , (ImageView) root.findViewById(R.id.image_top1_headwear)
        , (ImageView) root.findViewById(R.id.image_top1_country)
        , (ImageView) root.findViewById(R.id.image_top1_wealth)
        , (ImageView) root.findViewById(R.id.image_top1_vip)
        , (ImageView) root.findViewById(R.id.image_top1_s_vip)
        , (CircleImageView) root.findViewById(R.id.image_top2_avatar)
        , (ImageView) root.findViewById(R.id.room_medal1)
        , (ImageView) root.findViewById(R.id.image_top2_theme)
        , (ImageView) root.findViewById(R.id.image_top2_headwear)
        , (ImageView) root.findViewById(R.id.image_top2_country)
        , (ImageView) root.findViewById(R.id.image_top2_wealth)
        , (ImageView) root.findViewById(R.id.image_top2_vip)
        , (CircleImageView) root.findViewById(R.id.image_top3_avatar)
        , (ImageView) root.findViewById(R.id.image_top2_s_vip)
        , (ImageView) root.findViewById(R.id.room_medal2)
        , (ImageView) root.findViewById(R.id.image_top3_theme)
        , (ImageView) root.findViewById(R.id.image_top3_headwear)
        , (ImageView) root.findViewById(R.id.image_top3_country)
        , (ImageView) root.findViewById(R.id.image_top3_wealth)
        , (TextView) root.findViewById(R.id.text_top1_name)
        , (ImageView) root.findViewById(R.id.image_top3_vip)
        , (ImageView) root.findViewById(R.id.image_top3_s_vip)
        , (ImageView) root.findViewById(R.id.room_medal3)
        , (TextView) root.findViewById(R.id.text_top1_id)
        , (TextView) root.findViewById(R.id.text_top1_medal)
        , (TextView) root.findViewById(R.id.text_top1_gold)
        , (TextView) root.findViewById(R.id.text_top2_name)
        , (TextView) root.findViewById(R.id.text_top2_id)
        , (TextView) root.findViewById(R.id.text_top2_medal)
        , (TextView) root.findViewById(R.id.text_top2_gold)
        , (TextView) root.findViewById(R.id.text_top3_name)
        , (TextView) root.findViewById(R.id.text_top3_id)
        , (TextView) root.findViewById(R.id.text_top3_medal)
        , (TextView) root.findViewById(R.id.text_top3_gold)
        , (TextView) root.findViewById(R.id.mRankRule));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
