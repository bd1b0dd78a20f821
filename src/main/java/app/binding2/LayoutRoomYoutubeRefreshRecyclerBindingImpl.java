/*
 * Binds an inflated layout whose child views are reached by id rather than by binding_N tags.
 * mapBindings runs with a count of 1, so its array holds nothing past slot 0. The six children are
 * fetched with findViewById and passed, cast, to the superclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/** The data-binding Impl of LayoutRoomYoutubeRefreshRecyclerBinding (layout layout_room_youtube_refresh_recycler): the views come by their tags and ids. */
public class LayoutRoomYoutubeRefreshRecyclerBindingImpl extends LayoutRoomYoutubeRefreshRecyclerBinding {
  public LayoutRoomYoutubeRefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private LayoutRoomYoutubeRefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // findViewById returns null for an id that is not in the tree, and that null is passed on to
    // the superclass as is.
    super(component, root, 0
        , (REditText) root.findViewById(R.id.mEtInput)
        , (ImageView) root.findViewById(R.id.mIvSend)
        , (RelativeLayout) root.findViewById(R.id.mRlBottom)
        , (RTextView) root.findViewById(R.id.mTvAddVideo)
        , (RecyclerView) root.findViewById(R.id.recycler)
        , (SmartRefreshLayout) root.findViewById(R.id.refresh));
    // Ties this binding to the root view for DataBindingUtil.getBinding.
    setRootTag(root);
  }

  /**
   * There are no variables or observed fields, so these methods report nothing to do.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
