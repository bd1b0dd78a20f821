/*
 * Shows one prop mall page as a paged list, with the page chosen by an integer mall type that is
 * read from the fragment arguments when data is first fetched lazily. Each type has a setup method
 * that configures the shared RecyclerView with its own layout, spacing and adapter, shows the
 * loading state and asks the presenter for the adapter's first page. Results come back through the
 * contract callbacks, which replace or append data and store maxPage + 1 as the next page for the
 * load-more listeners to request. Taps keep a single selection in the adapter and post a PropEvent
 * on EventBus. Only the special list subscribes to PropRefreshEvent, and onDestroy removes that
 * subscription.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.model.mine.PropMallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropMallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropMallContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.adapter.PropMallBubbleAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallHeadwearAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallMountsAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallNiceNumberAdapter;
import com.lorvofen.liaoba.view.mine.adapter.PropMallSpecialAdapter;
import com.lorvofen.liaoba.view.mine.views.PropBubblesPreviewDialog;
import com.tordaza.wagas.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import event.PropEvent;
import event.PropRefreshEvent;

import org.greenrobot.eventbus.ThreadMode;

import toast.ToastUtils;
import app.span.GridDividerDecoration;
import app.span.GridSpacingDecoration;
import app.binding2.FragmentMallCommonBinding;

public class PropMallFragment extends BaseVBFragment<FragmentMallCommonBinding, PropMallLogic, PropMallPresenterImp>
        implements PropMallContract.View {

    /**
     * Defaults to 3, the headwear list, when the fragment has no arguments. The value is also
     * passed to every presenter request, and each load-more callback compares it with its own type
     * before asking for a page.
     */
    private int mallType = 3;
    /**
     * Each setup method creates one of these adapters. Types 1 and 9 both use mountsAdapter, and
     * adapters for other types stay null, which is why several callbacks check for null before
     * using one.
     */
    private PropMallHeadwearAdapter headwearAdapter;
    private PropMallMountsAdapter mountsAdapter;
    private PropMallNiceNumberAdapter niceNumberAdapter;
    private PropMallSpecialAdapter specialAdapter;
    private PropMallBubbleAdapter bubbleAdapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected void lazyFetchData() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 matches no case below, so no
            // list is set up and no request is made.
            mallType = getArguments().getInt("mall_type");
        }
        // Types 1 and 9 share the mounts adapter and layout. They differ only in which load-more
        // and click handlers are attached, and therefore in the tab type they post. Any other
        // value leaves the list unconfigured.
        switch (mallType) {
            case 10:
                setupBubbleList();
                break;
            case 1:
                setupMountsListType1();
                break;
            case 9:
                setupMountsListType9();
                break;
            case 3:
                setupHeadwearList();
                break;
            case 4:
                setupNiceNumberList();
                break;
            case 7:
                setupSpecialList();
                break;
        }
    }

    private void setupHeadwearList() {
        // Without a context or binding the method returns before any view work, so the loading
        // state is never shown and no request is sent.
        if (getContext() == null || viewBinding == null) {
            return;
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        GridDividerDecoration decoration = new GridDividerDecoration(getContext(),
                R.color.transparent,
                DensityUtils.dp2px(getContext(), 9.0F),
                0);
        // Turning off change animations stops the cell from cross-fading each time
        // notifyItemChanged runs for a selection change or a finished SVGA load.
        if (viewBinding.recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) viewBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        viewBinding.recycler.addItemDecoration(decoration);
        headwearAdapter = new PropMallHeadwearAdapter(getContext());
        headwearAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreHeadwear);
        viewBinding.recycler.setAdapter(headwearAdapter);
        headwearAdapter.setOnItemClickListener(this::onHeadwearItemClick);
        headwearAdapter.setOnItemChildClickListener(this::onHeadwearChildClick);
        // The adapter asks for an item's animation through this listener. The presenter loads it
        // asynchronously and the result arrives in onLoadListSvga with the same position.
        headwearAdapter.setLoadListener(this::loadHeadwearSvga);
        viewBinding.progressActivity.showLoading();
        // The first request uses the adapter's initial page. Later requests use getPage, which
        // getHeadwear advances after each result.
        mPresenter.getProps(mallType, headwearAdapter.getInitPage());
    }

    private void loadHeadwearSvga(PropItemBean bean, int position) {
        // The presenter can be null here because the listener outlives setup. onDestroy also
        // detaches the listener from the adapter.
        if (mPresenter != null) {
            mPresenter.loadListSvga(bean, position);
        }
    }

    private void onHeadwearChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = headwearAdapter.getItem(position);
        if (propBean != null) {
            // A child-view tap posts the display event for the item, with no pay or selection
            // checks.
            postDisplayEvent(propBean);
        }
    }

    /**
     * Moves the single selection to the tapped item. The order matters: the old position is read
     * from the adapter before setSelectedPosition(position) overwrites it, so that cell can be
     * redrawn and cleared. Unpaid items only show a toast, and tapping the item that is already
     * selected does nothing.
     */
    private void onHeadwearItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = headwearAdapter.getItem(position);
        if (propBean != null) {
            if (!propBean.isPay()) {
                ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
                return;
            }
            if (propBean.isSelected()) {
                return;
            }
            propBean.setSelected(true);
            headwearAdapter.setSelectedItem(propBean);
            headwearAdapter.notifyItemChanged(position);
            // The range check skips -1 (nothing selected) and any stored index that is past the
            // end of the current data. Example: selected position 2, tap on 5: item 5 is flagged
            // and redrawn, item 2 is redrawn and cleared, and the stored position becomes 5.
            if (headwearAdapter.getSelectedPosition() > -1 &&
                    headwearAdapter.getSelectedPosition() < headwearAdapter.getData().size()) {
                headwearAdapter.notifyItemChanged(headwearAdapter.getSelectedPosition());
                headwearAdapter.getData().get(headwearAdapter.getSelectedPosition()).setSelected(false);
            }
            headwearAdapter.setSelectedPosition(position);
            postPropEvent(3, propBean);
        }
    }

    private void loadMoreHeadwear() {
        // The type check keeps this listener from fetching headwear pages when mallType is
        // something else. getPage holds maxPage + 1 from the last getHeadwear result.
        if (mallType == 3 && mPresenter != null) {
            mPresenter.getProps(mallType, headwearAdapter.getPage());
        }
    }

    /**
     * Builds the same three-column grid as headwear, but uses GridSpacingDecoration and has no
     * SVGA loader. A child-view tap here asks for an animation event instead of a display event.
     */
    private void setupMountsListType1() {
        if (getContext() == null || viewBinding == null) {
            return;
        }
        if (viewBinding.recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) viewBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(9.0F), 0, true));
        mountsAdapter = new PropMallMountsAdapter(getContext());
        mountsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreMountsType1);
        viewBinding.recycler.setAdapter(mountsAdapter);
        mountsAdapter.setOnItemClickListener(this::onMountsItemClickType1);
        mountsAdapter.setOnItemChildClickListener(this::onMountsChildClickType1);
        viewBinding.progressActivity.showLoading();
        mPresenter.getProps(mallType, mountsAdapter.getInitPage());
    }

    private void loadMoreMountsType1() {
        if (mallType == 1 && mPresenter != null) {
            mPresenter.getProps(mallType, mountsAdapter.getPage());
        }
    }

    /**
     * Unpaid items only show a toast. Unlike headwear, there is no early return for an item that
     * is already selected, so a repeat tap runs the whole sequence again and posts the event
     * again.
     */
    private void onMountsItemClickType1(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = mountsAdapter.getItem(position);
        if (propBean != null) {
            if (!propBean.isPay()) {
                ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
                return;
            }
            mountsAdapter.setSelectedItem(propBean);
            mountsAdapter.notifyItemChanged(position);
            if (mountsAdapter.getSelectedPosition() > -1 &&
                    mountsAdapter.getSelectedPosition() < mountsAdapter.getData().size()) {
                mountsAdapter.notifyItemChanged(mountsAdapter.getSelectedPosition());
                mountsAdapter.getData().get(mountsAdapter.getSelectedPosition()).setSelected(false);
            }
            mountsAdapter.setSelectedPosition(position);
            postPropEvent(1, propBean);
        }
    }

    private void onMountsChildClickType1(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = mountsAdapter.getItem(position);
        // Posts only when the item has a non-empty SVGA string. postSvgaEvent always sends tab
        // type 1, even from the type 9 list.
        if (propBean != null && !propBean.getSvga().isEmpty()) {
            postSvgaEvent(propBean);
        }
    }

    private void loadMoreMountsType9() {
        if (mallType == 9 && mPresenter != null) {
            mPresenter.getProps(mallType, mountsAdapter.getPage());
        }
    }

    /**
     * Identical to the type 1 setup except for the handlers. Those check mallType 9 and post tab
     * type 9 on selection.
     */
    private void setupMountsListType9() {
        if (getContext() == null || viewBinding == null) {
            return;
        }
        if (viewBinding.recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) viewBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(9.0F), 0, true));
        mountsAdapter = new PropMallMountsAdapter(getContext());
        mountsAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreMountsType9);
        viewBinding.recycler.setAdapter(mountsAdapter);
        mountsAdapter.setOnItemClickListener(this::onMountsItemClickType9);
        mountsAdapter.setOnItemChildClickListener(this::onMountsChildClickType9);
        viewBinding.progressActivity.showLoading();
        mPresenter.getProps(mallType, mountsAdapter.getInitPage());
    }

    /**
     * Follows the same selection sequence as the type 1 handler: an unpaid item shows a toast,
     * otherwise the new item is marked, the previously stored position is redrawn and cleared, and
     * the new position is stored.
     */
    private void onMountsItemClickType9(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = mountsAdapter.getItem(position);
        if (propBean != null) {
            if (!propBean.isPay()) {
                ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
                return;
            }
            mountsAdapter.setSelectedItem(propBean);
            mountsAdapter.notifyItemChanged(position);
            if (mountsAdapter.getSelectedPosition() > -1 &&
                    mountsAdapter.getSelectedPosition() < mountsAdapter.getData().size()) {
                mountsAdapter.notifyItemChanged(mountsAdapter.getSelectedPosition());
                mountsAdapter.getData().get(mountsAdapter.getSelectedPosition()).setSelected(false);
            }
            mountsAdapter.setSelectedPosition(position);
            postPropEvent(9, propBean);
        }
    }

    private void onMountsChildClickType9(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = mountsAdapter.getItem(position);
        if (propBean != null && !propBean.getSvga().isEmpty()) {
            postSvgaEvent(propBean);
        }
    }

    /**
     * Nice numbers use a vertical linear list with a 14dp divider and have no child-click handler.
     * Change animations are left at their default here.
     */
    private void setupNiceNumberList() {
        if (getContext() == null || viewBinding == null) {
            return;
        }
        GridDividerDecoration decoration = new GridDividerDecoration(getContext(),
                R.color.transparent,
                DensityUtils.dp2px(getContext(), 14.0F),
                0);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recycler.addItemDecoration(decoration);
        niceNumberAdapter = new PropMallNiceNumberAdapter();
        niceNumberAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreNiceNumber);
        viewBinding.recycler.setAdapter(niceNumberAdapter);
        niceNumberAdapter.setOnItemClickListener(this::onNiceNumberClick);
        viewBinding.progressActivity.showLoading();
        mPresenter.getProps(mallType, niceNumberAdapter.getInitPage());
    }

    private void loadMoreNiceNumber() {
        if (mallType == 4 && mPresenter != null) {
            mPresenter.getProps(mallType, niceNumberAdapter.getPage());
        }
    }

    /**
     * Has no null or payment check. Because no previous position is tracked for this adapter,
     * notifyDataSetChanged redraws every row so the old selection is cleared along with the new
     * one being shown.
     */
    private void onNiceNumberClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean bean = niceNumberAdapter.getItem(position);
        niceNumberAdapter.setSelectedItem(bean);
        niceNumberAdapter.notifyDataSetChanged();
        postPropEvent(4, bean);
    }

    private void setupSpecialList() {
        // Registration happens before the context check, so it occurs even if setup then returns
        // early. The isRegistered check is needed because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getContext() == null || viewBinding == null) {
            return;
        }
        GridDividerDecoration decoration = new GridDividerDecoration(getContext(),
                R.color.transparent,
                DensityUtils.dp2px(getContext(), 9.0F),
                0);
        if (viewBinding.recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) viewBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(decoration);
        specialAdapter = new PropMallSpecialAdapter(getContext());
        specialAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreSpecial);
        viewBinding.recycler.setAdapter(specialAdapter);
        specialAdapter.setOnItemClickListener(this::onSpecialItemClick);
        viewBinding.progressActivity.showLoading();
        mPresenter.getProps(mallType, specialAdapter.getInitPage());
    }

    private void loadMoreSpecial() {
        if (mallType == 7 && mPresenter != null) {
            mPresenter.getProps(mallType, specialAdapter.getPage());
        }
    }

    /**
     * Restarts the special list from its initial page. It does nothing until setupSpecialList has
     * created the adapter, and getSpecial then decides through addDataWithPage whether to replace
     * or append.
     */
    public void reloadSpecialList() {
        if (mPresenter != null && specialAdapter != null && viewBinding != null) {
            viewBinding.progressActivity.showLoading();
            mPresenter.getProps(mallType, specialAdapter.getInitPage());
        }
    }

    /**
     * The checks run in a fixed order: a jump URL wins first, even for unpaid items; then unpaid
     * items get a toast; then a price of exactly 0 gets the error toast. Only an item that passes
     * all three becomes the selection and is posted with tab type 7.
     */
    private void onSpecialItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = specialAdapter.getItem(position);
        if (propBean != null) {
            // 跳转url
            if (!TextUtils.isEmpty(propBean.getJumpUrl())) {
                WebViewActivity.startWithTitle(getContext(), propBean.getJumpUrl(), "");
                return;
            }
            if (!propBean.isPay()) {
                ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
                return;
            }
            if (propBean.getPriceToDouble() == 0) {
                ToastUtils.showToast(getContext(), R.string.server_error_code571);
                return;
            }
            specialAdapter.setSelectedProp(propBean);
            specialAdapter.notifyItemChanged(position);
            if (specialAdapter.getSelectedPosition() > -1 &&
                    specialAdapter.getSelectedPosition() < specialAdapter.getData().size()) {
                specialAdapter.notifyItemChanged(specialAdapter.getSelectedPosition());
                specialAdapter.getData().get(specialAdapter.getSelectedPosition()).setSelected(false);
            }
            specialAdapter.setSelectedPosition(position);
            postPropEvent(7, propBean);
        }
    }

    /**
     * Bubbles use a three-column grid with GridSpacingDecoration. Child taps on the activate and
     * preview views are handled separately from item taps.
     */
    private void setupBubbleList() {
        if (getContext() == null || viewBinding == null) {
            return;
        }
        if (viewBinding.recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) viewBinding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(9.0F), 0, true));
        bubbleAdapter = new PropMallBubbleAdapter(getContext());
        bubbleAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreBubbles);
        viewBinding.recycler.setAdapter(bubbleAdapter);
        bubbleAdapter.setOnItemClickListener(this::onBubbleItemClick);
        bubbleAdapter.setOnItemChildClickListener(this::onBubbleChildClick);
        viewBinding.progressActivity.showLoading();
        mPresenter.getProps(mallType, bubbleAdapter.getInitPage());
    }

    private void loadMoreBubbles() {
        if (mallType == 10 && mPresenter != null) {
            mPresenter.getProps(mallType, bubbleAdapter.getPage());
        }
    }

    private void onBubbleItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        PropItemBean propBean = bubbleAdapter.getItem(position);
        if (propBean != null) {
            // The VIP check comes before the payment check, so an item with a VIP level above 0 is
            // never selected from a plain tap, even if it is paid. Such items are reached through
            // the activate child view instead.
            if (propBean.getVipLevel() > 0) {
                ToastUtils.showToast(getContext(), R.string.vip_only);
                return;
            }
            if (!propBean.isPay()) {
                ToastUtils.showToast(getContext(), R.string.mall_purchase_latter);
                return;
            }
            bubbleAdapter.setSelectedProp(propBean);
            bubbleAdapter.notifyItemChanged(position);
            if (bubbleAdapter.getSelectedPosition() > -1 &&
                    bubbleAdapter.getSelectedPosition() < bubbleAdapter.getData().size()) {
                bubbleAdapter.notifyItemChanged(bubbleAdapter.getSelectedPosition());
                bubbleAdapter.getData().get(bubbleAdapter.getSelectedPosition()).setSelected(false);
            }
            bubbleAdapter.setSelectedPosition(position);
            postPropEvent(10, propBean);
        }
    }

    private void onBubbleChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        PropItemBean propBean = bubbleAdapter.getItem(position);
        // Dispatches on the tapped view's id and ignores any other id. The activate view opens
        // noble details only for a positive VIP level, and the preview view opens the dialog only
        // when shop_show is non-empty.
        if (view.getId() == R.id.active) {
            if (propBean.getVipLevel() <= 0) {
                return;
            }
            NobleDetailsActivity.start(getContext(), propBean.getVipLevel());
        } else if (view.getId() == R.id.bubble_preview) {
            if (TextUtils.isEmpty(propBean.getShop_show())) {
                return;
            }
            new PropBubblesPreviewDialog(getContext()).showBubblePreview(propBean.getShop_show());
        }
    }

    /**
     * The first PropEvent argument differs across the three posting helpers (1 here, 2 for SVGA, 3
     * for display). The second argument is the tab type.
     */
    private void postPropEvent(int tabType, PropItemBean propBean) {
        EventBus.getDefault().post(new PropEvent(1, tabType, propBean));
    }

    /**
     * Always posts tab type 1, whichever mounts list the tap came from.
     */
    private void postSvgaEvent(PropItemBean propBean) {
        EventBus.getDefault().post(new PropEvent(
                2,
                1,
                propBean));
    }

    /**
     * Posts with both the first argument and the tab type set to 3, matching the headwear list
     * that calls it.
     */
    private void postDisplayEvent(PropItemBean propBean) {
        EventBus.getDefault().post(new PropEvent(
                3,
                3,
                propBean));
    }

    /**
     * Any result ends the loading state. An empty page ends load-more and leaves the existing data
     * and next page unchanged. Page 1 replaces the data and re-enables load-more; later pages are
     * appended. Example: maxPage 2 appends its items and the next request asks for page 3.
     */
    @Override
    public void getHeadwear(int maxPage, List<PropItemBean> mData) {
        if (viewBinding == null) {
            return;
        }
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        if (mData.size() == 0) {
            headwearAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (maxPage == 1) {
            headwearAdapter.setNewData(mData);
            headwearAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            headwearAdapter.addData(mData);
            headwearAdapter.getLoadMoreModule().loadMoreComplete();
        }
        headwearAdapter.setPage(maxPage + 1);
    }

    /**
     * An empty or null first page shows a transparent empty view and returns without ending
     * load-more. The null case is checked only for page 1. Otherwise the same replace, append and
     * next-page steps as headwear apply.
     */
    @Override
    public void getMounts(int maxPage, List<PropItemBean> mData) {
        if (viewBinding == null) {
            return;
        }
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        if (maxPage == 1) {
            if (mData == null || mData.size() == 0) {
                View emptyView = LayoutInflater
                        .from(getContext())
                        .inflate(R.layout.layout_base_adapter_state_def_empty, null);
                emptyView.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.transparent));
                mountsAdapter.setEmptyView(emptyView);
                return;
            }
        }
        if (mData.size() == 0) {
            mountsAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (maxPage == 1) {
            mountsAdapter.setNewData(mData);
            mountsAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            mountsAdapter.addData(mData);
            mountsAdapter.getLoadMoreModule().loadMoreComplete();
        }
        mountsAdapter.setPage(maxPage + 1);
    }

    /**
     * Uses the same paging steps as getHeadwear, applied to the nice number adapter.
     */
    @Override
    public void getNiceNumber(int maxPage, List<PropItemBean> mData) {
        if (viewBinding == null) {
            return;
        }
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        if (mData.size() == 0) {
            niceNumberAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (maxPage == 1) {
            niceNumberAdapter.setNewData(mData);
            niceNumberAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            niceNumberAdapter.addData(mData);
            niceNumberAdapter.getLoadMoreModule().loadMoreComplete();
        }
        niceNumberAdapter.setPage(maxPage + 1);
    }

    /**
     * Clears the selected prop on every page, then lets the adapter's addDataWithPage decide
     * whether to replace or append. The null check covers results that arrive when the special
     * list was never set up.
     */
    @Override
    public void getSpecial(int maxPage, List<PropItemBean> mData) {
        if (viewBinding == null) {
            return;
        }
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        if (specialAdapter != null) {
            specialAdapter.setSelectedProp(null);
            specialAdapter.addDataWithPage(maxPage, mData);
        }
    }

    /**
     * Only page 1 ends the loading state. When a page comes back empty, the adapter first adds its
     * VIP bubbles and then ends load-more, so they appear after the last non-empty page. Page 1
     * uses setList and later pages are appended, with the next page set to maxPage + 1.
     */
    @Override
    public void getPropMallList(int maxPage, List<PropItemBean> mData, int goldTypeId) {
        if (viewBinding == null) {
            return;
        }
        if (maxPage == 1) {
            if (viewBinding.progressActivity.isLoadingCurrentState()) {
                viewBinding.progressActivity.showContent();
            }
        }
        if (bubbleAdapter == null) {
            return;
        }
        if (mData.size() == 0) {
            bubbleAdapter.addVipBubbles();
            bubbleAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (maxPage == 1) {
            bubbleAdapter.setList(mData);
            bubbleAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            bubbleAdapter.addData(mData);
            bubbleAdapter.getLoadMoreModule().loadMoreComplete();
        }
        bubbleAdapter.setPage(maxPage + 1);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Unregisters only if registered, which happens only in setupSpecialList. It also drops the
     * headwear adapter's reference to this fragment's loader before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (headwearAdapter != null) {
            headwearAdapter.setLoadListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void showGetExpandCard() {
    }

    /**
     * The SVGA result is asynchronous, so the list may have been replaced or extended since the
     * request. The drawable is applied only if the position is still in range and holds an item
     * with the same id, compared with equals. Example: a request for id A at position 4 is dropped
     * if a reload has put id B there.
     */
    @Override
    public void onLoadListSvga(PropItemBean propBean, int position) {
        if (headwearAdapter == null) {
            return;
        }
        if (position >= headwearAdapter.getData().size()) {
            return;
        }
        PropItemBean itemBean = headwearAdapter.getItem(position);
        if (itemBean == null) {
            return;
        }
        if (propBean.getId().equals(itemBean.getId())) {
            itemBean.setSvgaDrawable(propBean.getSvgaDrawable());
            headwearAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Only marks the host activity's result as OK. The id, bean and message arguments are not
     * used.
     */
    @Override
    public void purchaseProps(int propId, PropItemBean propBean, String msg) {
        // 开通道具回调
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * Delivered on the main thread because the reload touches the loading view. It is received
     * only after setupSpecialList has registered this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPropRefreshEvent(PropRefreshEvent event) {
        reloadSpecialList();
    }

    /**
     * Scans the special adapter's data in order and returns the first item whose special type is
     * 4. It returns null when the adapter was never created or no item matches.
     */
    public PropItemBean findSpecialTypeFourItem() {
        if (specialAdapter == null) {
            return null;
        }
        List<PropItemBean> list = specialAdapter.getData();
        for (PropItemBean propBean : list) {
            if (propBean.getSpecialType() == 4) {
                return propBean;
            }
        }
        return null;
    }
}
