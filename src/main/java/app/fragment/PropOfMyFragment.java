/*
 * Lists the user's props of one type in a three-column grid and lets each be used or deleted.
 * lazyFetchData asks the presenter for the backpack, and getMyProp may append a VIP bubble entry
 * (vipBubbleRes non-zero) for type 10 before showing the list. Tapping an unexpired item opens a
 * menu; confirmed actions go to the presenter, and its callbacks propInUse, deleteSuccess and
 * cancelUser update the rows and the saved in-use state. For bubbles, the VIP entry and a bought
 * bubble are kept exclusive: using the VIP entry first cancels any bought bubble in use.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.PropOfMyLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PropOfMyPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView;
import com.lorvofen.liaoba.view.mine.adapter.PropInUseAdapter;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

import app.binding2.FragmentMallCommonBinding;
import app.span.GridDividerDecoration;

/**
 * 我的-道具子页
 */

public class PropOfMyFragment extends BaseVBFragment<FragmentMallCommonBinding, PropOfMyLogic, PropOfMyPresenterImp>
    implements PropOfMyContract.View {

    /**
     * Defaults to 3 only when there are no arguments.
     */
    private int propType = 3;
    private PropInUseAdapter propAdapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) return;
        viewBinding.progressActivity.showLoading();
        mPresenter.getBackPacket(propType);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getInt("type") gives 0 when the key is missing, which falls to the mount layout
            // branch below.
            propType = getArguments().getInt("type");
        }
        // Picks the item layout by type; type 10 passes 10 as the third constructor argument, and
        // every other type passes 1.
        if (propType == 3) {
            //头饰
            propAdapter = new PropInUseAdapter(getContext(), R.layout.item_prop_headwear_in_use, 1);
        } else if (propType == 10) {
            //气泡框
            propAdapter = new PropInUseAdapter(getContext(), R.layout.item_prop_bubble_in_use, 10);
        } else {
            //座驾
            propAdapter = new PropInUseAdapter(getContext(), R.layout.item_prop_mount_in_use, 1);
        }
        if (viewBinding == null) return;
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(getContext(), R.color.transparent,
                DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 8), DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 8)));
        viewBinding.recycler.setAdapter(propAdapter);

        //更多
        propAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Expired items and null items ignore taps.
            BackPacket packet = (BackPacket) adapter.getItem(position);
            if (packet == null || packet.isExpired()) return;

            List<MenuItem> menuItems = new ArrayList<>();
            menuItems.add(new MenuItem(1, R.string.backpack_prop_use));// 使用
            // Delete is offered for every item except the VIP bubble entry in type 10.
            if (propType != 10 || packet.vipBubbleRes == 0) {
                menuItems.add(new MenuItem(2, R.string.delete));//删除
            }
            MenuSelectView.showMenuWithCallback(getContext(), menuItems, (index, item) -> {
                if (item.getId() == 1) {//使用
                    ChatRoomDialogs.showConfirmTipsFlag(getContext(), getString(R.string.sure), getUseHint(), true, s -> {
                        // The VIP entry is switched locally through resolveBubbleConflict instead
                        // of being sent to backPacketInUse.
                        if (packet.vipBubbleRes != 0) {
                            resolveBubbleConflict(packet, position);
                        } else {
                            showHUD(R.string.loading);
                            if (mPresenter != null) mPresenter.backPacketInUse(packet);
                        }
                    });

                } else if (item.getId() == 2) {//删除
                    ChatRoomDialogs.showConfirmTipsFlag(getContext(), getString(R.string.sure), getString(R.string.my_prop_delete), true, s -> {
                        showHUD(R.string.loading);
                        // The position is passed through so deleteSuccess removes the same row.
                        if (mPresenter != null) mPresenter.deleteProp(packet.getId(), position);
                    });
                }
            });
        });
    }

    @Override
    protected void onEvent() {
    }


    @Override
    public void getMyProp(List<BackPacket> backPackets, int propId) {
        // For bubbles with an active noble level, a VIP entry is built. Its remaining time is the
        // noble time minus the server time cast to int; e.g. 5000 and 2000 give 3000, in whatever
        // units those getters return.
        if (propId == 10) {
            //填充vip气泡框
            int vipLevel = LevelBadgeUtils.getActiveNobleLevel();
            if (vipLevel > 0) {
                BackPacket packet = new BackPacket();
                packet.vipBubbleRes = LevelBadgeUtils.getRoomBubbleRes(vipLevel, LevelBadgeUtils.getNobleLevelTime());
                packet.setEffective_new_time((int) (LevelBadgeUtils.getNobleLevelTime() - LevelBadgeUtils.getServerTime()));
                boolean hasBubbleUse = false;
                // The scan runs before the VIP entry is appended, so the entry is marked in use
                // only when no returned item is already used.
                for (BackPacket item : backPackets) {
                    if (item.isUsed()) {
                        hasBubbleUse = true;
                        break;
                    }
                }
                if (!hasBubbleUse) {
                    // 没有使用其他气泡框, 默认使用vip气泡框
                    packet.setIs_use(true);
                }
                // The entry goes last, and cancelUser relies on finding it at the final index.
                backPackets.add(packet);
            }
        }

        if (viewBinding == null) return;
        // The list is set only while the loading state shows, so a later call after the content is
        // visible leaves the rows unchanged.
        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            if (backPackets.size() == 0) {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
            } else {
                viewBinding.progressActivity.showContent();
                propAdapter.setList(backPackets);
            }
        }
    }

    @Override
    public void propInUse(BackPacket backPacket) {
        dismiss();
        // The new in-use prop is saved by its kind, then every row is re-marked so only the
        // matching id stays in use.
        if (backPacket.isHeadwear()) {
            LevelBadgeUtils.saveUsingHeadwear(backPacket);
        } else if (backPacket.isMounts()) {
            LevelBadgeUtils.saveUsingMount(new EnterProp(backPacket.getProp_name(), backPacket.getSvga()));
        } else if (backPacket.isBubble()) {
            LevelBadgeUtils.saveUsingBubble(backPacket.getShop_show(), backPacket.getEffective_new_time());
        }
        for (BackPacket backPacket1 : propAdapter.getData()) {
            backPacket1.setIs_use(backPacket1.getId().equals(backPacket.getId()));
        }
        propAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSuccess(int position) {
        dismiss();
        // Ignores a position that is no longer in range, because the list may have shrunk since
        // the request.
        if (position >= propAdapter.getData().size()) return;
        if (propType == 10) {
            //删除当前使用的
            BackPacket packet = propAdapter.getItem(position);
            // Deleting the bubble currently in use also clears the saved bubble.
            if (packet.isUsed()) {
                LevelBadgeUtils.saveUsingBubble("", 0);
            }
        }
        propAdapter.remove(position);
    }

    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
    }

    /**
     * Finds the first bought bubble in use and asks the presenter to cancel it, returning without
     * marking the VIP entry; cancelUser marks it once the cancel succeeds. With no conflict, the
     * saved bubble keys are cleared and the VIP entry is marked in use without a server call.
     */
    private void resolveBubbleConflict(BackPacket backPacket, int position) {
        for (int i = 0; i < propAdapter.getData().size(); i++) {
            BackPacket item = propAdapter.getData().get(i);
            if (item.vipBubbleRes == 0 && item.isUsed()) {
                //取消使用
                showHUD(R.string.loading);
                if (mPresenter != null) mPresenter.cancelUse(item, i);
                return;
            }
        }
        ResourceUtils.remove( "user_using_bubble");
        ResourceUtils.remove("user_using_bubble_time");
        backPacket.setIs_use(true);
        propAdapter.notifyItemChanged(position);
    }

    private String getUseHint() {
        // Types 9 and 10 share one format string with different inserted names; any other type
        // gets a generic confirmation.
        switch (propType) {
            case 1://座驾
                return getString(R.string.prop_of_my_mount_use_hint);
            case 3://头饰
                return getString(R.string.prop_of_my_headwear_use_hint);
            case 9://悬浮屏
                return StringUtils.formatResourceCurrentLocale(R.string.mall_bubble_use_hint, getString(R.string.mall_floating_screen));
            case 10://气泡框
                return StringUtils.formatResourceCurrentLocale(R.string.mall_bubble_use_hint, getString(R.string.mall_bubble));
            default:
                return getString(R.string.confirm_to_change);
        }
    }

    @Override
    public void cancelUser(BackPacket backPacket, int position) {
        dismiss();
        if (position >= propAdapter.getData().size()) return;
        // Changes the row only if it still holds the same id, since the list may have changed
        // during the request.
        if (TextUtils.equals(backPacket.getId(), propAdapter.getItem(position).getId())) {
            propAdapter.getItem(position).setIs_use(false);
            propAdapter.notifyItemChanged(position);
            // After a bought bubble is cancelled, a VIP entry at the last index becomes the bubble
            // in use, and the saved bought-bubble keys are removed.
            if (propType == 10 && propAdapter.getItem(propAdapter.getData().size() - 1).vipBubbleRes != 0) {
                //使用vip气泡框
                propAdapter.getItem(propAdapter.getData().size() - 1).setIs_use(true);
                propAdapter.notifyItemChanged(propAdapter.getData().size() - 1);
                ResourceUtils.remove("user_using_bubble");
                ResourceUtils.remove("user_using_bubble_time");
            }
        }
    }
}
