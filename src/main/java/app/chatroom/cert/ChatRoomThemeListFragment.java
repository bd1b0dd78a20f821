/*
 * Shows the available chat room themes in a two-column grid and applies the chosen one to the
 * current room. onInitView creates the adapter, onEvent wires the taps, and lazyFetchData shows
 * the loading state and asks the presenter for page 1. getThemesList clears the loading state and
 * replaces the grid's data. Tapping a theme checks the noble level, then shows a confirmation
 * dialog whose callback calls the presenter's onThemeChange with the room id. The presenter then
 * calls onThemeChange back, which shows a success toast and closes the hosting activity.
 */
package app.chatroom.cert;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemeCustomPreviewActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.binding2.ThemesBinding;
import toast.ToastUtils;

import java.util.List;

public class ChatRoomThemeListFragment
        extends BaseVBFragment<ThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp>
        implements ChatRoomThemeContract.ThemeListView {
    RoomThemesAdapter themeAdapter;

    private void openVipPage(String result) {
        NobleDetailsActivity.start(getContext(), 7);
    }

    /**
     * Paid and free themes make the same presenter call; they differ only in which confirmation
     * text the user saw.
     */
    private void applyPaidTheme(ChatRoom chatRoom, RoomThemes themeItem, String result) {
        this.mPresenter.onThemeChange(chatRoom.getRoom_id(), themeItem);
    }

    private void applyFreeTheme(ChatRoom chatRoom, RoomThemes themeItem, String result) {
        this.mPresenter.onThemeChange(chatRoom.getRoom_id(), themeItem);
    }

    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes themeItem = themeAdapter.getItem(position);
        // The room comes from the ChatRoomManager singleton at tap time, so a tap does nothing
        // when no room is current.
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (themeItem != null && chatRoom != null) {
            // VIP and animated themes need noble level 7
            if ((themeItem.getVipUse() > 0 || themeItem.isGif()) && LevelBadgeUtils.getActiveNobleLevel() < 7) {
                ChatRoomDialogs.showDefaultConfirmTips(getContext(), getString(R.string.vip_gif_privilege_hint), result -> openVipPage(result));
                return;
            }
            // Any price above 0.0 shows the paid-theme hint; otherwise the change hint is shown.
            // For example, a price of 0.5 takes the first branch and a price of 0.0 takes the
            // second.
            if (themeItem.getPriceNum() > 0.0) {
                ChatRoomDialogs.showConfirmTipsSimple(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_hint3), true, result -> applyPaidTheme(chatRoom, themeItem, result));
            } else {
                ChatRoomDialogs.showConfirmTipsSimple(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_change_hint2), true, result -> applyFreeTheme(chatRoom, themeItem, result));
            }
        }
    }

    /**
     * The clicked child's view id is not checked, so any child click in a row opens the preview of
     * that theme's thumbnail.
     */
    private void onThemeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes themeItem = themeAdapter.getItem(position);
        if (themeItem == null) {
            return;
        }
        ChatRoomThemeCustomPreviewActivity.launchGifPreview(getContext(), themeItem.getThumb());
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> themeList) {
        // The layout switches to its content only while it still shows the loading state that
        // lazyFetchData set.
        if (this.viewBinding != null && this.viewBinding.progressLayout.isLoadingCurrentState()) {
            this.viewBinding.progressLayout.showContent();
        }
        // setNewInstance replaces the whole data set and the page argument is not used, so each
        // delivery shows only the latest list.
        themeAdapter.setNewInstance(themeList);
    }

    @Override
    public void onThemeDelete(String themeId) {
    }

    @Override
    protected ChatRoomThemeContract.ThemeListView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (this.viewBinding != null) {
            this.viewBinding.progressLayout.showLoading();
        }
        // Only page 1 is ever requested from this fragment.
        this.mPresenter.getThemeList(1);
    }

    @Override
    protected void onEvent() {
        // Relies on onInitView having already created themeAdapter.
        themeAdapter.setOnItemClickListener((adapter, view, position) -> onThemeItemClick(adapter, view, position));
        themeAdapter.setOnItemChildClickListener((adapter, view, position) -> onThemeItemChildClick(adapter, view, position));
    }

    @Override
    protected void onInitView(Bundle bundle) {
        if (this.viewBinding != null) {
            // Two columns per row.
            this.viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        this.themeAdapter = new RoomThemesAdapter(getContext());
        if (this.viewBinding != null) {
            this.viewBinding.recycler.setAdapter(this.themeAdapter);
        }
    }

    @Override
    public void onThemeChange(RoomThemes themeItem) {
        // The toast uses the application context, which outlives the activity that is finished on
        // the next lines.
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.edit_success);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
