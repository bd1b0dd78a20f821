/*
 * Lets a room admin choose the room's category from a list of tags. onEvent asks the presenter for
 * the tags, and getTagList puts them into the adapter. Tapping a row opens a confirm dialog that
 * names the tag. Confirming sends the change for the current room session and also updates the
 * locally held room's tag. When the presenter reports tagChange, the screen returns RESULT_OK and
 * closes.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTagSetLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.TagSetPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import java.util.List;

import app.chatroom.events.ChatRoomManager;
import app.span.GridDividerDecoration;
import chatroom.ui.ChatRoomTagAdapter;
import app.binding2.ActivityChatRoomTagSetBinding;

public class ChatRoomTagSetActivity extends ModelVBActivity<ActivityChatRoomTagSetBinding, ChatRoomTagSetLogic, TagSetPresenterImp>
        implements TagSetContract.View {
    private ChatRoomTagAdapter tagAdapter;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        mPresenter.getTagList();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Vertical list with dividers drawn in the dark theme line colour.
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.addItemDecoration(new GridDividerDecoration(this, R.color.chat_room_dark_line_color, 2, 0));
        tagAdapter = new ChatRoomTagAdapter(this);
        viewBinding.recycler.setAdapter(tagAdapter);
        // Only the tapped tag is used further on; the position and the view are passed through but
        // ignored.
        tagAdapter.setItemSelectListener((viewHolder, view, position, data) -> {
            confirmTagChange(viewHolder, view, position, data);
        });
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set_type)
                .build(this);
    }

    private void confirmTagChange(RecyclerView.Adapter viewHolder, View view, int position, ChatRoomTag data) {
        // The dialog's callback supplies a text value, which applyTagChange ignores.
        ChatRoomDialogs.showChatRoomTipsByText(this,
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_set_type_change_hint, data.getTitle()),
                editable -> applyTagChange(data, editable));
    }

    private void applyTagChange(ChatRoomTag tag, String editable) {
        // For a non-admin, confirming has no effect: no request is sent, nothing changes locally
        // and the screen stays open.
        if (ChatRoomManager.getInstance().isRoomAdmin()) {
            mPresenter.changeTag(ChatRoomManager.getInstance().getRoomSession().getId(), tag.getId());
            // The local room tag is changed at once, without waiting for the server. The tag id
            // must be a numeric string, because Integer.parseInt throws on anything else.
            ChatRoomManager.getInstance().getChatRoom().setRoom_tag(Integer.parseInt(tag.getId()));
        }
    }

    @Override
    public void getTagList(List<ChatRoomTag> tagList) {
        tagAdapter.setList(tagList);
        // The whole list is redrawn after replacing its data.
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void tagChange() {
        // Sets the result before finishing so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
