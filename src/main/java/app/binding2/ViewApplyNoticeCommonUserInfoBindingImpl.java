package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ApplyNoticeUserInfoBinding (layout view_apply_notice_common_user_info): the views come by their tags and ids. */
public class ViewApplyNoticeCommonUserInfoBindingImpl extends ApplyNoticeUserInfoBinding {
  public ViewApplyNoticeCommonUserInfoBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewApplyNoticeCommonUserInfoBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.country_flag)
        , (CircleImageView) root.findViewById(R.id.avatar)
        , (ImageView) root.findViewById(R.id.wealth)
        , (ImageView) root.findViewById(R.id.charm)
        , (ImageView) root.findViewById(R.id.active)
        , (View) root.findViewById(R.id.line)
        , (LinearLayout) root.findViewById(R.id.ll_info)
        , (TextView) root.findViewById(R.id.name)
        , (TextView) root.findViewById(R.id.tv_content)
        , (TextView) root.findViewById(R.id.tv_time)
        , (ImageView) root.findViewById(R.id.vip_medal)
        , (ImageView) root.findViewById(R.id.icon_svip));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
