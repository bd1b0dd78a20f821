/*
 * Lists the themes that getMyThemeList returns for the current room in a two-column grid, and lets
 * the user apply or delete them. lazyFetchData shows the loading state and fetches by the room id
 * from ChatRoomManager. getThemesList then shows either an empty placeholder or the list. Tapping
 * a theme passes the noble-level check for animated themes and a confirmation dialog before the
 * presenter's onMyThemeChange is called; success closes the activity. A delete tap goes through
 * its own confirmation to deleteMyTheme, and onThemeDelete then removes the matching row locally.
 */
package app.chatroom.cert;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.baseui.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.binding2.ThemesBinding;
import toast.ToastUtils;

import java.util.List;

public class MyChatRoomThemeFragment
        extends BaseVBFragment<ThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp>
        implements ChatRoomThemeContract.ThemeListView {
    RoomThemesAdapter myThemeAdapter;

    /**
     * The room id is read from ChatRoomManager again when the user confirms, not taken from the
     * ChatRoom checked at tap time.
     */
    private void applyMyTheme(RoomThemes themeItem, String result) {
        this.mPresenter.onMyThemeChange(ChatRoomManager.getInstance().getRoomId(), themeItem);
    }

    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes themeItem = myThemeAdapter.getItem(position);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (themeItem != null && chatRoom != null) {
            // Animated themes need noble level 7
            if (themeItem.isGif() && LevelBadgeUtils.getActiveNobleLevel() < 7) {
                ToastUtils.showToast(getContext(), getString(R.string.vip_gif_privilege_hint));
                return;
            }
            ChatRoomDialogs.showConfirmTipsSimple(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_change_hint2), true, result -> applyMyTheme(themeItem, result));
        }
    }

    private void deleteMyTheme2(RoomThemes roomThemes, String result) {
        if (this.mPresenter != null) {
            this.mPresenter.deleteMyTheme(roomThemes.getId());
        }
    }

    private void onThemeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes roomThemes = myThemeAdapter.getItem(position);
        // Only the delete button inside a row reacts; other child clicks are ignored.
        if (view.getId() == R.id.delete) {
            ChatRoomDialogs.showConfirmTipsFlag(getContext(), getString(R.string.sure), getString(R.string.my_prop_delete), true, result -> deleteMyTheme2(roomThemes, result));
        }
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> list) {
        // An empty result shows the empty placeholder and leaves the adapter's existing data
        // untouched.
        if (list.size() == 0) {
            this.viewBinding.progressLayout.showEmpty(R.drawable.default_empty_dark, getString(R.string.empty_hint), "");
        } else {
            this.viewBinding.progressLayout.showContent();
            this.myThemeAdapter.setNewInstance(list);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        this.viewBinding.progressLayout.showLoading();
        // The list is fetched for the room that ChatRoomManager holds when the fragment first
        // loads its data.
        this.mPresenter.getMyThemeList(ChatRoomManager.getInstance().getRoomId());
    }

    @Override
    protected void onEvent() {
        myThemeAdapter.setOnItemClickListener((adapter, view, position) -> onThemeItemClick(adapter, view, position));
        myThemeAdapter.setOnItemChildClickListener((adapter, view, position) -> onThemeItemChildClick(adapter, view, position));
    }

    @Override
    protected void onInitView(Bundle bundle) {
        this.viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.myThemeAdapter = new RoomThemesAdapter(getContext(), 2);
        this.viewBinding.recycler.setAdapter(this.myThemeAdapter);
    }

    @Override
    public void onThemeChange(RoomThemes themeItem) {
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.edit_success);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onThemeDelete(String themeId) {
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.edit_success);
        // The rows are scanned for the first id match, which is removed before the method returns.
        // For example, with ids [a, b, c], deleting b removes index 1. An id with no match leaves
        // the list unchanged after the toast.
        if (this.myThemeAdapter.getData().size() > 0) {
            for (int i = 0; i < this.myThemeAdapter.getData().size(); i++) {
                if (themeId.equals(this.myThemeAdapter.getData().get(i).getId())) {
                    // When the deleted theme is the one in use and the user is still in the room,
                    // the in-memory room's background is reset to an empty string.
                    if (ChatRoomManager.getInstance().isInRoom() && this.myThemeAdapter.getData().get(i).isUse()) {
                        ChatRoomManager.getInstance().getChatRoom().setBackground("");
                    }
                    this.myThemeAdapter.remove(i);
                    return;
                }
            }
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }
}
