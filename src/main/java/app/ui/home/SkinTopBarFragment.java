/*
 * A top-bar fragment with a view pager whose selected tab may be set before or after its view
 * exists. setCurrentTab stores the position, and onInitView replays it after applying the
 * "ic_skin_top_bar" skin background to the root view.
 */
package app.ui.home;

import android.os.Bundle;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import app.binding2.SkinTopBarBinding;
import app.skin.SkinManager;

@Deprecated
public class SkinTopBarFragment extends BaseVBFragment<SkinTopBarBinding, BaseModel, BasePresenter> {
    /**
     * Read once when the instance is created.
     */
    private boolean rtl = ResourceUtils.isRtl();
    private int currentTab = 0;

    public static SkinTopBarFragment newInstance() {
        return new SkinTopBarFragment();
    }

    public void setCurrentTab(int position) {
        // Stored before the binding check so onInitView can apply it once the view exists.
        this.currentTab = position;
        if (viewBinding == null) {
            return;
        }
        // tab order is mirrored in right-to-left layouts
        if (this.rtl) {
            // Mirrors the index as |position − 2|. Example: 0 maps to 2, 1 stays 1, and 2 maps to
            // 0.
            position -= 2;
            position = Math.abs(position);
        }
        // Only indices 0–2 are applied; any other value is stored but never shown.
        if (position < 3) {
            viewBinding.viewPager.setCurrentItem(position);
        }
    }

    public void init() {
    }

    @Override
    protected BaseView getViewImp() {
        return null;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding != null) {
            SkinManager.getInstance().applyBackground(viewBinding.getRoot(), "ic_skin_top_bar");
            // Replays a position set before the view existed, or the default 0.
            setCurrentTab(currentTab);
        }
    }

    @Override
    protected void lazyFetchData() {
        init();
    }


}
